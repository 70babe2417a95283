package core.compat;

import android.content.Context;

import androidx.annotation.RequiresApi;

/** Calls of newer Android APIs, kept apart from the code that checks the API level. */
public class CompatHelper {

    @RequiresApi(24)
    public static class Api24 {

        public static Context getDeviceProtectedContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
