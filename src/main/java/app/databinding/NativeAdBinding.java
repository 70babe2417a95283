/*
 * Concrete binding for a native ad layout. mapBindings fills a four-slot array, with the root at 0
 * and the three ids at 1 to 3. The constructor passes these to AdContainerBinding, which keeps
 * slot 3 as primaryContainer and the root as secondaryContainer. dirtyFlags is read and written
 * under the object lock, as in LiveScoreBindingImpl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.live.cricket.match.score.R;

public class NativeAdBinding extends AdContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_container, 1);
        sViewsWithIds.put(R.id.fb_native_container, 2);
        sViewsWithIds.put(R.id.admob_native_container, 3);
    }

    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    /**
     * The root must be a FrameLayout, because bindings[0] is cast to one to become
     * secondaryContainer.
     */
    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (NativeAdLayout) bindings[2]
                , (FrameLayout) bindings[0]
                , (ConstraintLayout) bindings[1]);
        // secondaryContainer is the root, so this clears the root's view tag before the binding is
        // stored under R.id.dataBinding.
        this.secondaryContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting flag 1 keeps hasPendingBindings true until the rebind requested next runs
        // executeBindings.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
    /**
     * True until executeBindings() clears every flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
