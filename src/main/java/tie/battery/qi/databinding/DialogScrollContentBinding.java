/*
 * Holds typed references to four views of the dialog_scroll_content layout, three text views and
 * an image, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate and bind overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins hand the layout id
 * to ViewDataBinding, which builds the concrete subclass, since this class is abstract.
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

@SuppressWarnings("unchecked")
public abstract class DialogScrollContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonDialogCancel;

  @NonNull
  public final TextView commonDialogContent;

  @NonNull
  public final TextView commonDialogOk;

  @NonNull
  public final ImageView imgLine;

  /**
   * Called by the concrete subclass with views it has already located. The first three arguments
   * pass unchanged to ViewDataBinding, and each view reference stays fixed for the binding's
   * lifetime.
   */
  protected DialogScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonDialogCancel, TextView commonDialogContent, TextView commonDialogOk,
      ImageView imgLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonDialogCancel = commonDialogCancel;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogOk = commonDialogOk;
    this.imgLine = imgLine;
  }

  @NonNull
  public static DialogScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScrollContentBinding>inflateInternal(inflater, R.layout.dialog_scroll_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root view detached, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<DialogScrollContentBinding>inflateInternal(inflater, R.layout.dialog_scroll_content, null, false, component);
  }

  public static DialogScrollContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScrollContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_scroll_content.
    return (DialogScrollContentBinding)bind(component, view, R.layout.dialog_scroll_content);
  }
}
