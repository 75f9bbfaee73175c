/*
 * Hands the views of activity_change_tel to callers as final fields: the etChangeTel and etCode
 * EditTexts, three TextViews and layoutBack, the nested binding of the included base header.
 * inflate and bind both return through ViewDataBinding, which builds the concrete binding with the
 * default binding component and supplies the views.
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
 * Binding for activity_change_tel, the change-phone-number screen (module.user.ChangeTelActivity):
 * one public field per view with an id plus the included activity_base header as a nested binding.
 */
public abstract class ActivityChangeTelBinding extends ViewDataBinding {
  public final EditText etChangeTel;

  public final EditText etCode;

  public final ActivityBaseBinding layoutBack;

  public final TextView tvCurrentTel;

  public final TextView tvGetCode;

  public final TextView tvOk;

  protected ActivityChangeTelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etChangeTel, EditText etCode, ActivityBaseBinding layoutBack,
      TextView tvCurrentTel, TextView tvGetCode, TextView tvOk) {
    // The superclass keeps the binding component and root; this constructor only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeTel = etChangeTel;
    this.etCode = etCode;
    this.layoutBack = layoutBack;
    this.tvCurrentTel = tvCurrentTel;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
  }

  public static ActivityChangeTelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The one-argument inflate arrives here with a null root and no attaching.
    return ViewDataBinding.<ActivityChangeTelBinding>inflateInternal(inflater,
        R.layout.activity_change_tel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeTelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeTelBinding bind(View view) {
    // view must be the root inflated from activity_change_tel, otherwise the library call or the
    // cast fails.
    return (ActivityChangeTelBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_change_tel);
  }
}
