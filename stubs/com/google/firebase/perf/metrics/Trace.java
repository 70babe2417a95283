// Stands in for Firebase Performance's Trace (not served here) with the fields TraceMetricMapper reads:
// name, start, end, counters by name, sessions, nested traces.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.metrics.NamedCounter;

public class Trace {
    public final String name;
    public final Timer startTime;
    public final Timer endTime;
    public final Map<String, NamedCounter> counters = new HashMap<>();
    public final List<PerfSession> sessions = Collections.synchronizedList(new ArrayList<>());
    public final List<Trace> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();

    public Trace(String name, Timer start, Timer end) {
        this.name = name;
        startTime = start;
        endTime = end;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
