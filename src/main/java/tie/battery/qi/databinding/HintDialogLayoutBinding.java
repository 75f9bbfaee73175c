/*
 * Gives typed access to the hint_dialog_layout views, a text view and a button held in a field
 * named rlDiscountScan, and provides static factories that inflate the layout or bind an existing
 * view of it. Non-deprecated overloads add the default binding component and forward to deprecated
 * ones. Those leave building the concrete subclass of this abstract class to ViewDataBinding.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import tie.battery.qi.R;

@SuppressWarnings("unchecked")
public abstract class HintDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contextTv;

  @NonNull
  public final Button rlDiscountScan;

  /**
   * The subclass passes in the views it located; the leading three arguments go to ViewDataBinding
   * as they are.
   */
  protected HintDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contextTv, Button rlDiscountScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextTv = contextTv;
    this.rlDiscountScan = rlDiscountScan;
  }

  @NonNull
  public static HintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HintDialogLayoutBinding>inflateInternal(inflater, R.layout.hint_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root stays detached with no parent layout parameters applied, so the caller must
    // place it.
    return ViewDataBinding.<HintDialogLayoutBinding>inflateInternal(inflater, R.layout.hint_dialog_layout, null, false, component);
  }

  public static HintDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HintDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from hint_dialog_layout.
    return (HintDialogLayoutBinding)bind(component, view, R.layout.hint_dialog_layout);
  }
}
