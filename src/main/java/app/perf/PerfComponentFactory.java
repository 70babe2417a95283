/*
 * Assembles a PerfMonitor on demand from seven injected providers: the app instance, an event log
 * source, the session tracker, a record log source, remote config, app-state monitoring and the
 * session manager. get resolves each provider in turn and passes the values by position to the
 * PerfMonitor constructor. The factory stores the providers, not their values, so each get call
 * asks them again and returns a new PerfMonitor.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.AppInstance;
import inject.Provider;
import logevent.LogEvent;
import logrecord.LogRecord;
import logsource.LogSource;
import monitor.AppStateMonitor;
import tracking.SessionTracker;

/**
 * {@link Provider} that builds a {@link PerfMonitor} from the values of its dependency providers.
 */
public final class PerfComponentFactory implements Provider {

    public final Provider<AppInstance> perfProvider;
    public final Provider<LogSource<LogEvent>> logSourceProvider;
    public final Provider<SessionTracker> sessionTrackerProvider;
    public final Provider<LogSource<LogRecord>> logProvider;
    public final Provider<RemoteConfigManager> remoteConfigProvider;
    public final Provider<AppStateMonitor> appStateProvider;
    public final Provider<SessionManager> sessionProvider;

    /**
     * Providers are stored as given; null is not checked here and would fail only when get runs.
     */
    public PerfComponentFactory(Provider<AppInstance> perfProvider,
                                Provider<LogSource<LogEvent>> logSourceProvider,
                                Provider<SessionTracker> sessionTrackerProvider,
                                Provider<LogSource<LogRecord>> logProvider,
                                Provider<RemoteConfigManager> remoteConfigProvider,
                                Provider<AppStateMonitor> appStateProvider,
                                Provider<SessionManager> sessionProvider) {
        this.perfProvider = perfProvider;
        this.logSourceProvider = logSourceProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.logProvider = logProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appStateProvider = appStateProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order; the providers are called left to
        // right, and an exception from any one of them aborts the build.
        return new PerfMonitor(
            perfProvider.get(),
            logSourceProvider.get(),
            sessionTrackerProvider.get(),
            logProvider.get(),
            remoteConfigProvider.get(),
            appStateProvider.get(),
            sessionProvider.get());
    }

}
