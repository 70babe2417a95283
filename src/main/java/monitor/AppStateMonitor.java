package monitor;

/** The app-state settings the perf monitor reads. */
public class AppStateMonitor {
}
