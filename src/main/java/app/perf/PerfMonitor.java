/*
 * Holds what performance monitoring works with: the app instance, two log sources, the session
 * tracker, the remote config and session managers, and the app state monitor. PerfStart's factory
 * supplies these parts. The constructor only stores them and logs one info line, and the feature
 * flags are a single static object.
 */
package app.perf;

import android.util.Log;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.AppInstance;
import flags.FeatureFlags;
import logevent.LogEvent;
import logrecord.LogRecord;
import logsource.LogSource;
import monitor.AppStateMonitor;
import tracking.SessionTracker;

/** The app's performance monitoring, with what it works from; made by PerfComponentFactory. */
public class PerfMonitor {
    /**
     * Being static, the flags are made once when the class loads and are shared by every monitor.
     */
    public static final FeatureFlags featureFlags = new FeatureFlags();

    public final AppInstance appInstance;
    public final LogSource<LogEvent> remoteConfigSource;
    public final SessionTracker sessionTracker;
    public final LogSource<LogRecord> transportSource;
    public final RemoteConfigManager remoteConfigManager;
    public final AppStateMonitor appStateMonitor;
    public final SessionManager sessionManager;

    public PerfMonitor(AppInstance appInstance,
                       LogSource<LogEvent> remoteConfigSource,
                       SessionTracker sessionTracker,
                       LogSource<LogRecord> transportSource,
                       RemoteConfigManager remoteConfigManager,
                       AppStateMonitor appStateMonitor,
                       SessionManager sessionManager) {
        this.appInstance = appInstance;
        this.remoteConfigSource = remoteConfigSource;
        this.sessionTracker = sessionTracker;
        this.transportSource = transportSource;
        this.remoteConfigManager = remoteConfigManager;
        this.appStateMonitor = appStateMonitor;
        this.sessionManager = sessionManager;
        // The line is logged once for each monitor built, so a second monitor logs it again.
        Log.i("PerfMonitor", "Performance monitoring is on");
    }
}
