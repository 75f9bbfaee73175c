/*
 * Binds the user-info screen: the avatar and edit images, the phone-number and real-name rows with
 * their text views, the sexTv and userNameTv texts, and a nested title layout. inflate creates the
 * tree from R.layout.activity_user_info and passes its root to bind. bind finds each child by id
 * in a fixed order, wraps the title view in a TitleLayoutBinding and constructs the instance. Any
 * missing child ends bind with a NullPointerException naming that id. The root LinearLayout is
 * stored both as rootView and as main.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView editImg;

  /**
   * Same object as rootView. bind casts the root rather than searching for it, so it is never
   * reported as missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout phoneNumLayout;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final RelativeLayout realNameAuthenticationLayout;

  @NonNull
  public final TextView realNameAuthenticationTv;

  @NonNull
  public final TextView sexTv;

  /**
   * Built by TitleLayoutBinding.bind from the title_layout child, only after that child has been
   * found.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Assigns the views as given, without checks. bind is the path that confirms each one is
   * non-null.
   */
  public ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
      @NonNull ImageView editImg, @NonNull LinearLayout main,
      @NonNull RelativeLayout phoneNumLayout, @NonNull TextView phoneNumTv,
      @NonNull RelativeLayout realNameAuthenticationLayout,
      @NonNull TextView realNameAuthenticationTv, @NonNull TextView sexTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.editImg = editImg;
    this.main = main;
    this.phoneNumLayout = phoneNumLayout;
    this.phoneNumTv = phoneNumTv;
    this.realNameAuthenticationLayout = realNameAuthenticationLayout;
    this.realNameAuthenticationTv = realNameAuthenticationTv;
    this.sexTv = sexTv;
    this.titleLayout = titleLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through the explicit
    // addView. A true attachToParent with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Children are checked in this order, and the first null breaks to the error path. The
    // instance is created only if every lookup succeeds.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.phone_num_layout;
      RelativeLayout phoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLayout == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.real_name_authentication_layout;
      RelativeLayout realNameAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.real_name_authentication_tv;
      TextView realNameAuthenticationTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthenticationTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Created before user_name_tv is checked. If that last lookup fails, the nested binding is
      // discarded along with the other views.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, avatarImg, editImg, main,
          phoneNumLayout, phoneNumTv, realNameAuthenticationLayout, realNameAuthenticationTv,
          sexTv, binding_titleLayout, userNameTv);
    }
    // id names the first lookup that failed. For example, if both sex_tv and user_name_tv are
    // absent, the message names sex_tv, because sex_tv is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
