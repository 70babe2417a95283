package logsource;

/** A source the perf monitor takes values of type T from. */
public class LogSource<T> {
}
