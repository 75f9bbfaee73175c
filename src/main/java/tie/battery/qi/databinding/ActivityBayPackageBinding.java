/*
 * Holds the views of the activity_bay_package layout as final fields and provides static factories
 * that build the binding, either by inflating that layout or by wrapping an existing root view.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking versions, which pass R.layout.activity_bay_package to ViewDataBinding.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityBayPackageBinding extends ViewDataBinding {
  public final LinearLayout hornLayout;

  /**
   * This is a nested binding for the included activity_base layout, not a view.
   */
  public final ActivityBaseBinding layoutBack;

  public final Button payBtn;

  public final TextView priceTv;

  public final ImageView readEdImg;

  public final TextView rentTv;

  public final RecyclerView rvLayout;

  /**
   * Fields are assigned once here and never reassigned. _localFieldCount is the number of
   * observable slots ViewDataBinding reserves; the subclass passes 1, for layoutBack.
   */
  protected ActivityBayPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hornLayout, ActivityBaseBinding layoutBack, Button payBtn, TextView priceTv,
      ImageView readEdImg, TextView rentTv, RecyclerView rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hornLayout = hornLayout;
    this.layoutBack = layoutBack;
    this.payBtn = payBtn;
    this.priceTv = priceTv;
    this.readEdImg = readEdImg;
    this.rentTv = rentTv;
    this.rvLayout = rvLayout;
  }

  public static ActivityBayPackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBayPackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBayPackageBinding>inflateInternal(inflater, R.layout.activity_bay_package, root, attachToRoot, component);
  }

  public static ActivityBayPackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBayPackageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent with attachToRoot false, so the root is returned detached and its own
    // layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityBayPackageBinding>inflateInternal(inflater, R.layout.activity_bay_package, null, false, component);
  }

  public static ActivityBayPackageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBayPackageBinding bind(View view, Object component) {
    return (ActivityBayPackageBinding)bind(component, view, R.layout.activity_bay_package);
  }
}
