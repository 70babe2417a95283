/*
 * Binding for the series fixture layout: one mapped view becomes fixtureList and gets tagged, and
 * a binding pass is scheduled that only resets the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

public class SeriesFixtureFragmentBinding extends SeriesFixtureBindingBase {

	/**
	 * Nonzero means pending; the constructor replaces this all-ones start with 1, and
	 * executeBindings sets it to 0.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;

	public SeriesFixtureFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0,
			(RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
		fixtureList.setTag("layout/series_fixture_fragment_0");

		root.setTag(R.id.dataBinding, this);
		// mark everything dirty and schedule the first binding pass
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads under the same monitor as the writers, so the 64-bit long is seen whole and up to
		// date.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

}
