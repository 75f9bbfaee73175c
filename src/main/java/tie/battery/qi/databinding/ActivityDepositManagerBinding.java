/*
 * Collects the activity_deposit_manager views behind final fields: four TextViews plus layoutBack,
 * the nested binding of the included base header. Callers get an instance from inflate, which
 * creates the layout, or from bind, which wraps one already inflated. Both go through
 * ViewDataBinding with the default binding component.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * Binding for activity_deposit_manager, the deposit screen (module.main.DepositManagerActivity):
 * one public field per view with an id plus the included activity_base header as a nested binding.
 */
public abstract class ActivityDepositManagerBinding extends ViewDataBinding {
  public final ActivityBaseBinding layoutBack;

  public final TextView tvBatteryDeposit;

  public final TextView tvCarDeposit;

  public final TextView tvRentBattery;

  public final TextView tvRentCar;

  protected ActivityDepositManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseBinding layoutBack, TextView tvBatteryDeposit,
      TextView tvCarDeposit, TextView tvRentBattery, TextView tvRentCar) {
    // _localFieldCount is passed unchanged to the superclass, and the views are then stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.tvBatteryDeposit = tvBatteryDeposit;
    this.tvCarDeposit = tvCarDeposit;
    this.tvRentBattery = tvRentBattery;
    this.tvRentCar = tvRentCar;
  }

  public static ActivityDepositManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDepositManagerBinding>inflateInternal(inflater,
        R.layout.activity_deposit_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDepositManagerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityDepositManagerBinding bind(View view) {
    // view must come from activity_deposit_manager, otherwise the library call or the cast fails.
    return (ActivityDepositManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_deposit_manager);
  }
}
