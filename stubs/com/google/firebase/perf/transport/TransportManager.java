// Stands in for Firebase Performance's transport (not served here): it sends nothing and keeps the
// metrics handed to it, in order.
package com.google.firebase.perf.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransportManager {
    private static final TransportManager instance = new TransportManager();

    public final List<Object> metrics = Collections.synchronizedList(new ArrayList<>());

    public static TransportManager getInstance() {
        return instance;
    }

    public void log(Object metric) {
        metrics.add(metric);
    }
}
