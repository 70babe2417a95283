// Stands in for the session message of Firebase Performance (not served here): holds its id.
package com.google.firebase.perf.v1;

public class PerfSession {
    public final String id;

    public PerfSession(String id) {
        this.id = id;
    }
}
