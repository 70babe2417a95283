package tracking;

/** The app's session the perf monitor ties its metrics to. */
public class SessionTracker {
}
