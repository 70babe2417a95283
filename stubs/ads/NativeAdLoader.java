// Stand-in for the app's native ad helper (an ad service, not rebuilt here): no native ad is ever
// loaded, so the containers stay as the layout leaves them.
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;

public class NativeAdLoader {
    public NativeAdLoader(Activity activity) {
    }

    public void load(ConstraintLayout container, NativeAdLayout facebookContainer, FrameLayout adMobContainer,
                     int facebookLayout, int adMobLayout, String adUnitId) {
    }

    public void loadNativeAd(ConstraintLayout container, NativeAdLayout facebookContainer, FrameLayout adMobContainer,
                             int facebookLayout, int adMobLayout, String adUnitId) {
    }
}
