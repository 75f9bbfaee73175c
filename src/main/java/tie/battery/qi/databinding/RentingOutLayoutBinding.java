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

/**
 * Binding for R.layout.renting_out_layout; its three view fields are final and set only in the
 * constructor.
 */
public abstract class RentingOutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDiscountScan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  protected RentingOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDiscountScan, TextView tvCancel, TextView tvOk) {
    // The superclass gets the component, root and local field count first, so it is initialised
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDiscountScan = rlDiscountScan;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static RentingOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same one the other overloads fall back
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.renting_out_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RentingOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent to attach to and cannot be null.
    return ViewDataBinding.<RentingOutLayoutBinding>inflateInternal(inflater, R.layout.renting_out_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentingOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches; the inflated view has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.renting_out_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RentingOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentingOutLayoutBinding>inflateInternal(inflater, R.layout.renting_out_layout, null, false, component);
  }

  public static RentingOutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RentingOutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from renting_out_layout, because the cast to this type fails on any other
    // layout's binding.
    return (RentingOutLayoutBinding)bind(component, view, R.layout.renting_out_layout);
  }
}
