/*
 * Wraps the activity_change_battery layout, exposing its ad container, check images, step and
 * completion sections, status texts and button as typed fields. inflate creates the tree and
 * passes its root to bind. bind finds each child in a fixed order, wraps the title section in a
 * TitleLayoutBinding, and only then calls the constructor. A missing child stops bind with an
 * exception naming that child's id, so a returned binding has every field set.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityChangeBatteryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final ImageView changeBatteryCheckErrImg;

  @NonNull
  public final ImageView changeBatteryCheckImg;

  @NonNull
  public final TextView kcObtainsPowerTv;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView phoneIconTv;

  @NonNull
  public final TextView popsOpenIngTv;

  @NonNull
  public final LinearLayout powerChangeCompleteLayout;

  @NonNull
  public final TextView powerChangeCompleteNum;

  @NonNull
  public final TextView powerChangeCompleteTv;

  /**
   * bind stores the view found under this id in a Button variable, so the layout must use a Button
   * or a subclass there, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final Button rentalCompletedTv;

  @NonNull
  public final LinearLayout stepTwoLayout;

  /**
   * A nested binding for the title section rather than its raw view, built in bind from the view
   * found under R.id.titleLayout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Stores references only and checks none, so callers that skip bind must make sure every
   * argument is a non-null view of the right layout.
   */
  public ActivityChangeBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull ImageView changeBatteryCheckErrImg,
      @NonNull ImageView changeBatteryCheckImg, @NonNull TextView kcObtainsPowerTv,
      @NonNull RelativeLayout main, @NonNull TextView phoneIconTv, @NonNull TextView popsOpenIngTv,
      @NonNull LinearLayout powerChangeCompleteLayout, @NonNull TextView powerChangeCompleteNum,
      @NonNull TextView powerChangeCompleteTv, @NonNull Button rentalCompletedTv,
      @NonNull LinearLayout stepTwoLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.changeBatteryCheckErrImg = changeBatteryCheckErrImg;
    this.changeBatteryCheckImg = changeBatteryCheckImg;
    this.kcObtainsPowerTv = kcObtainsPowerTv;
    this.main = main;
    this.phoneIconTv = phoneIconTv;
    this.popsOpenIngTv = popsOpenIngTv;
    this.powerChangeCompleteLayout = powerChangeCompleteLayout;
    this.powerChangeCompleteNum = powerChangeCompleteNum;
    this.powerChangeCompleteTv = powerChangeCompleteTv;
    this.rentalCompletedTv = rentalCompletedTv;
    this.stepTwoLayout = stepTwoLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityChangeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root, not the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_change_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only after all twelve id lookups succeed. For example, if adviewContainer is
   * missing, the first lookup breaks with id set to R.id.adviewContainer and nothing else is
   * searched.
   */
  @NonNull
  public static ActivityChangeBatteryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.adviewContainer;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.changeBatteryCheckErrImg;
      ImageView changeBatteryCheckErrImg = ViewBindings.findChildViewById(rootView, id);
      if (changeBatteryCheckErrImg == null) {
        break missingId;
      }

      id = R.id.changeBatteryCheckImg;
      ImageView changeBatteryCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (changeBatteryCheckImg == null) {
        break missingId;
      }

      id = R.id.kcObtainsPowerTv;
      TextView kcObtainsPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (kcObtainsPowerTv == null) {
        break missingId;
      }

      // Not looked up and not null-checked because it is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.phoneIconTv;
      TextView phoneIconTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconTv == null) {
        break missingId;
      }

      id = R.id.popsOpenIngTv;
      TextView popsOpenIngTv = ViewBindings.findChildViewById(rootView, id);
      if (popsOpenIngTv == null) {
        break missingId;
      }

      id = R.id.powerChangeCompleteLayout;
      LinearLayout powerChangeCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerChangeCompleteLayout == null) {
        break missingId;
      }

      id = R.id.powerChangeCompleteNum;
      TextView powerChangeCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (powerChangeCompleteNum == null) {
        break missingId;
      }

      id = R.id.powerChangeCompleteTv;
      TextView powerChangeCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (powerChangeCompleteTv == null) {
        break missingId;
      }

      id = R.id.rentalCompletedTv;
      Button rentalCompletedTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalCompletedTv == null) {
        break missingId;
      }

      id = R.id.stepTwoLayout;
      LinearLayout stepTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View because the binding stores TitleLayoutBinding's wrapper of it, not
      // the view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the outer binding is built, so any exception from this nested bind ends the
      // outer bind as well.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityChangeBatteryBinding((RelativeLayout) rootView, adviewContainer,
          changeBatteryCheckErrImg, changeBatteryCheckImg, kcObtainsPowerTv, main, phoneIconTv,
          popsOpenIngTv, powerChangeCompleteLayout, powerChangeCompleteNum, powerChangeCompleteTv,
          rentalCompletedTv, stepTwoLayout, binding_titleLayout);
    }
    // Reached only through a break, so id is the first missing child's resource id;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
