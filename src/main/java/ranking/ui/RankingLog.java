/*
 * Writes the message followed by the array's text to the info log under the given tag.
 */
package ranking.ui;

import android.util.Log;

import org.json.JSONArray;

public final class RankingLog {
    public static void logMessage(String message, JSONArray array, String tag) {
        Log.i(tag, message + array);
    }
}
