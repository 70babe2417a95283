package timing;

import java.util.concurrent.TimeUnit;

/**
 * startTime is the wall-clock time of the last reset, in microseconds; now() is the time elapsed
 * since then, in microseconds, not a clock reading.
 */
public class Timer {
    public long startTime;
    private long startNanos;

    public Timer() {
        reset();
    }

    public void reset() {
        startTime = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    public long now() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }
}
