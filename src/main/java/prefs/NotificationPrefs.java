package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's settings read by the settings screen (e.g. NOTIFY), in the default preferences file. */
public final class NotificationPrefs {

    public final SharedPreferences prefs;

    private NotificationPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static NotificationPrefs from(Context context) {
        return new NotificationPrefs(context.getApplicationContext());
    }
}
