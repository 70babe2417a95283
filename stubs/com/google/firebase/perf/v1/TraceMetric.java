// Stands in for the trace-metric message of Firebase Performance (not served here) and its
// Builder: each holds what is put in it.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<PerfSession> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Adds a nested trace's metric. */
    public static void addSubtraces(TraceMetric metric, TraceMetric subtrace) {
        metric.subtraces.add(subtrace);
    }

    /** The attribute map, to be filled. */
    public static Map<String, String> getMutableCustomAttributesMap(TraceMetric metric) {
        return metric.attributes;
    }

    /** Adds the sessions. */
    public static void addAllPerfSessions(TraceMetric metric, Iterable<? extends PerfSession> sessions) {
        for (PerfSession session : sessions) {
            metric.sessions.add(session);
        }
    }

    public static class Builder {
        public final TraceMetric instance = new TraceMetric();

        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long startTime) {
            instance.startTime = startTime;
            return this;
        }

        public Builder setDurationUs(long duration) {
            instance.duration = duration;
            return this;
        }

        public Builder putCounters(String counter, long count) {
            instance.counters.put(counter, count);
            return this;
        }

        /** Readies the message for a change; nothing to do here. */
        public void copyOnWrite() {
        }

        public TraceMetric build() {
            return instance;
        }
    }
}
