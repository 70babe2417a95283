/*
 * Callback set on the splash interstitial just before SplashTimeoutTask shows it. Whether the ad
 * is closed or fails to show, the splash screen hands over to MainActivity and finishes, so the
 * user does not stay on the splash. Once the ad is displayed, the activity's stored ad is cleared.
 */
package app.notification;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.live.cricket.match.score.MainActivity;
import com.live.cricket.match.score.SplashActivity;

public class SplashAdDismissCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        Intent intent = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        splashActivity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad was not shown1.");
        Intent intent = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(intent);
        splashActivity.finish();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown; the loaded ad is released.
        splashActivity.adHelper = null;
        Log.d("TAG", "The ad was shown.");


    }

    public SplashAdDismissCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public final SplashActivity splashActivity;
}
