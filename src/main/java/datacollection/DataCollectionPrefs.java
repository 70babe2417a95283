/*
 * Decides once, at construction, whether data collection is on for one app name: a stored
 * preference wins, then the app's manifest metadata, else it defaults to true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import core.compat.CompatHelper;
import datacollection.observer.DataCollectionObserver;

/** Reads the data collection default from SharedPreferences or the manifest metadata. */
public class DataCollectionPrefs {
    /**
     * The same key is looked up in the preferences file and in the manifest metadata.
     */
    private static final String DATA_COLLECTION_ENABLED_KEY = "firebase_data_collection_default_enabled";

    public final SharedPreferences preferences;
    public final DataCollectionObserver publisher;
    public final Context context;
    /**
     * Set only during construction; later preference writes are not read back here.
     */
    public boolean dataCollectionEnabled;

    public DataCollectionPrefs(
            Context context, String appName, DataCollectionObserver publisher) {
        // From API 24 the device-protected context is used, so the preferences can be read before
        // the user unlocks the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = CompatHelper.Api24.getDeviceProtectedContext(context);
        }
        this.context = context;
        // Each app name gets its own private preferences file.
        this.preferences =
                context.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + appName, Context.MODE_PRIVATE);
        this.publisher = publisher;
        initDataCollectionState();
    }

    private void initDataCollectionState() {
        // contains is checked first, so the true default passed to getBoolean is never used.
        if (preferences.contains(DATA_COLLECTION_ENABLED_KEY)) {
            dataCollectionEnabled = preferences.getBoolean(DATA_COLLECTION_ENABLED_KEY, true);
        } else {
            PackageManager pm = context.getPackageManager();
            Bundle metadata = null;
            try {
                if (pm != null) {
                    ApplicationInfo ai =
                            pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    metadata = ai != null ? ai.metaData : null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                metadata = null;
            }
            if (metadata != null && metadata.containsKey(DATA_COLLECTION_ENABLED_KEY)) {
                dataCollectionEnabled = metadata.getBoolean(DATA_COLLECTION_ENABLED_KEY);
            } else {
                // No stored value and no metadata key fall back to enabled.
                this.dataCollectionEnabled = true;
            }
        }
    }
}
