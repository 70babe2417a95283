// Stands in for the obfuscated trace-metric message of Firebase Performance (not served here) and its
// builder b_2: each holds what is put in it, under the short names TraceMetricMapper calls.
package ka;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.perf.v1.PerfSession;

public class m_2 {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<m_2> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<PerfSession> sessions = new ArrayList<>();

    public static b_2 S() {
        return new b_2();
    }

    /** Adds a nested trace's metric. */
    public static void C(m_2 metric, m_2 subtrace) {
        metric.subtraces.add(subtrace);
    }

    /** The attribute map, to be filled. */
    public static Map<String, String> E(m_2 metric) {
        return metric.attributes;
    }

    /** Adds the sessions. */
    public static void G(m_2 metric, Iterable<? extends PerfSession> sessions) {
        for (PerfSession session : sessions) {
            metric.sessions.add(session);
        }
    }

    public static class b_2 {
        public final m_2 s = new m_2();

        public b_2 x(String name) {
            s.name = name;
            return this;
        }

        public b_2 v(long startTime) {
            s.startTime = startTime;
            return this;
        }

        public b_2 w(long duration) {
            s.duration = duration;
            return this;
        }

        public b_2 u(String counter, long count) {
            s.counters.put(counter, count);
            return this;
        }

        /** Readies the message for a change; nothing to do here. */
        public void r() {
        }

        public m_2 p() {
            return s;
        }
    }
}
