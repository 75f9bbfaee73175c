package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * Binding for R.layout.view_battery_number, holding the battery number and battery type text
 * views.
 */
public abstract class ViewBatteryNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvBatteryType;

  protected ViewBatteryNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBatteryNum, TextView tvBatteryType) {
    // The superclass gets the component, root and local field count first, so it is initialised
    // before the two text view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBatteryNum = tvBatteryNum;
    this.tvBatteryType = tvBatteryType;
  }

  @NonNull
  public static ViewBatteryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_battery_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewBatteryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be a non-null parent.
    return ViewDataBinding.<ViewBatteryNumberBinding>inflateInternal(inflater, R.layout.view_battery_number, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBatteryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches; the caller has to place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_battery_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewBatteryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBatteryNumberBinding>inflateInternal(inflater, R.layout.view_battery_number, null, false, component);
  }

  public static ViewBatteryNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewBatteryNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_battery_number, because the cast to this type fails on any
    // other layout's binding.
    return (ViewBatteryNumberBinding)bind(component, view, R.layout.view_battery_number);
  }
}
