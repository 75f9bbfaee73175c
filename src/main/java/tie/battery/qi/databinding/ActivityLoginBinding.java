/*
 * Collects typed references to the login screen's views: two phone-number inputs, a password
 * input, a verification-code input, the layouts that group them, a check box, agreement and
 * privacy labels, a login button, a close icon and another image. inflate builds the tree, and
 * bind resolves all fifteen children by id in a fixed order. The first id that cannot be found
 * aborts the bind with a NullPointerException naming it; otherwise the constructor stores every
 * reference in a final field. Unlike the other LinearLayout-rooted bindings here, no main field
 * exists, so the root is reached only through rootView or getRoot.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * Use the {@link #inflate} method to inflate the layout and {@link #getRoot} to get its root view.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree and the only reference to it, since bind casts the root rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView getVerificationCodeTv;

  @NonNull
  public final Button loginBtn;

  /**
   * Group containers are bound as plain LinearLayouts, so the views with these ids in the layout
   * must be LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout loginTypeLayout;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final EditText passWordEd;

  /**
   * A second phone-number EditText, separate from verificationCodePhoneNumEd; each id resolves to
   * its own view.
   */
  @NonNull
  public final EditText passWordPhoneNumEd;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView userServiceAgreement;

  @NonNull
  public final EditText verificationCodeEd;

  @NonNull
  public final LinearLayout verificationCodeLayout;

  @NonNull
  public final EditText verificationCodePhoneNumEd;

  @NonNull
  public final ImageView wechatImg;

  /**
   * Takes all sixteen views in field order and stores them unchanged; nothing is checked here.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView closeIcon, @NonNull TextView getVerificationCodeTv,
      @NonNull Button loginBtn, @NonNull LinearLayout loginTypeLayout,
      @NonNull TextView loginTypeTv, @NonNull EditText passWordEd,
      @NonNull EditText passWordPhoneNumEd, @NonNull LinearLayout passwordLayout,
      @NonNull TextView privacyPolicyTv, @NonNull TextView userServiceAgreement,
      @NonNull EditText verificationCodeEd, @NonNull LinearLayout verificationCodeLayout,
      @NonNull EditText verificationCodePhoneNumEd, @NonNull ImageView wechatImg) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeIcon = closeIcon;
    this.getVerificationCodeTv = getVerificationCodeTv;
    this.loginBtn = loginBtn;
    this.loginTypeLayout = loginTypeLayout;
    this.loginTypeTv = loginTypeTv;
    this.passWordEd = passWordEd;
    this.passWordPhoneNumEd = passWordPhoneNumEd;
    this.passwordLayout = passwordLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.userServiceAgreement = userServiceAgreement;
    this.verificationCodeEd = verificationCodeEd;
    this.verificationCodeLayout = verificationCodeLayout;
    this.verificationCodePhoneNumEd = verificationCodePhoneNumEd;
    this.wechatImg = wechatImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow this order, so when several ids are absent only the first, counting from
    // checkBox, is reported.
    missingId: {
      // R.id.checkBox is an app id that shares the widget's class name. The variable type CheckBox
      // must match the view found.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.get_verification_code_tv;
      TextView getVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_type_layout;
      LinearLayout loginTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeLayout == null) {
        break missingId;
      }

      id = R.id.login_type_tv;
      TextView loginTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.pass_word_ed;
      EditText passWordEd = ViewBindings.findChildViewById(rootView, id);
      if (passWordEd == null) {
        break missingId;
      }

      id = R.id.pass_word_phone_num_ed;
      EditText passWordPhoneNumEd = ViewBindings.findChildViewById(rootView, id);
      if (passWordPhoneNumEd == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.user_service_agreement;
      TextView userServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreement == null) {
        break missingId;
      }

      id = R.id.verification_code_ed;
      EditText verificationCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEd == null) {
        break missingId;
      }

      id = R.id.verification_code_layout;
      LinearLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.verification_code_phone_num_ed;
      EditText verificationCodePhoneNumEd = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodePhoneNumEd == null) {
        break missingId;
      }

      id = R.id.wechat_img;
      ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatImg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view. The root is cast here, so a root that
      // is not a LinearLayout throws ClassCastException only at this point, after every child was
      // found.
      return new ActivityLoginBinding((LinearLayout) rootView, checkBox, closeIcon,
          getVerificationCodeTv, loginBtn, loginTypeLayout, loginTypeTv, passWordEd,
          passWordPhoneNumEd, passwordLayout, privacyPolicyTv, userServiceAgreement,
          verificationCodeEd, verificationCodeLayout, verificationCodePhoneNumEd, wechatImg);
    }
    // getResourceName gives package:id/entry for the id that broke out, for example the wechat_img
    // name if that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
