/*
 * Holds typed references to the five views of the deposit_dialog_layout layout and provides the
 * static entry points that create them through the data-binding library. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.deposit_dialog_layout, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The instance returned is whatever
 * binding the library maps to that layout id, so this abstract class never fills its own fields.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated Object-typed ones.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class DepositDialogLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rlDiscountScan;

  public final RelativeLayout telLayout;

  public final TextView tempStorageDailyPriceTv;

  public final TextView tvCancel;

  public final TextView tvOk;

  /**
   * The fields are final and set only here; _localFieldCount tells the base class how many
   * observable fields this binding tracks.
   */
  protected DepositDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDiscountScan, RelativeLayout telLayout, TextView tempStorageDailyPriceTv,
      TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDiscountScan = rlDiscountScan;
    this.telLayout = telLayout;
    this.tempStorageDailyPriceTv = tempStorageDailyPriceTv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  public static DepositDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DepositDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DepositDialogLayoutBinding>inflateInternal(inflater, R.layout.deposit_dialog_layout, root, attachToRoot, component);
  }

  public static DepositDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DepositDialogLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is inflated unattached and its root layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<DepositDialogLayoutBinding>inflateInternal(inflater, R.layout.deposit_dialog_layout, null, false, component);
  }

  public static DepositDialogLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DepositDialogLayoutBinding bind(View view, Object component) {
    // The cast relies on the library returning the binding registered for deposit_dialog_layout.
    return (DepositDialogLayoutBinding)bind(component, view, R.layout.deposit_dialog_layout);
  }
}
