/*
 * Binds an inflated view tree to typed, final fields: two EditTexts, two TextViews, a back
 * ImageView and the root LinearLayout, which is also exposed as main. The inflate overloads build
 * the tree from a layout resource and pass the root to bind. bind looks up each child by ID before
 * calling the constructor, and it throws on the first one it cannot find.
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

public final class ActivityChangePhoneNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmModificationTv;

  @NonNull
  public final TextView getVerificationCodeTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText pleaseEnterYourPhoneNumberEd;

  @NonNull
  public final ImageView titleBackBtn;

  /**
   * Bound last in bind, so it is reported as missing only when every earlier lookup has succeeded.
   */
  @NonNull
  public final EditText verificationCodePhoneNumEd;

  /**
   * Assigns the given views without checks; bind is the route that guarantees every one was found.
   */
  public ActivityChangePhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmModificationTv, @NonNull TextView getVerificationCodeTv,
      @NonNull LinearLayout main, @NonNull EditText pleaseEnterYourPhoneNumberEd,
      @NonNull ImageView titleBackBtn, @NonNull EditText verificationCodePhoneNumEd) {
    this.rootView = rootView;
    this.confirmModificationTv = confirmModificationTv;
    this.getVerificationCodeTv = getVerificationCodeTv;
    this.main = main;
    this.pleaseEnterYourPhoneNumberEd = pleaseEnterYourPhoneNumberEd;
    this.titleBackBtn = titleBackBtn;
    this.verificationCodePhoneNumEd = verificationCodePhoneNumEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, so the result
   * always wraps the new root; attaching needs a non-null parent.
   */
  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492927, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the IDs in order, and any null result breaks out of the block with id still naming that
   * view.
   */
  @NonNull
  public static ActivityChangePhoneNumBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.confirmModificationTv;
      TextView confirmModificationTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmModificationTv == null) {
        break missingId;
      }

      id = R.id.getVerificationCodeTv;
      TextView getVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCodeTv == null) {
        break missingId;
      }

      // Taken by casting the root, so a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pleaseEnterYourPhoneNumberEd;
      EditText pleaseEnterYourPhoneNumberEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourPhoneNumberEd == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.verificationCodePhoneNumEd;
      EditText verificationCodePhoneNumEd = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodePhoneNumEd == null) {
        break missingId;
      }

      return new ActivityChangePhoneNumBinding((LinearLayout) rootView, confirmModificationTv,
          getVerificationCodeTv, main, pleaseEnterYourPhoneNumberEd, titleBackBtn,
          verificationCodePhoneNumEd);
    }
    // Turns the numeric ID left in id into its resource name so that the error names the absent
    // view. For example, a missing titleBackBtn yields that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
