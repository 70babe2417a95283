/*
 * Robolectric tests of where DataCollectionPrefs takes dataCollectionEnabled from. A value stored
 * in device-protected shared preferences wins, then the manifest meta-data, and if neither is set
 * the flag is true. Each test builds a new DataCollectionPrefs named "app", so it reads whatever
 * the test just wrote.
 */
package datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionPrefsTest {

    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Application app = RuntimeEnvironment.getApplication();

    private void metaData(boolean enabled) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, enabled);
        // Writes into the package info Robolectric returns, which is where the application's
        // meta-data is read from.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    private boolean enabled() {
        return new DataCollectionPrefs(app, "app", null).dataCollectionEnabled;
    }

    @Test
    public void storedPreferenceComesFirst() {
        metaData(true);
        // The preference file name ends with the "app" name passed at construction, and commit()
        // writes it before enabled() reads it.
        app.createDeviceProtectedStorageContext().getSharedPreferences(
                "com.google.firebase.common.prefs:app", Context.MODE_PRIVATE).edit().putBoolean(KEY, false).commit();
        assertFalse(enabled());
    }

    @Test
    public void manifestMetaDataComesNext() {
        metaData(false);
        // With no stored value, a false meta-data value turns collection off.
        assertFalse(enabled());
    }

    @Test
    public void enabledWhenNeitherSaysSo() {
        assertTrue(enabled());
    }
}
