// Stand-in for the full-screen ad callback of the ad SDK (not rebuilt here); no ad is ever shown,
// so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
