// Stands in for Firebase Performance's util.Timer (not served here): getMicros() is the time it was
// taken, in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    private final long micros;

    public Timer(long micros) {
        this.micros = micros;
    }

    public long getMicros() {
        return micros;
    }

    /** Microseconds from this time to the given later one. */
    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
