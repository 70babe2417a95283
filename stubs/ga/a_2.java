// Stands in for the obfuscated perf session of Firebase Performance (not served here): holds its id
// and turns a list of sessions into session messages.
package ga;

import java.util.List;

import ka.k_2;

public class a_2 {
    public final String id;

    public a_2(String id) {
        this.id = id;
    }

    /** One message per session, in order; null when there is none. */
    public static k_2[] b(List<a_2> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        k_2[] messages = new k_2[sessions.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = new k_2(sessions.get(i).id);
        }
        return messages;
    }
}
