package callbacks;

/** A database listener bound to an activity. It declares no callback, so it is told nothing. */
public interface ActivityCallback {
}
