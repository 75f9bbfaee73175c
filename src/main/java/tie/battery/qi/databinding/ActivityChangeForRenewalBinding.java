/*
 * Holds typed references to the views of the activity_change_for_renewal layout, including the
 * included activity_base binding and a RelativeLayout named llDiscount. Instances come from the
 * static inflate and bind methods, which rely on ViewDataBinding to build the concrete subclass
 * with the layout's views.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityChangeForRenewalBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeNum;

  @NonNull
  public final TextView expense;

  /**
   * Binding object of the included activity_base layout; the included views are reached through
   * it.
   */
  @NonNull
  public final ActivityBaseBinding layoutBack;

  @NonNull
  public final RelativeLayout llDiscount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvBatteryRentMoney;

  @NonNull
  public final TextView tvBatteryRentTemp;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOk;

  /**
   * Each view argument is stored as given; the int counts the local fields the base class
   * observes.
   */
  protected ActivityChangeForRenewalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeNum, TextView expense, ActivityBaseBinding layoutBack,
      RelativeLayout llDiscount, TextView name, TextView tvBatteryRentMoney,
      TextView tvBatteryRentTemp, TextView tvDiscount, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNum = changeNum;
    this.expense = expense;
    this.layoutBack = layoutBack;
    this.llDiscount = llDiscount;
    this.name = name;
    this.tvBatteryRentMoney = tvBatteryRentMoney;
    this.tvBatteryRentTemp = tvBatteryRentTemp;
    this.tvDiscount = tvDiscount;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityChangeForRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeForRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_change_for_renewal under root; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityChangeForRenewalBinding>inflateInternal(inflater, R.layout.activity_change_for_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeForRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeForRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityChangeForRenewalBinding>inflateInternal(inflater, R.layout.activity_change_for_renewal, null, false, component);
  }

  public static ActivityChangeForRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeForRenewalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of this layout; the cast relies on the view coming
    // from activity_change_for_renewal.
    return (ActivityChangeForRenewalBinding)bind(component, view, R.layout.activity_change_for_renewal);
  }
}
