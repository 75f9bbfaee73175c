/*
 * Exposes the views of the activity_register_step2 layout as public final fields: two EditTexts, a
 * RelativeLayout, three TextViews and the included activity_base binding. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_register_step2; the ones without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each field once from
 * views a concrete subclass has mapped.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityRegisterStep2Binding extends ViewDataBinding {
  public final EditText etRgAccount;

  public final EditText etRgPwd;

  /**
   * Binding of the included activity_base layout; its own views are reached through it rather than
   * directly.
   */
  public final ActivityBaseBinding layoutBack;

  /**
   * Typed as RelativeLayout, so the subclass must map a RelativeLayout to this slot or the cast
   * there fails.
   */
  public final RelativeLayout rlNext;

  public final TextView tvRgContent;

  public final TextView tvRgNextStep;

  public final TextView tvTitleRegister;

  /**
   * The views must arrive in exactly this order; swapping two same-typed arguments, such as the
   * EditTexts, compiles but binds the wrong views.
   */
  protected ActivityRegisterStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRgAccount, EditText etRgPwd, ActivityBaseBinding layoutBack,
      RelativeLayout rlNext, TextView tvRgContent, TextView tvRgNextStep,
      TextView tvTitleRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRgAccount = etRgAccount;
    this.etRgPwd = etRgPwd;
    this.layoutBack = layoutBack;
    this.rlNext = rlNext;
    this.tvRgContent = tvRgContent;
    this.tvRgNextStep = tvRgNextStep;
    this.tvTitleRegister = tvTitleRegister;
  }

  public static ActivityRegisterStep2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(inflater, R.layout.activity_register_step2, root, attachToRoot, component);
  }

  public static ActivityRegisterStep2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep2Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating without a parent applies no parent-derived layout parameters.
    return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(inflater, R.layout.activity_register_step2, null, false, component);
  }

  public static ActivityRegisterStep2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep2Binding bind(View view, Object component) {
    // The cast narrows the base result; view must be the root of an inflated
    // activity_register_step2 layout.
    return (ActivityRegisterStep2Binding)bind(component, view, R.layout.activity_register_step2);
  }
}
