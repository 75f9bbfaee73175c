/*
 * Holds typed references to the three text views and divider image of the dialog_common_attention
 * layout and exposes static inflate and bind entry points through the data-binding library. Every
 * path ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_common_attention, so the concrete instance comes from the library's mapping for
 * that id. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated Object-typed variants.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class DialogCommonAttentionBinding extends ViewDataBinding {
  public final TextView commonDialogCancel;

  public final TextView commonDialogContent;

  public final TextView commonDialogOk;

  public final ImageView imgLine;

  /**
   * Subclasses supply the four views already located; _localFieldCount is passed to the base class
   * as the number of observable fields tracked.
   */
  protected DialogCommonAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonDialogCancel, TextView commonDialogContent, TextView commonDialogOk,
      ImageView imgLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonDialogCancel = commonDialogCancel;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogOk = commonDialogOk;
    this.imgLine = imgLine;
  }

  public static DialogCommonAttentionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCommonAttentionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCommonAttentionBinding>inflateInternal(inflater, R.layout.dialog_common_attention, root, attachToRoot, component);
  }

  public static DialogCommonAttentionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCommonAttentionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view wherever
    // it is shown.
    return ViewDataBinding.<DialogCommonAttentionBinding>inflateInternal(inflater, R.layout.dialog_common_attention, null, false, component);
  }

  public static DialogCommonAttentionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCommonAttentionBinding bind(View view,
      Object component) {
    // The cast depends on the library mapping dialog_common_attention to a
    // DialogCommonAttentionBinding subclass.
    return (DialogCommonAttentionBinding)bind(component, view, R.layout.dialog_common_attention);
  }
}
