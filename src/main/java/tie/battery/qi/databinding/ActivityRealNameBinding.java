/*
 * Binds the views of the activity_real_name layout, a check box, two text inputs, two text views
 * and an image, to typed fields. The inflate overloads create the tree from the layout and then
 * call bind. bind looks up six children by id, in the order shown, and also keeps the root itself
 * as main. If any lookup returns null, bind throws a NullPointerException naming that id, and no
 * binding is built.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. main refers to the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Set in bind from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText pleaseEnterYourIdNumEd;

  @NonNull
  public final EditText pleaseEnterYourRealNameEd;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView verificationInformationTv;

  /**
   * Stores the references without checking them. bind supplies only non-null values.
   */
  public ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout main, @NonNull EditText pleaseEnterYourIdNumEd,
      @NonNull EditText pleaseEnterYourRealNameEd, @NonNull TextView privacyPolicyTv,
      @NonNull ImageView titleBackBtn, @NonNull TextView verificationInformationTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.main = main;
    this.pleaseEnterYourIdNumEd = pleaseEnterYourIdNumEd;
    this.pleaseEnterYourRealNameEd = pleaseEnterYourRealNameEd;
    this.privacyPolicyTv = privacyPolicyTv;
    this.titleBackBtn = titleBackBtn;
    this.verificationInformationTv = verificationInformationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. A true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block to the exception below. Success returns
    // from inside it.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast comes right after the check_box lookup. A non-LinearLayout root then throws a
      // ClassCastException, unless check_box was already missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.please_enter_your_idNum_ed;
      EditText pleaseEnterYourIdNumEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourIdNumEd == null) {
        break missingId;
      }

      id = R.id.please_enter_your_real_name_ed;
      EditText pleaseEnterYourRealNameEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourRealNameEd == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.verification_information_tv;
      TextView verificationInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationInformationTv == null) {
        break missingId;
      }

      // rootView and main are passed as the same object.
      return new ActivityRealNameBinding((LinearLayout) rootView, checkBox, main,
          pleaseEnterYourIdNumEd, pleaseEnterYourRealNameEd, privacyPolicyTv, titleBackBtn,
          verificationInformationTv);
    }
    // For example, if privacy_policy_tv is missing, id holds that id at the break, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
