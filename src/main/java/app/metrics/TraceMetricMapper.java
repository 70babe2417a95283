package app.metrics;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ka.m_2;

/**
 * Builds one m_2 per trace, calling itself for each nested trace in trace.subtraces, so nesting in the
 * result follows the trace tree.
 */
public class TraceMetricMapper {

    public final Trace trace;

    public TraceMetricMapper(Trace trace) {
        this.trace = trace;
    }

    public m_2 buildMetric() {
        final m_2.b_2 metricBuilder = m_2.S();

        metricBuilder.x(trace.name);
        metricBuilder.v(trace.startTime.getMicros());
        metricBuilder.w(trace.startTime.getDurationMicros(trace.endTime));

        // Each counter is read once here; increments after this point are not included.
        for (final NamedCounter counter : trace.counters.values()) {
            metricBuilder.u(counter.name, counter.getCount());
        }

        List<Trace> subtraces = trace.subtraces;

        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                // A trace listed among its own nested traces would make this recursion endless.
                m_2 subtraceMetric = new TraceMetricMapper(subtrace).buildMetric();
                metricBuilder.r();
                m_2.C(metricBuilder.s, subtraceMetric);
            }
        }

        Map<String, String> customAttributeMap = trace.getAttributes();
        metricBuilder.r();
        m_2.E(metricBuilder.s).putAll(customAttributeMap);

        // Snapshot the non-null sessions while holding the list's lock
        List<PerfSession> perfSession;
        // Null sessions are dropped, and PerfSession.buildAndSort runs on the copy after the lock is released.
        synchronized (trace.sessions) {
            ArrayList<PerfSession> sessions = new ArrayList<>();
            for (PerfSession session : trace.sessions) {
                if (session != null) {
                    sessions.add(session);
                }
            }
            perfSession = Collections.unmodifiableList(sessions);
        }

        com.google.firebase.perf.v1.PerfSession[] perfSessionArray = PerfSession.buildAndSort(perfSession);

        // A null result leaves the session list unset.
        if (perfSessionArray != null) {
            metricBuilder.r();
            m_2.G(metricBuilder.s, Arrays.asList(perfSessionArray));
        }

        return metricBuilder.p();
    }
}
