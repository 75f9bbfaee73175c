/*
 * Holds references to the eight child views of one refund list row, seven text views and one image
 * view, plus the root. inflate builds the row from its layout and delegates to bind. bind resolves
 * the children by ID in a fixed order and builds the holder only when all are present.
 * contentLayout is not looked up; it is the row root itself, so two fields point at one
 * LinearLayout. A missing child aborts binding with a NullPointerException naming that ID.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file refund_rv_item_layout.xml.
 */
public final class RefundRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView actualPaymentDepositLeftTv;

  @NonNull
  public final TextView actualPaymentDepositTv;

  /**
   * Alias of root: bind assigns the same cast root view to both fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView leaseTerminationTimeTv;

  @NonNull
  public final TextView overdueChargesTv;

  @NonNull
  public final TextView overdueDaysTv;

  @NonNull
  public final TextView refundableDepositLeftTv;

  @NonNull
  public final TextView refundableDepositTv;

  @NonNull
  public final ImageView selCheckImg;

  public RefundRvItemLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView actualPaymentDepositLeftTv, @NonNull TextView actualPaymentDepositTv,
      @NonNull LinearLayout contentLayout, @NonNull TextView leaseTerminationTimeTv,
      @NonNull TextView overdueChargesTv, @NonNull TextView overdueDaysTv,
      @NonNull TextView refundableDepositLeftTv, @NonNull TextView refundableDepositTv,
      @NonNull ImageView selCheckImg) {
    this.root = root;
    this.actualPaymentDepositLeftTv = actualPaymentDepositLeftTv;
    this.actualPaymentDepositTv = actualPaymentDepositTv;
    this.contentLayout = contentLayout;
    this.leaseTerminationTimeTv = leaseTerminationTimeTv;
    this.overdueChargesTv = overdueChargesTv;
    this.overdueDaysTv = overdueDaysTv;
    this.refundableDepositLeftTv = refundableDepositLeftTv;
    this.refundableDepositTv = refundableDepositTv;
    this.selCheckImg = selCheckImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefundRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the row with the parent's layout params
    // while leaving attachment to the caller.
    View root = inflater.inflate(R.layout.refund_rv_item_layout, parent, false);
    // Adapters normally pass false because the list itself attaches rows; true with a null parent
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundRvItemLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the error path reports the first of the eight IDs,
    // in the order below, that has no matching view. For example, with overdue_days_tv and
    // sel_check_img both missing, overdue_days_tv is reported.
    int id;
    missingId: {
      id = R.id.actual_payment_deposit_left_tv;
      TextView actualPaymentDepositLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPaymentDepositLeftTv == null) {
        break missingId;
      }

      id = R.id.actual_payment_deposit_tv;
      TextView actualPaymentDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPaymentDepositTv == null) {
        break missingId;
      }

      // This step reassigns no id and performs no lookup, so it is never what the error message
      // names. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining five lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.lease_termination_time_tv;
      TextView leaseTerminationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseTerminationTimeTv == null) {
        break missingId;
      }

      id = R.id.overdue_charges_tv;
      TextView overdueChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (overdueChargesTv == null) {
        break missingId;
      }

      id = R.id.overdue_days_tv;
      TextView overdueDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (overdueDaysTv == null) {
        break missingId;
      }

      id = R.id.refundable_deposit_left_tv;
      TextView refundableDepositLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (refundableDepositLeftTv == null) {
        break missingId;
      }

      id = R.id.refundable_deposit_tv;
      TextView refundableDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (refundableDepositTv == null) {
        break missingId;
      }

      id = R.id.sel_check_img;
      // The lookup returns a view of the type being assigned, so a view with this ID that is not
      // an ImageView fails with ClassCastException rather than the missing-ID path.
      ImageView selCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (selCheckImg == null) {
        break missingId;
      }

      return new RefundRvItemLayoutBinding((LinearLayout) rootView, actualPaymentDepositLeftTv,
          actualPaymentDepositTv, contentLayout, leaseTerminationTimeTv, overdueChargesTv,
          overdueDaysTv, refundableDepositLeftTv, refundableDepositTv, selCheckImg);
    }
    // The message carries the resource name instead of the integer so the absent view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
