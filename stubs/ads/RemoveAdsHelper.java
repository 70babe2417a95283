// Stand-in for the app's "remove_ads" in-app purchase (a billing service, not rebuilt here): it
// answers unpaid. A launch only records the product asked for; only a test may set adsRemoved.
package ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class RemoveAdsHelper {
    public static boolean adsRemoved;
    public static final List<String> purchaseRequests = new ArrayList<>();

    public RemoveAdsHelper(Activity activity) {
    }

    public void launch(Activity activity, String productId) {
        purchaseRequests.add(productId);
    }
}
