/*
 * Binds the settings layout by locating its views once and passing them to SettingsBindingBase. A
 * static map gives each view id a slot from 1 to 32, and mapBindings fills an array of those slots
 * plus slot 0. The private constructor casts each slot to its view type in the base constructor's
 * parameter order. It then tags the root with this binding, sets one dirty bit and requests a
 * rebind; executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.cricket.match.score.R;

public class SettingsFragmentBinding extends SettingsBindingBase {

	/**
	 * Keys are view resource ids and values are slot indexes into the mapBindings array; each of 1
	 * to 32 appears once, so slot 0 is not in the map.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static
	{
		viewIdMap.put(R.id.constraintLayout18, 1);
		viewIdMap.put(R.id.imageView, 2);
		viewIdMap.put(R.id.constraintLayout19, 3);
		viewIdMap.put(R.id.setting, 4);
		viewIdMap.put(R.id.constraintLayoutNotifications, 5);
		viewIdMap.put(R.id.linearLayout10, 6);
		viewIdMap.put(R.id.notificationsSwitch, 7);
		viewIdMap.put(R.id.constraintLayout21, 8);
		viewIdMap.put(R.id.inviteFriendsText, 9);
		viewIdMap.put(R.id.shareApp, 10);
		viewIdMap.put(R.id.imageView15, 11);
		viewIdMap.put(R.id.constraintLayoutPro, 12);
		viewIdMap.put(R.id.textViewRemoveAdsTitle, 13);
		viewIdMap.put(R.id.textViewRemoveAdsText, 14);
		viewIdMap.put(R.id.constraintLayout22, 15);
		viewIdMap.put(R.id.visitText, 16);
		viewIdMap.put(R.id.facebooktextView, 17);
		viewIdMap.put(R.id.facebookimageView, 18);
		viewIdMap.put(R.id.textView18, 19);
		viewIdMap.put(R.id.textView15, 20);
		viewIdMap.put(R.id.imageView16, 21);
		viewIdMap.put(R.id.imageView17, 22);
		viewIdMap.put(R.id.constraintLayout23, 23);
		viewIdMap.put(R.id.supportText, 24);
		viewIdMap.put(R.id.rateUsView, 25);
		viewIdMap.put(R.id.checkForUpdatetextView, 26);
		viewIdMap.put(R.id.reportText15, 27);
		viewIdMap.put(R.id.aboutText, 28);
		viewIdMap.put(R.id.aboutUsView, 29);
		viewIdMap.put(R.id.termsAndConditionUpdatetextView, 30);
		viewIdMap.put(R.id.privacyPolicyText, 31);
		viewIdMap.put(R.id.copyRightsText, 32);
	}

	/**
	 * Nonzero means a binding pass is pending; starts as all ones, is set to 1 by the constructor
	 * and to 0 by executeBindings.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;

	public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// 33 covers slots 0 through 32, so this count must stay greater than the largest slot in
		// viewIdMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, viewIdMap));
	}

	// the views are looked up once and handed to the base constructor
	private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast reads the slot viewIdMap gave that view, e.g. the first argument, aboutText,
		// comes from slot 28 because R.id.aboutText maps to 28; a view of another type in that
		// slot fails here with ClassCastException.
		super(bindingComponent, root, 0,
			(TextView) bindings[28],
			(TextView) bindings[29],
			(TextView) bindings[26],
			(ConstraintLayout) bindings[1],
			(ConstraintLayout) bindings[3],
			(ConstraintLayout) bindings[8],
			(ConstraintLayout) bindings[15],
			(ConstraintLayout) bindings[23],
			(ConstraintLayout) bindings[5],
			(ConstraintLayout) bindings[12],
			(TextView) bindings[32],
			(ImageView) bindings[18],
			(TextView) bindings[17],
			(ImageView) bindings[2],
			(ImageView) bindings[11],
			(ImageView) bindings[21],
			(ImageView) bindings[22],
			(TextView) bindings[9],
			(LinearLayout) bindings[6],
			(SwitchCompat) bindings[7],
			(TextView) bindings[31],
			(TextView) bindings[25],
			(TextView) bindings[27],
			(TextView) bindings[4],
			(TextView) bindings[10],
			(TextView) bindings[24],
			(TextView) bindings[30],
			(TextView) bindings[20],
			(TextView) bindings[19],
			(TextView) bindings[14],
			(TextView) bindings[13],
			(TextView) bindings[16]
			);
		((ConstraintLayout) bindings[0]).setTag("layout/fragment_settings_0");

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
		// The reader and both writers hold this object's monitor, so the long is read whole and
		// current.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

}
