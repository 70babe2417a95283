// Stands in for the obfuscated perf session of Firebase Performance (not served here): holds its id
// and turns a list of sessions into session messages.
package ga;

import java.util.List;

import com.google.firebase.perf.v1.PerfSession;

public class a_2 {
    public final String id;

    public a_2(String id) {
        this.id = id;
    }

    /** One message per session, in order; null when there is none. */
    public static PerfSession[] b(List<a_2> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        PerfSession[] messages = new PerfSession[sessions.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = new PerfSession(sessions.get(i).id);
        }
        return messages;
    }
}
