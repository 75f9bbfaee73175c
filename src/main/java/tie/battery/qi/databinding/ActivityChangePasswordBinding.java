/*
 * Exposes the views of activity_change_password as final fields: three password EditTexts, the
 * tvOk TextView and layoutBack, the included base header's own binding. Instances come from the
 * static inflate or bind methods, which let ViewDataBinding build the concrete binding and pass
 * the views to the protected constructor.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * Binding for activity_change_password, the change-password screen
 * (module.user.ChangePasswordActivity): one public field per view with an id plus the included
 * activity_base header as a nested binding.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  public final EditText etConfirmNewPwd;

  public final EditText etNewPwd;

  public final EditText etOldPwd;

  public final ActivityBaseBinding layoutBack;

  public final TextView tvOk;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are only stored, never
   * checked.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfirmNewPwd, EditText etNewPwd, EditText etOldPwd,
      ActivityBaseBinding layoutBack, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNewPwd = etConfirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.layoutBack = layoutBack;
    this.tvOk = tvOk;
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater,
        R.layout.activity_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangePasswordBinding bind(View view) {
    // view must be the root of an inflated activity_change_password layout, otherwise the library
    // call or the cast fails.
    return (ActivityChangePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_change_password);
  }
}
