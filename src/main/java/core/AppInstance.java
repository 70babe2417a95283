package core;

import android.content.Context;

import com.live.cricket.match.score.R;

import appstate.ComponentRegistry;
import database.DatabaseComponent;

/** The app's instance: its options, read from resource settings, and its component registry. */
public final class AppInstance {

    /** The settings the app's services read. */
    public static final class Options {
        public String projectId;
        public String databaseUrl;
    }

    private static AppInstance instance;

    public final Options options = new Options();
    public final ComponentRegistry components = new ComponentRegistry();

    public static synchronized AppInstance initialize(Context context) {
        instance = new AppInstance();
        instance.options.projectId = context.getString(R.string.project_id);
        instance.options.databaseUrl = context.getString(R.string.firebase_database_url);
        DatabaseComponent.register(instance.components);
        return instance;
    }

    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            throw new IllegalStateException("The app instance is not initialized in this process.");
        }
        return instance;
    }

    /** Throws when this instance was replaced by a later initialize(). */
    public void ensureActive() {
        if (this != instance) {
            throw new IllegalStateException("This app instance is no longer active.");
        }
    }
}
