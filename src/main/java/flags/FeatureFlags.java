package flags;

/** The perf monitor's logging settings. */
public class FeatureFlags {
}
