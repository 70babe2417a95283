package database;

import java.util.HashMap;
import java.util.Map;

import appstate.ComponentRegistry;

/** The app's databases, one instance per database URL. */
public class DatabaseComponent {

    private final Map<String, DatabaseInstance> instances = new HashMap<>();

    /** Makes one component the one the registry gives for DatabaseComponent. */
    public static void register(ComponentRegistry components) {
        DatabaseComponent component = new DatabaseComponent();
        components.register(DatabaseComponent.class, () -> component);
    }

    public synchronized DatabaseInstance get(String repoInfo) {
        DatabaseInstance instance = instances.get(repoInfo);
        if (instance == null) {
            instance = new DatabaseInstance(repoInfo, new DatabaseConfig());
            instances.put(repoInfo, instance);
        }
        return instance;
    }
}
