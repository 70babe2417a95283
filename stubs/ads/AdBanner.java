// Stand-in for the app's banner ad helper (an ad service, not rebuilt here): no banner is ever
// loaded, so the container stays empty.
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdBanner {
    public AdBanner(Activity activity, FrameLayout container, String adUnitId) {
    }
}
