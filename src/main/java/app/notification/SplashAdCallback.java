/*
 * Full-screen callback that SplashAdLoadListener attaches to a loaded ad; SplashTimeoutTask
 * replaces it before showing.
 */
package app.notification;

import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashAdCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    public SplashAdCallback(SplashAdLoadListener listener) {
    }
}
