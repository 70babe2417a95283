package appstate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import inject.Provider;

/** The app instance's components: a provider per type, and entries started with the app. */
public final class ComponentRegistry {

    /** A component that runs when the app starts. */
    public interface ComponentEntry {
        void onStart();
    }

    private final Map<Class<?>, Provider<?>> providers = new HashMap<>();
    private final List<ComponentEntry> entries = new ArrayList<>();

    public <T> void register(Class<T> type, Provider<? extends T> provider) {
        providers.put(type, provider);
    }

    public void addEntry(ComponentEntry entry) {
        entries.add(entry);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        Provider<?> provider = providers.get(type);
        return provider == null ? null : (T) provider.get();
    }

    /** Runs every entry's onStart, in the order they were added. */
    public void start() {
        for (ComponentEntry entry : entries) {
            entry.onStart();
        }
    }
}
