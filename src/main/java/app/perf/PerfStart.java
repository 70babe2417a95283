/*
 * Registers a PerfMonitor factory with the app instance's components, then adds PerfComponent. The
 * monitor is built later by that factory, from the suppliers given here.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.AppInstance;
import logsource.LogSource;
import monitor.AppStateMonitor;
import tracking.SessionTracker;

/** Puts performance monitoring into the app instance's components, to start with the app. */
public final class PerfStart {

    @SuppressWarnings("unchecked")
    public static void register(AppInstance appInstance) {
        // These two are made once per register call, so every monitor the factory builds shares
        // the same tracker and state monitor. The two LogSource::new suppliers give a new source
        // each time they are asked.
        SessionTracker sessionTracker = new SessionTracker();
        AppStateMonitor appStateMonitor = new AppStateMonitor();
        appInstance.components.register(PerfMonitor.class, new PerfComponentFactory(
                () -> appInstance,
                LogSource::new,
                () -> sessionTracker,
                LogSource::new,
                RemoteConfigManager::getInstance,
                () -> appStateMonitor,
                SessionManager::getInstance));
        appInstance.components.addEntry(new PerfComponent());
    }
}
