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

/**
 * Binding for R.layout.view_main_attention, with an image and an attention text view.
 */
public abstract class ViewMainAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMainBatteryPower;

  @NonNull
  public final TextView tvAttentionContent;

  protected ViewMainAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMainBatteryPower, TextView tvAttentionContent) {
    // The superclass gets the component, root and local field count first, so it is initialised
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainBatteryPower = imgMainBatteryPower;
    this.tvAttentionContent = tvAttentionContent;
  }

  @NonNull
  public static ViewMainAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_main_attention, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMainAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null parent.
    return ViewDataBinding.<ViewMainAttentionBinding>inflateInternal(inflater, R.layout.view_main_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches; the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_main_attention, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMainAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainAttentionBinding>inflateInternal(inflater, R.layout.view_main_attention, null, false, component);
  }

  public static ViewMainAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMainAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_main_attention, because the cast to this type fails on any
    // other layout's binding.
    return (ViewMainAttentionBinding)bind(component, view, R.layout.view_main_attention);
  }
}
