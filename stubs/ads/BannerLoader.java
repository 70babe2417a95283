// Stand-in for the app's second banner ad helper (an ad service, not rebuilt here): no banner is
// ever loaded, so the container stays empty.
package ads;

import android.app.Activity;
import android.view.View;

public class BannerLoader {
    public BannerLoader(Activity activity, View container, String adUnitId) {
    }
}
