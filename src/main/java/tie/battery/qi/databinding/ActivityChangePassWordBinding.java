/*
 * Binds an inflated view tree to typed, final fields: three EditText and ImageView pairs, two
 * TextViews, a back ImageView and the root LinearLayout, which is also exposed as main. Either
 * inflate overload builds the tree from a layout resource and hands its root to bind. bind finds
 * each child by ID and passes them all to the constructor. Fields are set once, so a binding
 * always reflects the tree it was bound to. A missing child makes bind throw rather than return a
 * partial binding.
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

public final class ActivityChangePassWordBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; main refers to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmModificationTv;

  @NonNull
  public final TextView forgotPasswordTv;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText pleaseEnterYourNewPasswordAgainEd;

  @NonNull
  public final ImageView pleaseEnterYourNewPasswordAgainImg;

  @NonNull
  public final EditText pleaseEnterYourOldPasswordEd;

  @NonNull
  public final ImageView pleaseEnterYourOldPasswordImg;

  @NonNull
  public final EditText pleaseSetANewPasswordEd;

  @NonNull
  public final ImageView pleaseSetANewPasswordImg;

  @NonNull
  public final ImageView titleBackBtn;

  /**
   * Stores the views exactly as given and checks none of them, so only the path through bind
   * ensures that every field holds a found view.
   */
  public ActivityChangePassWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmModificationTv, @NonNull TextView forgotPasswordTv,
      @NonNull LinearLayout main, @NonNull EditText pleaseEnterYourNewPasswordAgainEd,
      @NonNull ImageView pleaseEnterYourNewPasswordAgainImg,
      @NonNull EditText pleaseEnterYourOldPasswordEd,
      @NonNull ImageView pleaseEnterYourOldPasswordImg, @NonNull EditText pleaseSetANewPasswordEd,
      @NonNull ImageView pleaseSetANewPasswordImg, @NonNull ImageView titleBackBtn) {
    this.rootView = rootView;
    this.confirmModificationTv = confirmModificationTv;
    this.forgotPasswordTv = forgotPasswordTv;
    this.main = main;
    this.pleaseEnterYourNewPasswordAgainEd = pleaseEnterYourNewPasswordAgainEd;
    this.pleaseEnterYourNewPasswordAgainImg = pleaseEnterYourNewPasswordAgainImg;
    this.pleaseEnterYourOldPasswordEd = pleaseEnterYourOldPasswordEd;
    this.pleaseEnterYourOldPasswordImg = pleaseEnterYourOldPasswordImg;
    this.pleaseSetANewPasswordEd = pleaseSetANewPasswordEd;
    this.pleaseSetANewPasswordImg = pleaseSetANewPasswordImg;
    this.titleBackBtn = titleBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityChangePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and calls addView itself when attachToParent is true,
   * so inflate returns the new root rather than the parent and bind gets that root either way; a
   * true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityChangePassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters suited to that container even
    // though the view is not attached here.
    View root = inflater.inflate(2131492926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all are found;
   * the first failed lookup leaves the labelled block, so only that one ID is reported.
   */
  @NonNull
  public static ActivityChangePassWordBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.confirmModificationTv;
      TextView confirmModificationTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmModificationTv == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pleaseEnterYourNewPasswordAgainEd;
      EditText pleaseEnterYourNewPasswordAgainEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourNewPasswordAgainEd == null) {
        break missingId;
      }

      id = R.id.pleaseEnterYourNewPasswordAgainImg;
      ImageView pleaseEnterYourNewPasswordAgainImg = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourNewPasswordAgainImg == null) {
        break missingId;
      }

      id = R.id.pleaseEnterYourOldPasswordEd;
      EditText pleaseEnterYourOldPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourOldPasswordEd == null) {
        break missingId;
      }

      id = R.id.pleaseEnterYourOldPasswordImg;
      ImageView pleaseEnterYourOldPasswordImg = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterYourOldPasswordImg == null) {
        break missingId;
      }

      id = R.id.pleaseSetANewPasswordEd;
      EditText pleaseSetANewPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSetANewPasswordEd == null) {
        break missingId;
      }

      id = R.id.pleaseSetANewPasswordImg;
      ImageView pleaseSetANewPasswordImg = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSetANewPasswordImg == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      return new ActivityChangePassWordBinding((LinearLayout) rootView, confirmModificationTv,
          forgotPasswordTv, main, pleaseEnterYourNewPasswordAgainEd,
          pleaseEnterYourNewPasswordAgainImg, pleaseEnterYourOldPasswordEd,
          pleaseEnterYourOldPasswordImg, pleaseSetANewPasswordEd, pleaseSetANewPasswordImg,
          titleBackBtn);
    }
    // Reached only through a break. For example, if forgotPasswordTv is absent, id still holds
    // R.id.forgotPasswordTv and that resource's name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
