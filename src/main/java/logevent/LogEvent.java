package logevent;

/** The remote settings events the perf monitor takes from a log source. */
public class LogEvent {
}
