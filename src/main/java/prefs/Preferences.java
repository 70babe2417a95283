package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings (e.g. NOTIFY), in the package's default preferences file. */
public final class Preferences {

    public final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        return new Preferences(context.getApplicationContext());
    }
}
