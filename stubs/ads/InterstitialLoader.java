// Stand-in for the same "remove_ads" purchase flow reached under a second name (a billing service,
// not rebuilt here): adsRemoved is RemoveAdsHelper's flag, and show records the request there.
package ads;

import android.app.Activity;

public class InterstitialLoader extends RemoveAdsHelper {
    public InterstitialLoader(Activity activity) {
        super(activity);
    }

    public void show(Activity activity, String productId) {
        launch(activity, productId);
    }
}
