/*
 * Receives the result of the splash interstitial load and records it in the activity's adHelper
 * field, which SplashTimeoutTask later reads to choose between showing the ad and going straight
 * to MainActivity.
 */
package app.notification;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.live.cricket.match.score.SplashActivity;

public class SplashAdLoadListener extends InterstitialAdLoadCallback {

    public final SplashActivity splashActivity;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("TAG", error.getMessage());
        // A failed load leaves adHelper null, so the timeout path opens MainActivity.
        splashActivity.adHelper=null;
    }

    @Override
    public void onAdLoaded( InterstitialAd ad) {
        splashActivity.adHelper=ad;
        splashActivity.adHelper.setFullScreenContentCallback(new SplashAdCallback(this));
        Log.i("TAG", "onAdLoaded");
    }

    public SplashAdLoadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
