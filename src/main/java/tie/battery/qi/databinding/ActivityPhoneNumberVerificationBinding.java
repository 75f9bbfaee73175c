/*
 * Gives typed access to four required child views of the phone number verification layout, plus
 * its root. inflate builds the tree and passes the root to bind, which looks up each id and fails
 * with the resource name of the first one missing. main is not looked up: it is the root itself,
 * so main and rootView hold the same LinearLayout.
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

public final class ActivityPhoneNumberVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView getVerificationCodeTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView nextSetTheNewPhoneNumberTv;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final EditText verificationCodePhoneNumEd;

  public ActivityPhoneNumberVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getVerificationCodeTv, @NonNull LinearLayout main,
      @NonNull TextView nextSetTheNewPhoneNumberTv, @NonNull ImageView titleBackBtn,
      @NonNull EditText verificationCodePhoneNumEd) {
    this.rootView = rootView;
    this.getVerificationCodeTv = getVerificationCodeTv;
    this.main = main;
    this.nextSetTheNewPhoneNumberTv = nextSetTheNewPhoneNumberTv;
    this.titleBackBtn = titleBackBtn;
    this.verificationCodePhoneNumEd = verificationCodePhoneNumEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so the returned
    // root is the layout's own view; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_phone_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberVerificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.get_verification_code_tv;
      TextView getVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCodeTv == null) {
        break missingId;
      }

      // The root is cast for main without any lookup; if rootView is not a LinearLayout, this
      // throws ClassCastException before the lookups below are tried.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.next_set_the_new_phone_number_tv;
      TextView nextSetTheNewPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (nextSetTheNewPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.verification_code_phone_num_ed;
      // The cast to EditText is implicit, so a view of another class under this id throws
      // ClassCastException rather than the missing-view exception.
      EditText verificationCodePhoneNumEd = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodePhoneNumEd == null) {
        break missingId;
      }

      return new ActivityPhoneNumberVerificationBinding((LinearLayout) rootView,
          getVerificationCodeTv, main, nextSetTheNewPhoneNumberTv, titleBackBtn,
          verificationCodePhoneNumEd);
    }
    // id still holds the lookup that failed, so the message names exactly one view, turned into
    // text by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
