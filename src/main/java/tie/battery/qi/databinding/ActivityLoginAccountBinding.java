/*
 * Exposes the activity_login_account views as final fields: the etLoginTel and etLoginPwd
 * EditTexts, the imgAgreement ImageView and four TextViews, with no nested header binding. inflate
 * creates the layout and bind wraps one already inflated. Both go through ViewDataBinding and the
 * default binding component, which hands the views to the protected constructor.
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
 * Binding for activity_login_account, the account and password login screen
 * (login.LoginAccountActivity): one public field per view with an id.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  public final EditText etLoginPwd;

  public final EditText etLoginTel;

  public final ImageView imgAgreement;

  public final TextView registerUse;

  public final TextView tvLogin;

  public final TextView tvLoginOther;

  public final TextView tvRgBook;

  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLoginPwd, EditText etLoginTel, ImageView imgAgreement,
      TextView registerUse, TextView tvLogin, TextView tvLoginOther, TextView tvRgBook) {
    // Stores the seven views; the superclass keeps the component, the root and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPwd = etLoginPwd;
    this.etLoginTel = etLoginTel;
    this.imgAgreement = imgAgreement;
    this.registerUse = registerUse;
    this.tvLogin = tvLogin;
    this.tvLoginOther = tvLoginOther;
    this.tvRgBook = tvRgBook;
  }

  public static ActivityLoginAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The layout id activity_login_account selects what is inflated. root may be null when not
    // attaching.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater,
        R.layout.activity_login_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginAccountBinding bind(View view) {
    // view must be the root of an inflated activity_login_account layout, otherwise the library
    // call or the cast fails.
    return (ActivityLoginAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_login_account);
  }
}
