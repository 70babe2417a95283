package app.perf;

import appstate.ComponentRegistry;
import core.AppInstance;
import flags.FeatureFlags;

/**
 * Resolves the {@link PerfMonitor} from the app instance's components when started.
 */
public final class PerfComponent implements ComponentRegistry.ComponentEntry {

    @Override
    public void onStart() {
        // reading the static field initializes the PerfMonitor class
        FeatureFlags featureFlags = PerfMonitor.featureFlags;
        // The instance is made active before its component registry is queried; the order of these
        // two calls is kept.
        AppInstance instance = AppInstance.getInstance();
        instance.ensureActive();
        // The looked-up monitor is not stored; onStart keeps no state.
        PerfMonitor perfMonitor = instance.components.get(PerfMonitor.class);
    }
}
