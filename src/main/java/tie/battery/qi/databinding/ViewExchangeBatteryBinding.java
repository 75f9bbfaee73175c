/*
 * Data-binding wrapper for the view_exchange_battery layout, exposing an ImageView and two
 * TextViews as final fields set once in the protected constructor. Every entry point resolves to
 * ViewDataBinding, either inflateInternal with this layout's id or bind with the view and that id.
 * The overloads without a component fetch the default one from DataBindingUtil and forward to the
 * deprecated overloads that take it as an Object, so each path has one implementation.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ViewExchangeBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMainBatteryPower;

  @NonNull
  public final TextView tvMainBatteryName;

  @NonNull
  public final TextView tvMainBatteryPowerNum;

  /**
   * Receives child views that were already located; the component, root and local field count go
   * to ViewDataBinding, which uses the count to size its tracking of observable fields.
   */
  protected ViewExchangeBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMainBatteryPower, TextView tvMainBatteryName, TextView tvMainBatteryPowerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainBatteryPower = imgMainBatteryPower;
    this.tvMainBatteryName = tvMainBatteryName;
    this.tvMainBatteryPowerNum = tvMainBatteryPowerNum;
  }

  @NonNull
  public static ViewExchangeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil; the deprecated
    // overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_exchange_battery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewExchangeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExchangeBatteryBinding>inflateInternal(inflater, R.layout.view_exchange_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExchangeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated unattached, and the inflater applies no parent layout
    // params to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_exchange_battery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewExchangeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExchangeBatteryBinding>inflateInternal(inflater, R.layout.view_exchange_battery, null, false, component);
  }

  public static ViewExchangeBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewExchangeBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_exchange_battery.
    return (ViewExchangeBatteryBinding)bind(component, view, R.layout.view_exchange_battery);
  }
}
