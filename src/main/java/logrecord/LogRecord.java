package logrecord;

/** The records the perf monitor sends through a log source. */
public class LogRecord {
}
