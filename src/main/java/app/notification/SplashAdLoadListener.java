package app.notification;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.live.cricket.match.score.SplashActivity;

import fullscreen.FullScreenAd;
import fullscreen.LoadCallback;

public class SplashAdLoadListener extends LoadCallback {

    public final SplashActivity splashActivity;

    @Override
    public void onLoadFailed(LoadAdError error) {
        Log.i("TAG", error.getMessage());
        // Cleared so that SplashTimeoutTask opens MainActivity instead of showing an ad.
        splashActivity.adHelper=null;
    }

    @Override
    public void onLoaded( Object ad) {
        splashActivity.adHelper=(FullScreenAd) ad;
        // SplashTimeoutTask replaces this callback with SplashAdDismissCallback before the ad is
        // shown.
        splashActivity.adHelper.setFullScreenContentCallback(new SplashAdCallback(this));
        Log.i("TAG", "onAdLoaded");
    }

    public SplashAdLoadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
