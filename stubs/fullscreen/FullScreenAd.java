// Stand-in for the ad SDK's loaded full-screen ad (not rebuilt here); no ad ever loads, so none
// exists.
package fullscreen;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class FullScreenAd extends InterstitialAd {
}
