/*
 * Exposes the views of activity_security_code as final fields: the etCode EditText, six numbered
 * ImageView and TextView pairs, tvCodeContent and layoutBack, the nested binding of the included
 * base header. The static inflate overloads create the layout and bind wraps an existing one.
 * ViewDataBinding builds the concrete binding and supplies all fifteen views to the protected
 * constructor.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;

/**
 * Binding for activity_security_code, the SMS code entry screen (login.SecurityCodeActivity): one
 * public field per view with an id plus the included activity_base header as a nested binding.
 */
public abstract class ActivitySecurityCodeBinding extends ViewDataBinding {
  public final EditText etCode;

  /**
   * imgCode1 to imgCode6 correspond to tvCode1 to tvCode6 only by their matching numbers; nothing
   * in this class links them.
   */
  public final ImageView imgCode1;

  public final ImageView imgCode2;

  public final ImageView imgCode3;

  public final ImageView imgCode4;

  public final ImageView imgCode5;

  public final ImageView imgCode6;

  public final ActivityBaseBinding layoutBack;

  public final TextView tvCode1;

  public final TextView tvCode2;

  public final TextView tvCode3;

  public final TextView tvCode4;

  public final TextView tvCode5;

  public final TextView tvCode6;

  public final TextView tvCodeContent;

  protected ActivitySecurityCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ImageView imgCode1, ImageView imgCode2,
      ImageView imgCode3, ImageView imgCode4, ImageView imgCode5, ImageView imgCode6,
      ActivityBaseBinding layoutBack, TextView tvCode1, TextView tvCode2, TextView tvCode3,
      TextView tvCode4, TextView tvCode5, TextView tvCode6, TextView tvCodeContent) {
    // The fifteen views arrive in alphabetical field order. Swapping two arguments of the same
    // type would still compile, so the order must match the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.imgCode1 = imgCode1;
    this.imgCode2 = imgCode2;
    this.imgCode3 = imgCode3;
    this.imgCode4 = imgCode4;
    this.imgCode5 = imgCode5;
    this.imgCode6 = imgCode6;
    this.layoutBack = layoutBack;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvCodeContent = tvCodeContent;
  }

  public static ActivitySecurityCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates by R.layout.activity_security_code with the default binding component.
    return ViewDataBinding.<ActivitySecurityCodeBinding>inflateInternal(inflater,
        R.layout.activity_security_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySecurityCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySecurityCodeBinding bind(View view) {
    // The library call or the cast fails for any view not inflated from activity_security_code.
    return (ActivitySecurityCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_security_code);
  }
}
