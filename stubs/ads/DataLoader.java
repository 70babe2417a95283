// Stand-in for the app's interstitial ad helper (an ad service, not rebuilt here): no ad is ever
// loaded or shown, and the callers go on at once.
package ads;

import android.app.Activity;

public class DataLoader {
    public static void load(Activity activity, String adUnitId) {
    }

    public static void showAd(Activity activity, String adUnitId) {
    }
}
