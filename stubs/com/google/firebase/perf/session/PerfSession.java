// Stands in for the perf session of Firebase Performance (not served here): holds its id
// and turns a list of sessions into session messages.
package com.google.firebase.perf.session;

import java.util.List;

public class PerfSession {
    public final String id;

    public PerfSession(String id) {
        this.id = id;
    }

    /** One message per session, in order; null when there is none. */
    public static com.google.firebase.perf.v1.PerfSession[] buildAndSort(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        com.google.firebase.perf.v1.PerfSession[] messages =
                new com.google.firebase.perf.v1.PerfSession[sessions.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = new com.google.firebase.perf.v1.PerfSession(sessions.get(i).id);
        }
        return messages;
    }
}
