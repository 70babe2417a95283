package config;

import com.google.firebase.perf.transport.TransportManager;

/** Where the metrics a MetricBuilder completes are sent: the performance transport. */
public class Config {
    private static final Config instance = new Config(TransportManager.getInstance());

    public final TransportManager transport;

    public Config(TransportManager transport) {
        this.transport = transport;
    }

    public static Config getInstance() {
        return instance;
    }
}
