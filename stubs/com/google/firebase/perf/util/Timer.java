// Stands in for Firebase Performance's util.Timer under the short names a Trace's fields are read by:
// r is the time it was taken, in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public final long r;

    public Timer(long micros) {
        r = micros;
    }

    /** Microseconds from this time to the given later one. */
    public long b(Timer end) {
        return end.r - r;
    }
}
