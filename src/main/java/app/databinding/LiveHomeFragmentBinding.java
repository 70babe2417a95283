/*
 * Binds a layout whose one mapped view is a RecyclerView: the constructor tags it, sets a dirty
 * bit and requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

public class LiveHomeFragmentBinding extends RecyclerBinding {

	/**
	 * Any nonzero value, including this all-bits starting value, makes hasPendingBindings return
	 * true.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;

	public LiveHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0,
			(RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
		recyclerView.setTag("layout/fragment_live_home_0");

		root.setTag(R.id.dataBinding, this);
		// mark everything dirty and schedule the first binding pass
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// Clears the flags under the same lock that hasPendingBindings reads; no view values are
		// set here.
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

}
