/*
 * Abstract view binding for ad layouts that keeps two FrameLayout hosts as public final fields,
 * set once by the constructor after ViewDataBinding has been set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class AdContainerBinding extends ViewDataBinding {
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout admobContainer, NativeAdLayout fbContainer,
                                 FrameLayout nativeAdContainer,
                                ConstraintLayout nativeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the four views passed in, admobContainer becomes primaryContainer and
        // nativeAdContainer becomes secondaryContainer.
        this.primaryContainer = admobContainer;
        this.secondaryContainer = nativeAdContainer;
    }
}
