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

/**
 * Binding for R.layout.view_main_temp_layout, holding a content container and an attention text
 * view.
 */
public abstract class ViewMainTempLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvAttentionContent;

  protected ViewMainTempLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView tvAttentionContent) {
    // The superclass gets the component, root and local field count first, so it is initialised
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvAttentionContent = tvAttentionContent;
  }

  @NonNull
  public static ViewMainTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, matching DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_main_temp_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMainTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be the parent to attach to and cannot be null.
    return ViewDataBinding.<ViewMainTempLayoutBinding>inflateInternal(inflater, R.layout.view_main_temp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches; the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_main_temp_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMainTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainTempLayoutBinding>inflateInternal(inflater, R.layout.view_main_temp_layout, null, false, component);
  }

  public static ViewMainTempLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMainTempLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_main_temp_layout, because the cast to this type fails on any
    // other layout's binding.
    return (ViewMainTempLayoutBinding)bind(component, view, R.layout.view_main_temp_layout);
  }
}
