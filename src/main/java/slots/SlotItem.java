package slots;

/** What a SlotHost is bound to. */
public interface SlotItem<E> {
}
