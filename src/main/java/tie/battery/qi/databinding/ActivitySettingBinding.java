/*
 * Binds the settings screen layout to typed fields, so callers reach its rows and text views
 * without repeated findViewById calls. inflate builds the view tree from R.layout.activity_setting
 * and hands the root to bind. bind looks up each required child, wraps the title view in a
 * TitleLayoutBinding and passes everything to the constructor. An absent child stops bind with a
 * NullPointerException naming that resource, so a returned instance has every field filled. The
 * root LinearLayout is exposed both as rootView and as main.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutUsLayout;

  @NonNull
  public final RelativeLayout cancelAccountLayout;

  @NonNull
  public final RelativeLayout changePasswordLayout;

  @NonNull
  public final RelativeLayout changePhoneNumLayout;

  @NonNull
  public final RelativeLayout leaseAgreementLayout;

  @NonNull
  public final TextView logOutTv;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout messageNotificationLayout;

  @NonNull
  public final RelativeLayout personalInformationListLayout;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final RelativeLayout revokePrivacyAuthorizationLayout;

  @NonNull
  public final RelativeLayout sdkSharedListLayout;

  /**
   * Nested binding built by TitleLayoutBinding.bind from the child with id title_layout, once bind
   * has confirmed that child exists.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Stores the views exactly as given, without checks. bind is the path that confirms each one is
   * non-null and was found beneath the same root.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutUsLayout, @NonNull RelativeLayout cancelAccountLayout,
      @NonNull RelativeLayout changePasswordLayout, @NonNull RelativeLayout changePhoneNumLayout,
      @NonNull RelativeLayout leaseAgreementLayout, @NonNull TextView logOutTv,
      @NonNull LinearLayout main, @NonNull RelativeLayout messageNotificationLayout,
      @NonNull RelativeLayout personalInformationListLayout, @NonNull TextView phoneNumTv,
      @NonNull RelativeLayout privacyPolicyLayout,
      @NonNull RelativeLayout revokePrivacyAuthorizationLayout,
      @NonNull RelativeLayout sdkSharedListLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.cancelAccountLayout = cancelAccountLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.changePhoneNumLayout = changePhoneNumLayout;
    this.leaseAgreementLayout = leaseAgreementLayout;
    this.logOutTv = logOutTv;
    this.main = main;
    this.messageNotificationLayout = messageNotificationLayout;
    this.personalInformationListLayout = personalInformationListLayout;
    this.phoneNumTv = phoneNumTv;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.revokePrivacyAuthorizationLayout = revokePrivacyAuthorizationLayout;
    this.sdkSharedListLayout = sdkSharedListLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can still build layout params
    // suited to it, while attaching is left to the explicit addView below. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and only a
    // complete set of views reaches the return inside it. Lookups run in this order, so when
    // several views are missing only the first one's id is reported.
    missingId: {
      id = R.id.about_us_layout;
      RelativeLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_account_layout;
      RelativeLayout cancelAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountLayout == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      RelativeLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.change_phone_num_layout;
      RelativeLayout changePhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumLayout == null) {
        break missingId;
      }

      id = R.id.lease_agreement_layout;
      RelativeLayout leaseAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreementLayout == null) {
        break missingId;
      }

      id = R.id.log_out_tv;
      TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
      if (logOutTv == null) {
        break missingId;
      }

      // A cast, not a lookup. If the root is not a LinearLayout, this throws ClassCastException
      // instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.message_notification_layout;
      RelativeLayout messageNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationLayout == null) {
        break missingId;
      }

      id = R.id.personal_information_list_layout;
      RelativeLayout personalInformationListLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationListLayout == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      RelativeLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.revoke_privacy_authorization_layout;
      RelativeLayout revokePrivacyAuthorizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (revokePrivacyAuthorizationLayout == null) {
        break missingId;
      }

      id = R.id.sdk_shared_list_layout;
      RelativeLayout sdkSharedListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdkSharedListLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout was found, so TitleLayoutBinding.bind always receives a
      // non-null view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivitySettingBinding((LinearLayout) rootView, aboutUsLayout,
          cancelAccountLayout, changePasswordLayout, changePhoneNumLayout, leaseAgreementLayout,
          logOutTv, main, messageNotificationLayout, personalInformationListLayout, phoneNumTv,
          privacyPolicyLayout, revokePrivacyAuthorizationLayout, sdkSharedListLayout,
          binding_titleLayout);
    }
    // Reached only through a break, so id still holds the first view that was not found.
    // getResourceName turns it into a readable package:type/entry name, for example one ending in
    // id/log_out_tv when the log-out text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
