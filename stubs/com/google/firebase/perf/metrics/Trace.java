// Stands in for Firebase Performance's Trace (not served here) with the fields TraceMetricMapper reads:
// u name, B start, C end, v counters by name, x sessions, y nested traces.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.metrics.NamedCounter;

public class Trace {
    public final String u;
    public final Timer B;
    public final Timer C;
    public final Map<String, NamedCounter> v = new HashMap<>();
    public final List<ga.a_2> x = Collections.synchronizedList(new ArrayList<>());
    public final List<Trace> y = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();

    public Trace(String name, Timer start, Timer end) {
        u = name;
        B = start;
        C = end;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
