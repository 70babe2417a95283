// Stand-in for the ad SDK's full-screen ad load callback (not rebuilt here).
package fullscreen;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallback {
    public abstract void onLoadFailed(LoadAdError error);

    public abstract void onLoaded(Object ad);
}
