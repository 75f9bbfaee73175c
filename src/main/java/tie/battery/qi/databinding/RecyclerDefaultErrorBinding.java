package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * Binding for R.layout.recycler_default_error; the fields are filled once by the constructor and
 * never reassigned.
 */
public abstract class RecyclerDefaultErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView tvError;

  protected RecyclerDefaultErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetry, TextView tvError) {
    // The superclass gets the binding component, root and local field count first, so it is set up
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvError = tvError;
  }

  @NonNull
  public static RecyclerDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, so bindings made here behave the
    // same as those made through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_default_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null parent to attach to.
    return ViewDataBinding.<RecyclerDefaultErrorBinding>inflateInternal(inflater, R.layout.recycler_default_error, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches; the result has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_default_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerDefaultErrorBinding>inflateInternal(inflater, R.layout.recycler_default_error, null, false, component);
  }

  public static RecyclerDefaultErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerDefaultErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recycler_default_error layout, because the cast expects this
    // exact binding type.
    return (RecyclerDefaultErrorBinding)bind(component, view, R.layout.recycler_default_error);
  }
}
