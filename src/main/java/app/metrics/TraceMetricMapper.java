/*
 * Converts a Firebase Performance Trace into a TraceMetric message. Name, start time, duration,
 * counters, subtraces, custom attributes and perf sessions are all written into one builder, and
 * build() is called once at the end.
 */
package app.metrics;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds one TraceMetric per trace, calling itself for each nested trace in trace.subtraces, so nesting in the
 * result follows the trace tree.
 */
public class TraceMetricMapper {

    public final Trace trace;

    public TraceMetricMapper(Trace trace) {
        this.trace = trace;
    }

    public TraceMetric buildMetric() {
        final TraceMetric.Builder metricBuilder = TraceMetric.newBuilder();

        metricBuilder.setName(trace.name);
        metricBuilder.setClientStartTimeUs(trace.startTime.getMicros());
        metricBuilder.setDurationUs(trace.startTime.getDurationMicros(trace.endTime));

        for (final NamedCounter counter : trace.counters.values()) {
            // Each counter's value is read once with getCount. putCounters replaces an existing
            // entry with the same key, so if two counters share a name the later one's value wins.
            metricBuilder.putCounters(counter.name, counter.getCount());
        }

        List<Trace> subtraces = trace.subtraces;

        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                TraceMetric subtraceMetric = new TraceMetricMapper(subtrace).buildMetric();
                // copyOnWrite runs before each direct change to metricBuilder.instance, so the
                // builder owns a mutable copy of the message that addSubtraces and the mutable
                // attribute map can modify in place.
                metricBuilder.copyOnWrite();
                TraceMetric.addSubtraces(metricBuilder.instance, subtraceMetric);
            }
        }

        Map<String, String> customAttributeMap = trace.getAttributes();
        metricBuilder.copyOnWrite();
        TraceMetric.getMutableCustomAttributesMap(metricBuilder.instance).putAll(customAttributeMap);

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

        // buildAndSort works on the copied list, outside the lock. If it returns null,
        // perfSessions is left unset.
        com.google.firebase.perf.v1.PerfSession[] perfSessionArray = PerfSession.buildAndSort(perfSession);

        if (perfSessionArray != null) {
            metricBuilder.copyOnWrite();
            TraceMetric.addAllPerfSessions(metricBuilder.instance, Arrays.asList(perfSessionArray));
        }

        return metricBuilder.build();
    }
}
