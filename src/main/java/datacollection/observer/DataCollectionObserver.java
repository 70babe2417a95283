package datacollection.observer;

/** Told about changes of the data collection setting. */
public interface DataCollectionObserver {
}
