/*
 * Data-binding class for view_main_car_layout that exposes a LinearLayout and two TextViews, time
 * and tvAttentionContent, as final fields set by the protected constructor. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.view_main_car_layout, and binding an existing view
 * goes through ViewDataBinding's bind with the same id. Overloads without a component first fetch
 * DataBindingUtil's default component, then delegate to the deprecated Object-typed overloads, so
 * both paths share one implementation.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ViewMainCarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgMainBatteryPower;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAttentionContent;

  protected ViewMainCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgMainBatteryPower, TextView time, TextView tvAttentionContent) {
    // ViewDataBinding stores the component and root; _localFieldCount tells it how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainBatteryPower = imgMainBatteryPower;
    this.time = time;
    this.tvAttentionContent = tvAttentionContent;
  }

  @NonNull
  public static ViewMainCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, which is null unless one was set
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_main_car_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMainCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes through to the inflater, so with a non-null root and true the layout is
    // added to root during inflation.
    return ViewDataBinding.<ViewMainCarLayoutBinding>inflateInternal(inflater, R.layout.view_main_car_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_main_car_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMainCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater ignores the root's layout params, and the view is left for
    // the caller to attach.
    return ViewDataBinding.<ViewMainCarLayoutBinding>inflateInternal(inflater, R.layout.view_main_car_layout, null, false, component);
  }

  public static ViewMainCarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMainCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from view_main_car_layout.
    return (ViewMainCarLayoutBinding)bind(component, view, R.layout.view_main_car_layout);
  }
}
