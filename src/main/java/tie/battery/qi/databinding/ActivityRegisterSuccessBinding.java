/*
 * Holds typed references to the two TextViews in the activity_register_success layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The short inflate and bind overloads take the default binding component from DataBindingUtil and
 * pass it to the deprecated overloads. Those overloads give the layout resource id to
 * ViewDataBinding's inflateInternal or bind, which creates the concrete subclass; callers only see
 * this abstract type.
 */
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

public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRgSuccessUse;

  @NonNull
  public final TextView tvTitleRegister;

  /**
   * The subclass supplies both views after mapping the layout. _localFieldCount goes unchanged to
   * ViewDataBinding, which uses it for its count of observed local fields.
   */
  protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRgSuccessUse, TextView tvTitleRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRgSuccessUse = tvRgSuccessUse;
    this.tvTitleRegister = tvTitleRegister;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root, if given, only
    // supplies layout parameters for the returned root view.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the layout's root view gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
  }

  public static ActivityRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast holds only
    // if the view really came from activity_register_success.
    return (ActivityRegisterSuccessBinding)bind(component, view, R.layout.activity_register_success);
  }
}
