// Stand-in for the full-screen ad callback of the ad SDK (not rebuilt here); no ad is ever shown,
// so it is never called.
package ads;

public abstract class FullScreenCallback {
    public abstract void onDismissed();

    public void onShowFailed(ShowError error) {
    }

    public void onShown() {
    }
}
