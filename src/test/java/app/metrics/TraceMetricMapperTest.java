/*
 * Builds a Trace by hand and checks that TraceMetricMapper.buildMetric carries its name, start
 * time, duration, counters, attributes, nested traces and sessions into a TraceMetric.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.Map;

import org.junit.Test;

public class TraceMetricMapperTest {

    @Test
    public void mapsCountersNestedTracesAttributesAndNonNullSessions() {
        // The mapped duration is end minus start: 4000 - 1000 = 3000. The nested trace gives 2000
        // - 1500 = 500.
        Trace trace = new Trace("load_scores", new Timer(1_000), new Timer(4_000));
        NamedCounter balls = new NamedCounter("balls");
        balls.count.addAndGet(6);
        trace.counters.put("balls", balls);
        // A counter that was never incremented still appears in the metric, mapped to 0.
        trace.counters.put("runs", new NamedCounter("runs"));
        trace.attributes.put("team", "IND");
        trace.subtraces.add(new Trace("parse", new Timer(1_500), new Timer(2_000)));
        trace.sessions.add(new PerfSession("session-1"));
        // Two sessions go in, one of them null, and only the non-null one comes out.
        trace.sessions.add(null);

        TraceMetric metric = new TraceMetricMapper(trace).buildMetric();

        assertEquals("load_scores", metric.name);
        assertEquals(1_000, metric.startTime);
        assertEquals(3_000, metric.duration);
        assertEquals(Map.of("balls", 6L, "runs", 0L), metric.counters);
        assertEquals(Map.of("team", "IND"), metric.attributes);
        assertEquals(1, metric.subtraces.size());
        assertEquals("parse", metric.subtraces.get(0).name);
        assertEquals(500, metric.subtraces.get(0).duration);
        assertEquals(1, metric.sessions.size());
        assertEquals("session-1", metric.sessions.get(0).id);
    }
}
