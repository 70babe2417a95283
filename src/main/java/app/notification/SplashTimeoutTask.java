/*
 * Reads adHelper only when it runs, so an ad that finishes loading after this task runs is not
 * shown.
 */
package app.notification;

import android.content.Intent;

import com.live.cricket.match.score.MainActivity;
import com.live.cricket.match.score.SplashActivity;

import java.util.Objects;

// Shows the loaded splash ad, or opens MainActivity when none is loaded.
public class SplashTimeoutTask implements Runnable {

    public final SplashActivity splashActivity;

    @Override
    public void run() {
        SplashActivity activity = splashActivity;
        Objects.requireNonNull(activity);
        try {
            if(activity.adHelper!=null){
                // This dismiss callback replaces the one set at load time, so closing the ad or
                // failing to show it also opens MainActivity.
                activity.adHelper.setFullScreenContentCallback( new SplashAdDismissCallback(activity));
                activity.adHelper.show(activity);
            }
            else{
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }

        } catch (Exception e) {
            // Any exception from showing the ad or starting the activity is only printed, leaving
            // the splash screen open.
            e.printStackTrace();
        }

    }

    public SplashTimeoutTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
