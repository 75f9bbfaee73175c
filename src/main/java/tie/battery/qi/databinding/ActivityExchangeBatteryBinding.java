/*
 * Gives the activity_exchange_battery layout typed fields: three RelativeLayout sections, two
 * TextViews and layoutBack, the binding of the included base header. Static inflate builds the
 * tree and bind wraps an existing one. In both cases ViewDataBinding does the work and calls the
 * protected constructor with the views it found.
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

/**
 * Binding for activity_exchange_battery, the battery swap progress screen
 * (module.battery.ExchangeBatteryActivity): one public field per view with an id plus the included
 * activity_base header as a nested binding.
 */
public abstract class ActivityExchangeBatteryBinding extends ViewDataBinding {
  public final ActivityBaseBinding layoutBack;

  public final RelativeLayout rlCall;

  public final RelativeLayout rlExchangeResult;

  public final RelativeLayout rlExchangeStep2;

  public final TextView tvExchangeResult;

  public final TextView tvExchangeStep1;

  protected ActivityExchangeBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseBinding layoutBack, RelativeLayout rlCall,
      RelativeLayout rlExchangeResult, RelativeLayout rlExchangeStep2, TextView tvExchangeResult,
      TextView tvExchangeStep1) {
    // Only field assignment follows; the superclass keeps the component, the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.rlCall = rlCall;
    this.rlExchangeResult = rlExchangeResult;
    this.rlExchangeStep2 = rlExchangeStep2;
    this.tvExchangeResult = tvExchangeResult;
    this.tvExchangeStep1 = tvExchangeStep1;
  }

  public static ActivityExchangeBatteryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Selects the layout by R.layout.activity_exchange_battery and uses the default binding
    // component.
    return ViewDataBinding.<ActivityExchangeBatteryBinding>inflateInternal(inflater,
        R.layout.activity_exchange_battery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExchangeBatteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExchangeBatteryBinding bind(View view) {
    // view must be the root of an inflated activity_exchange_battery layout, otherwise the library
    // call or the cast fails.
    return (ActivityExchangeBatteryBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_exchange_battery);
  }
}
