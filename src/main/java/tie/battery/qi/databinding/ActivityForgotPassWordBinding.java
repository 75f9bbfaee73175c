/*
 * Holds typed references to the views of the forgot-password layout so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind. bind looks
 * up each required child by id, stops at the first one that is absent and throws, and otherwise
 * builds the instance through the constructor. The instance keeps no other state, and every field
 * is final and set once. main is not looked up: bind casts the root into it, so rootView and main
 * are the same object.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ActivityForgotPassWordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and main points to the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field's declared class must match the view in the layout with that id. bind assigns the
   * looked-up view to a variable of this type, and a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final TextView confirmModificationTv;

  @NonNull
  public final TextView getVerificationCodeTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText pleaseEnterYourNewPasswordAgainEd;

  @NonNull
  public final ImageView pleaseEnterYourNewPasswordAgainImg;

  @NonNull
  public final EditText pleaseEnterYourPhoneNumberEd;

  @NonNull
  public final EditText pleaseSetANewPasswordEd;

  @NonNull
  public final ImageView pleaseSetANewPasswordImg;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final EditText verificationCodePhoneNumEd;

  /**
   * Stores the references as given without checking them. bind is the path that confirms every
   * view exists before calling it.
   */
  public ActivityForgotPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmModificationTv, @NonNull TextView getVerificationCodeTv,
      @NonNull LinearLayout main, @NonNull EditText pleaseEnterYourNewPasswordAgainEd,
      @NonNull ImageView pleaseEnterYourNewPasswordAgainImg,
      @NonNull EditText pleaseEnterYourPhoneNumberEd, @NonNull EditText pleaseSetANewPasswordEd,
      @NonNull ImageView pleaseSetANewPasswordImg, @NonNull ImageView titleBackBtn,
      @NonNull EditText verificationCodePhoneNumEd) {
    this.rootView = rootView;
    this.confirmModificationTv = confirmModificationTv;
    this.getVerificationCodeTv = getVerificationCodeTv;
    this.main = main;
    this.pleaseEnterYourNewPasswordAgainEd = pleaseEnterYourNewPasswordAgainEd;
    this.pleaseEnterYourNewPasswordAgainImg = pleaseEnterYourNewPasswordAgainImg;
    this.pleaseEnterYourPhoneNumberEd = pleaseEnterYourPhoneNumberEd;
    this.pleaseSetANewPasswordEd = pleaseSetANewPasswordEd;
    this.pleaseSetANewPasswordImg = pleaseSetANewPasswordImg;
    this.titleBackBtn = titleBackBtn;
    this.verificationCodePhoneNumEd = verificationCodePhoneNumEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere. The caller sets it as content or adds it later.
   */
  @NonNull
  public static ActivityForgotPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. attachToRoot is
    // always false here and attaching happens below, so when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. Lookups run in this order, and once one is missing the later views are not checked.
    missingId: {
      id = R.id.confirm_modification_tv;
      TextView confirmModificationTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmModificationTv == null) {
        break missingId;
      }

      id = R.id.get_verification_code_tv;
      TextView getVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCodeTv == null) {
        break missingId;
      }

      // The root is not searched for; it is cast straight to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.please_enter_your_new_password_again_ed;
      EditText pleaseEnterYourNewPasswordAgainEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourNewPasswordAgainEd == null) {
        break missingId;
      }

      id = R.id.please_enter_your_new_password_again_img;
      ImageView pleaseEnterYourNewPasswordAgainImg = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourNewPasswordAgainImg == null) {
        break missingId;
      }

      id = R.id.please_enter_your_phone_number_ed;
      EditText pleaseEnterYourPhoneNumberEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourPhoneNumberEd == null) {
        break missingId;
      }

      id = R.id.please_set_a_new_password_ed;
      EditText pleaseSetANewPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSetANewPasswordEd == null) {
        break missingId;
      }

      id = R.id.please_set_a_new_password_img;
      ImageView pleaseSetANewPasswordImg = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSetANewPasswordImg == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.verification_code_phone_num_ed;
      EditText verificationCodePhoneNumEd = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodePhoneNumEd == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityForgotPassWordBinding((LinearLayout) rootView, confirmModificationTv,
          getVerificationCodeTv, main, pleaseEnterYourNewPasswordAgainEd,
          pleaseEnterYourNewPasswordAgainImg, pleaseEnterYourPhoneNumberEd,
          pleaseSetANewPasswordEd, pleaseSetANewPasswordImg, titleBackBtn,
          verificationCodePhoneNumEd);
    }
    // getResourceName turns the int id back into its full name in the form package:id/entry, for
    // example ending in id/title_back_btn. The message therefore names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
