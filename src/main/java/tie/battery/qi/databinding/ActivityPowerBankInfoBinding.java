/*
 * Gives typed access to the views of the activity_power_bank_info layout, whose top-level view is
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind finds eighteen child
 * views in a fixed order, including the title section, which it wraps in a TitleLayoutBinding. It
 * then passes them to the constructor, and it throws if any one of them is missing.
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

/**
 * Each reference is fixed once the object is built; this binding does not re-run lookups if the
 * view tree changes later.
 */
public final class ActivityPowerBankInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activationStatusTv;

  @NonNull
  public final TextView activationTimeLeftTv;

  @NonNull
  public final TextView activationTimeTv;

  @NonNull
  public final TextView actualAmountPaidTv;

  @NonNull
  public final TextView availableValidityPeriodTv;

  @NonNull
  public final TextView batteryNumberLeftTv;

  @NonNull
  public final RelativeLayout batteryTypeLayout;

  @NonNull
  public final TextView deductionCardStatusTv;

  @NonNull
  public final TextView deductionOfDurationTv;

  @NonNull
  public final TextView numberOfDeductionsTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderPlacementTimeTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeOfPaymentTv;

  /**
   * Holds a nested binding for the title section rather than the section's view, so its children
   * are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView userValidityPeriodTv;

  /**
   * Only assigns the arguments; bind is the path that guarantees none of them is null.
   */
  public ActivityPowerBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activationStatusTv, @NonNull TextView activationTimeLeftTv,
      @NonNull TextView activationTimeTv, @NonNull TextView actualAmountPaidTv,
      @NonNull TextView availableValidityPeriodTv, @NonNull TextView batteryNumberLeftTv,
      @NonNull RelativeLayout batteryTypeLayout, @NonNull TextView deductionCardStatusTv,
      @NonNull TextView deductionOfDurationTv, @NonNull TextView numberOfDeductionsTv,
      @NonNull TextView orderNumTv, @NonNull TextView orderPlacementTimeTv,
      @NonNull TextView orderStatusTv, @NonNull TextView paymentMethodTv, @NonNull TextView priceTv,
      @NonNull TextView timeOfPaymentTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView userValidityPeriodTv) {
    this.rootView = rootView;
    this.activationStatusTv = activationStatusTv;
    this.activationTimeLeftTv = activationTimeLeftTv;
    this.activationTimeTv = activationTimeTv;
    this.actualAmountPaidTv = actualAmountPaidTv;
    this.availableValidityPeriodTv = availableValidityPeriodTv;
    this.batteryNumberLeftTv = batteryNumberLeftTv;
    this.batteryTypeLayout = batteryTypeLayout;
    this.deductionCardStatusTv = deductionCardStatusTv;
    this.deductionOfDurationTv = deductionOfDurationTv;
    this.numberOfDeductionsTv = numberOfDeductionsTv;
    this.orderNumTv = orderNumTv;
    this.orderPlacementTimeTv = orderPlacementTimeTv;
    this.orderStatusTv = orderStatusTv;
    this.paymentMethodTv = paymentMethodTv;
    this.priceTv = priceTv;
    this.timeOfPaymentTv = timeOfPaymentTv;
    this.titleLayout = titleLayout;
    this.userValidityPeriodTv = userValidityPeriodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no
    // LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout_* attributes; attaching is done by hand
    // below so that this call returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_power_bank_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerBankInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup, which is the failing one when a break leaves the
    // block.
    int id;
    // A break from this labeled block skips the return and falls through to the error path; no
    // partly built binding escapes.
    missingId: {
      id = R.id.activationStatusTv;
      TextView activationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (activationStatusTv == null) {
        break missingId;
      }

      id = R.id.activationTimeLeftTv;
      TextView activationTimeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (activationTimeLeftTv == null) {
        break missingId;
      }

      id = R.id.activationTimeTv;
      TextView activationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activationTimeTv == null) {
        break missingId;
      }

      id = R.id.actualAmountPaidTv;
      TextView actualAmountPaidTv = ViewBindings.findChildViewById(rootView, id);
      if (actualAmountPaidTv == null) {
        break missingId;
      }

      id = R.id.availableValidityPeriodTv;
      TextView availableValidityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (availableValidityPeriodTv == null) {
        break missingId;
      }

      id = R.id.batteryNumberLeftTv;
      TextView batteryNumberLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberLeftTv == null) {
        break missingId;
      }

      id = R.id.batteryTypeLayout;
      RelativeLayout batteryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeLayout == null) {
        break missingId;
      }

      id = R.id.deductionCardStatusTv;
      TextView deductionCardStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionCardStatusTv == null) {
        break missingId;
      }

      id = R.id.deductionOfDurationTv;
      TextView deductionOfDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionOfDurationTv == null) {
        break missingId;
      }

      id = R.id.numberOfDeductionsTv;
      TextView numberOfDeductionsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDeductionsTv == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.orderPlacementTimeTv;
      TextView orderPlacementTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacementTimeTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodTv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.timeOfPaymentTv;
      TextView timeOfPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeOfPaymentTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View so that TitleLayoutBinding can bind the title section's own children
      // on the next line.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.userValidityPeriodTv;
      TextView userValidityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (userValidityPeriodTv == null) {
        break missingId;
      }

      // All eighteen references are non-null here; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPowerBankInfoBinding((LinearLayout) rootView, activationStatusTv,
          activationTimeLeftTv, activationTimeTv, actualAmountPaidTv, availableValidityPeriodTv,
          batteryNumberLeftTv, batteryTypeLayout, deductionCardStatusTv, deductionOfDurationTv,
          numberOfDeductionsTv, orderNumTv, orderPlacementTimeTv, orderStatusTv, paymentMethodTv,
          priceTv, timeOfPaymentTv, binding_titleLayout, userValidityPeriodTv);
    }
    // Example: if every lookup before orderNumTv succeeds and orderNumTv is missing, id is
    // R.id.orderNumTv and the message ends with its full resource name. Views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
