package logging;

import java.util.logging.Logger;

/** Whether the network instrumentation logs its failures, and the logger it uses. */
public class FeatureFlags {
    private static final FeatureFlags instance = new FeatureFlags();

    public boolean loggingEnabled;
    public final Logger logger = Logger.getLogger("FirebasePerformance");

    public static FeatureFlags getInstance() {
        return instance;
    }
}
