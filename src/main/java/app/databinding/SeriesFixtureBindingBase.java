/*
 * Abstract binding base keeping a subclass-supplied RecyclerView in the final fixtureList field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeriesFixtureBindingBase extends ViewDataBinding {
  public final RecyclerView fixtureList;

  /**
   * _localFieldCount passes straight to ViewDataBinding; fixtureList is stored as given, with no
   * null check.
   */
  public SeriesFixtureBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fixtureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixtureList = fixtureList;
  }
}
