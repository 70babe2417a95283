/*
 * Abstract base for a settings screen binding that holds references to its views. A subclass looks
 * up the views and passes all thirty-two to the constructor in a fixed order. The constructor
 * forwards the binding arguments to ViewDataBinding and keeps thirteen of the views as public
 * final fields, which callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; it holds whatever reference the
   * subclass passed, with no null check.
   */
  public final TextView aboutUsView;

  public final TextView checkForUpdatetextView;

  public final ConstraintLayout constraintLayout18;

  public final ConstraintLayout constraintLayoutPro;

  public final TextView copyRightsText;

  public final TextView facebooktextView;

  public final SwitchCompat notificationsSwitch;

  public final TextView privacyPolicyText;

  public final TextView rateUsView;

  public final TextView reportText15;

  public final TextView shareApp;

  public final TextView termsAndConditionUpdatetextView;

  public final TextView textView18;

  /**
   * Arguments are matched by position, not name: most are TextView, so swapping two in the
   * subclass call still compiles but wires the wrong view, e.g. aboutText and aboutUsView are
   * adjacent TextViews.
   */
  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, TextView aboutUsView, TextView checkForUpdatetextView,
      ConstraintLayout constraintLayout18, ConstraintLayout constraintLayout19,
      ConstraintLayout constraintLayout21, ConstraintLayout constraintLayout22,
      ConstraintLayout constraintLayout23, ConstraintLayout constraintLayoutNotifications,
      ConstraintLayout constraintLayoutPro, TextView copyRightsText, ImageView facebookimageView,
      TextView facebooktextView, ImageView imageView, ImageView imageView15, ImageView imageView16,
      ImageView imageView17, TextView inviteFriendsText, LinearLayout linearLayout10,
      SwitchCompat notificationsSwitch, TextView privacyPolicyText, TextView rateUsView,
      TextView reportText15, TextView setting, TextView shareApp, TextView supportText,
      TextView termsAndConditionUpdatetextView, TextView textView15, TextView textView18,
      TextView textViewRemoveAdsText, TextView textViewRemoveAdsTitle, TextView visitText) {
    // Passes _localFieldCount through unchanged; SettingsFragmentBinding supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsView = aboutUsView;
    this.checkForUpdatetextView = checkForUpdatetextView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayoutPro = constraintLayoutPro;
    this.copyRightsText = copyRightsText;
    this.facebooktextView = facebooktextView;
    this.notificationsSwitch = notificationsSwitch;
    this.privacyPolicyText = privacyPolicyText;
    this.rateUsView = rateUsView;
    this.reportText15 = reportText15;
    this.shareApp = shareApp;
    this.termsAndConditionUpdatetextView = termsAndConditionUpdatetextView;
    this.textView18 = textView18;
  }
}
