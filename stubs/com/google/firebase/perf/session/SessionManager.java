// Stands in for Firebase Performance's SessionManager (not served here): the perf monitor only holds it.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
