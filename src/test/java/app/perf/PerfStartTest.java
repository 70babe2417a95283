/*
 * Checks under Robolectric that the app's start logs one PerfMonitor creation and that the monitor
 * holds the AppInstance singleton.
 */
package app.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import core.AppInstance;

@RunWith(RobolectricTestRunner.class)
public class PerfStartTest {

    @Test
    public void appStartCreatesPerfMonitorThroughItsFactory() {
        // the manifest's Application has started: PerfComponent.onStart made the monitor once
        assertEquals(1, ShadowLog.getLogsForTag("PerfMonitor").size());
        AppInstance app = AppInstance.getInstance();
        // The monitor is looked up in the app's components by its class, and its appInstance must
        // be the same object that getInstance returns.
        assertSame(app, app.components.get(PerfMonitor.class).appInstance);
    }
}
