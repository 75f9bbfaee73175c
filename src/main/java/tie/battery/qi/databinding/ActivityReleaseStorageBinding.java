/*
 * Binds a layout whose root is a LinearLayout, with two text fields, a status image and text, two
 * buttons and an included title section. It follows the same flow as the other two bindings.
 * inflate builds the tree unattached and adds it to the parent only on request. bind then looks up
 * each child by id, wraps the included section in a TitleLayoutBinding, and returns a populated
 * instance or throws on the first missing view.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityReleaseStorageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView batteryNumTv;

  @NonNull
  public final TextView cabinetNumberTv;

  /**
   * hintTv is declared as a Button, so this field exposes the Button type rather than TextView.
   */
  @NonNull
  public final Button hintTv;

  @NonNull
  public final ImageView payStatusImg;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final Button telBtn;

  /**
   * A nested binding whose own children are resolved by TitleLayoutBinding.bind.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Stores references only; it does not check that the views belong to the same tree as rootView.
   */
  public ActivityReleaseStorageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batteryNumTv, @NonNull TextView cabinetNumberTv, @NonNull Button hintTv,
      @NonNull ImageView payStatusImg, @NonNull TextView payStatusTv, @NonNull Button telBtn,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.batteryNumTv = batteryNumTv;
    this.cabinetNumberTv = cabinetNumberTv;
    this.hintTv = hintTv;
    this.payStatusImg = payStatusImg;
    this.payStatusTv = payStatusTv;
    this.telBtn = telBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. Passing false keeps inflate returning the new root
    // instead of parent.
    View root = inflater.inflate(2131492972, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if hintTv is absent, batteryNumTv and cabinetNumberTv are found first. The
    // break then leaves id at R.id.hintTv, and payStatusImg and the views after it are never
    // checked.
    missingId: {
      id = R.id.batteryNumTv;
      TextView batteryNumTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumTv == null) {
        break missingId;
      }

      id = R.id.cabinetNumberTv;
      TextView cabinetNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinetNumberTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      Button hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.payStatusImg;
      ImageView payStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (payStatusImg == null) {
        break missingId;
      }

      id = R.id.payStatusTv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.telBtn;
      Button telBtn = ViewBindings.findChildViewById(rootView, id);
      if (telBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Only the include's root is required here; whether its inner views exist is decided by
      // TitleLayoutBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Casts the root to LinearLayout, so a layout with any other root type throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityReleaseStorageBinding((LinearLayout) rootView, batteryNumTv,
          cabinetNumberTv, hintTv, payStatusImg, payStatusTv, telBtn, binding_titleLayout);
    }
    // Resolves the id left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
