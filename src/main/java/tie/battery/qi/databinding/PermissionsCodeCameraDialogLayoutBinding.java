/*
 * Data binding base for permissions_code_camera_dialog_layout, exposing its cancel, confirm and
 * context text views as final fields. Overloads without a component use DataBindingUtil's default
 * component and forward to the overload that takes one. That overload either inflates the layout
 * through inflateInternal or wraps an existing view through bind, and casts the result to this
 * type. Because the class is abstract, a subclass supplies the three views through the protected
 * constructor.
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

public abstract class PermissionsCodeCameraDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contextTv;

  /**
   * Passes component, root and observable field count to ViewDataBinding, then keeps the three
   * views.
   */
  protected PermissionsCodeCameraDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView confirmTv, TextView contextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contextTv = contextTv;
  }

  @NonNull
  public static PermissionsCodeCameraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionsCodeCameraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, so the cast holds only if this
    // layout maps to this type.
    return (PermissionsCodeCameraDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.permissions_code_camera_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionsCodeCameraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the result is detached until the caller adds getRoot() to a view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionsCodeCameraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return (PermissionsCodeCameraDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.permissions_code_camera_dialog_layout, null, false, component);
  }

  public static PermissionsCodeCameraDialogLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionsCodeCameraDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class bind creates for the view.
    return (PermissionsCodeCameraDialogLayoutBinding)bind(component, view, R.layout.permissions_code_camera_dialog_layout);
  }
}
