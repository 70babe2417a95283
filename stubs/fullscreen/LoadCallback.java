// Stand-in for the ad SDK's full-screen ad load callback (not rebuilt here).
package fullscreen;

import ads.LoadError;

public abstract class LoadCallback {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);
}
