/*
 * Gives typed access to the activity_package_rule layout, whose only exposed member is the
 * included activity_base binding in layoutBack. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_package_rule, so callers get this
 * type without a cast. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tie.battery.qi.R;

public abstract class ActivityPackageRuleBinding extends ViewDataBinding {
  /**
   * Binding of the included activity_base layout, assigned once by the constructor from the views
   * a subclass has mapped.
   */
  public final ActivityBaseBinding layoutBack;

  protected ActivityPackageRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseBinding layoutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
  }

  public static ActivityPackageRuleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageRuleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPackageRuleBinding>inflateInternal(inflater, R.layout.activity_package_rule, root, attachToRoot, component);
  }

  public static ActivityPackageRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageRuleBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent means the root view of the layout keeps no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityPackageRuleBinding>inflateInternal(inflater, R.layout.activity_package_rule, null, false, component);
  }

  public static ActivityPackageRuleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageRuleBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; view must be the root of an
    // inflated activity_package_rule layout.
    return (ActivityPackageRuleBinding)bind(component, view, R.layout.activity_package_rule);
  }
}
