// Stand-in for the full-screen ad callback of the ad SDK (not rebuilt here); no ad is ever shown,
// so it is never called.
package ads;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenCallback {
    public abstract void onDismissed();

    public void onShowFailed(AdError error) {
    }

    public void onShown() {
    }
}
