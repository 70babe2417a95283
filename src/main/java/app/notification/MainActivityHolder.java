/*
 * Holds the MainActivity given at construction in a final field, as an ActivityCallback with no
 * methods of its own.
 */
package app.notification;

import com.live.cricket.match.score.MainActivity;

import callbacks.ActivityCallback;

/** Callback bound to the {@link MainActivity}. */
public class MainActivityHolder implements ActivityCallback {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
