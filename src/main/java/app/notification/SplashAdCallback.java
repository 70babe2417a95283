package app.notification;

import ads.FullScreenCallback;

/**
 * Dismissal does nothing here. The listener passed in is not kept.
 */
public class SplashAdCallback extends FullScreenCallback {

    @Override
    public void onDismissed() {
    }

    public SplashAdCallback(SplashAdLoadListener listener) {
    }
}
