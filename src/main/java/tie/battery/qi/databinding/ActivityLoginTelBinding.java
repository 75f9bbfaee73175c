/*
 * Binds the activity_login_tel layout: the etLoginTel EditText, the imgAgreement ImageView and
 * four TextViews including tvGetCode, held as final fields with no nested header binding. Callers
 * use inflate to build the layout or bind to wrap an existing one, and ViewDataBinding supplies
 * the views to the protected constructor.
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
 * Binding for activity_login_tel, the phone login screen (login.LoginTelActivity): one public
 * field per view with an id.
 */
public abstract class ActivityLoginTelBinding extends ViewDataBinding {
  public final EditText etLoginTel;

  public final ImageView imgAgreement;

  public final TextView registerUse;

  public final TextView tvGetCode;

  public final TextView tvLoginOther;

  public final TextView tvRgBook;

  protected ActivityLoginTelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLoginTel, ImageView imgAgreement, TextView registerUse,
      TextView tvGetCode, TextView tvLoginOther, TextView tvRgBook) {
    // Only assignments follow; no view is null-checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginTel = etLoginTel;
    this.imgAgreement = imgAgreement;
    this.registerUse = registerUse;
    this.tvGetCode = tvGetCode;
    this.tvLoginOther = tvLoginOther;
    this.tvRgBook = tvRgBook;
  }

  public static ActivityLoginTelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginTelBinding>inflateInternal(inflater,
        R.layout.activity_login_tel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginTelBinding inflate(LayoutInflater inflater) {
    // The root is neither given a parent nor attached, so the caller must add the returned root to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginTelBinding bind(View view) {
    // Wraps an existing activity_login_tel root; for other layouts the library call or the cast
    // fails.
    return (ActivityLoginTelBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_login_tel);
  }
}
