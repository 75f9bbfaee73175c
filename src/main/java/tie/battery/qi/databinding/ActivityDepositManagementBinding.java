/*
 * Holds typed references to the views of the deposit management layout, reached through final
 * fields. inflate inflates the layout detached, optionally adds it to a parent, and calls bind,
 * which looks up each required child by id in field order. The first missing id ends the lookups
 * with an exception naming its resource. The included title bar is bound through
 * TitleLayoutBinding in the middle of that sequence. The field main is not looked up at all: it is
 * the root cast to RelativeLayout, so main and rootView hold one instance.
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

public final class ActivityDepositManagementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView aliDepositTv;

  @NonNull
  public final TextView batteryOnLeaseTv;

  @NonNull
  public final TextView batterySecurityDepositTv;

  @NonNull
  public final TextView carSecurityDepositTv;

  @NonNull
  public final TextView fiveTv;

  /**
   * Same instance as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout refundBtn;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  /**
   * Nested binding for the included title bar; its own views sit behind this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tramOnLeaseTv;

  /**
   * Most parameters share the TextView type, so passing them in the wrong order still compiles;
   * bind passes them in the same order as the fields.
   */
  public ActivityDepositManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aliDepositTv, @NonNull TextView batteryOnLeaseTv,
      @NonNull TextView batterySecurityDepositTv, @NonNull TextView carSecurityDepositTv,
      @NonNull TextView fiveTv, @NonNull RelativeLayout main, @NonNull LinearLayout refundBtn,
      @NonNull ImageView statusImg, @NonNull TextView statusTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tramOnLeaseTv) {
    this.rootView = rootView;
    this.aliDepositTv = aliDepositTv;
    this.batteryOnLeaseTv = batteryOnLeaseTv;
    this.batterySecurityDepositTv = batterySecurityDepositTv;
    this.carSecurityDepositTv = carSecurityDepositTv;
    this.fiveTv = fiveTv;
    this.main = main;
    this.refundBtn = refundBtn;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
    this.tramOnLeaseTv = tramOnLeaseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and adding happens below; parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_deposit_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id; for example, if
    // ali_deposit_tv resolves but battery_on_lease_tv does not, id holds R.id.battery_on_lease_tv
    // when the throw runs.
    missingId: {
      id = R.id.ali_deposit_tv;
      TextView aliDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (aliDepositTv == null) {
        break missingId;
      }

      id = R.id.battery_on_lease_tv;
      TextView batteryOnLeaseTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryOnLeaseTv == null) {
        break missingId;
      }

      id = R.id.battery_security_deposit_tv;
      TextView batterySecurityDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (batterySecurityDepositTv == null) {
        break missingId;
      }

      id = R.id.car_security_deposit_tv;
      TextView carSecurityDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (carSecurityDepositTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      // The cast comes before refundBtn is looked up, so a root that is not a RelativeLayout
      // throws ClassCastException here, even if later views are also absent.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.refundBtn;
      LinearLayout refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested bind runs before tram_on_lease_tv is checked, so any exception it throws wins
      // over a missing tram_on_lease_tv.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tram_on_lease_tv;
      TextView tramOnLeaseTv = ViewBindings.findChildViewById(rootView, id);
      if (tramOnLeaseTv == null) {
        break missingId;
      }

      return new ActivityDepositManagementBinding((RelativeLayout) rootView, aliDepositTv,
          batteryOnLeaseTv, batterySecurityDepositTv, carSecurityDepositTv, fiveTv, main,
          refundBtn, statusImg, statusTv, binding_titleLayout, tramOnLeaseTv);
    }
    // Turns the numeric id into its resource name, so the message names the absent view instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
