/*
 * Binds the dialog_show_code layout, exposing its image, relative layout and two text views as
 * final fields, and supplies factories to inflate the layout or bind an existing view of it.
 * Overloads without a component delegate to deprecated overloads that take one, supplying the
 * default binding component. The real construction happens inside ViewDataBinding because this
 * class is abstract.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

@SuppressWarnings("unchecked")
public abstract class DialogShowCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final RelativeLayout rlDiscountScan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Receives the located views from the concrete subclass and passes the binding component, root
   * and local field count straight up to ViewDataBinding.
   */
  protected DialogShowCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCode, RelativeLayout rlDiscountScan, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCode = imgCode;
    this.rlDiscountScan = rlDiscountScan;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; root is required either
    // way, as annotated.
    return ViewDataBinding.<DialogShowCodeBinding>inflateInternal(inflater, R.layout.dialog_show_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowCodeBinding>inflateInternal(inflater, R.layout.dialog_show_code, null, false, component);
  }

  public static DialogShowCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding of this type only for a view whose layout is dialog_show_code, as the cast
    // assumes.
    return (DialogShowCodeBinding)bind(component, view, R.layout.dialog_show_code);
  }
}
