/*
 * Binds a layout whose root is a RelativeLayout to typed fields for its text views, two images, a
 * button and nested layouts. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and either returns a complete instance or throws on the first missing
 * view, so a constructed binding never holds a null field. getRoot returns the same root object
 * that bind received.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * Holds one final reference per required view. The constructor sets them once, so a binding stays
 * tied to the single view tree it was built from.
 */
public final class ActivityRefundDepositResponseBinding implements ViewBinding {
  /**
   * This is the same object as main, because bind passes the root cast to RelativeLayout for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actualPaymentDepositTv;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView leaseTerminationTimeTv;

  /**
   * main is the root view itself rather than a child. bind fills it by casting rootView instead of
   * searching, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView overdueChargesTv;

  @NonNull
  public final TextView overdueDaysTv;

  @NonNull
  public final ImageView payStatusImg;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView refundedDepositAmountTv;

  @NonNull
  public final ImageView returnMethodImg;

  @NonNull
  public final RelativeLayout returnMethodLayout;

  @NonNull
  public final TextView returnMethodTv;

  @NonNull
  public final TextView thePurchasedPackageLeftTv;

  @NonNull
  public final TextView totalTv;

  public ActivityRefundDepositResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualPaymentDepositTv, @NonNull TextView callPhoneTv,
      @NonNull Button closeBtn, @NonNull LinearLayout detailLayout, @NonNull TextView infoTv,
      @NonNull TextView leaseTerminationTimeTv, @NonNull RelativeLayout main,
      @NonNull TextView overdueChargesTv, @NonNull TextView overdueDaysTv,
      @NonNull ImageView payStatusImg, @NonNull TextView payStatusTv,
      @NonNull TextView refundedDepositAmountTv, @NonNull ImageView returnMethodImg,
      @NonNull RelativeLayout returnMethodLayout, @NonNull TextView returnMethodTv,
      @NonNull TextView thePurchasedPackageLeftTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.actualPaymentDepositTv = actualPaymentDepositTv;
    this.callPhoneTv = callPhoneTv;
    this.closeBtn = closeBtn;
    this.detailLayout = detailLayout;
    this.infoTv = infoTv;
    this.leaseTerminationTimeTv = leaseTerminationTimeTv;
    this.main = main;
    this.overdueChargesTv = overdueChargesTv;
    this.overdueDaysTv = overdueDaysTv;
    this.payStatusImg = payStatusImg;
    this.payStatusTv = payStatusTv;
    this.refundedDepositAmountTv = refundedDepositAmountTv;
    this.returnMethodImg = returnMethodImg;
    this.returnMethodLayout = returnMethodLayout;
    this.returnMethodTv = returnMethodTv;
    this.thePurchasedPackageLeftTv = thePurchasedPackageLeftTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that need a container are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityRefundDepositResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDepositResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, so a non-null parent only supplies LayoutParams.
    // If inflate attached the view itself, it would return parent and bind would search the wrong
    // tree. Attaching here instead keeps the new root in hand.
    View root = inflater.inflate(2131492970, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this dereference throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDepositResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null. If both callPhoneTv and totalTv are
    // absent, only callPhoneTv is reported and totalTv is never searched for.
    missingId: {
      id = R.id.actualPaymentDepositTv;
      TextView actualPaymentDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPaymentDepositTv == null) {
        break missingId;
      }

      id = R.id.callPhoneTv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.leaseTerminationTimeTv;
      TextView leaseTerminationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseTerminationTimeTv == null) {
        break missingId;
      }

      // main has no null check because it is a cast of the root, not a lookup. A root of any other
      // type throws ClassCastException at this point, before the remaining lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.overdueChargesTv;
      TextView overdueChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (overdueChargesTv == null) {
        break missingId;
      }

      id = R.id.overdueDaysTv;
      TextView overdueDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (overdueDaysTv == null) {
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

      id = R.id.refundedDepositAmountTv;
      TextView refundedDepositAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundedDepositAmountTv == null) {
        break missingId;
      }

      id = R.id.returnMethodImg;
      ImageView returnMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (returnMethodImg == null) {
        break missingId;
      }

      id = R.id.returnMethodLayout;
      RelativeLayout returnMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnMethodLayout == null) {
        break missingId;
      }

      id = R.id.returnMethodTv;
      TextView returnMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (returnMethodTv == null) {
        break missingId;
      }

      id = R.id.thePurchasedPackageLeftTv;
      TextView thePurchasedPackageLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (thePurchasedPackageLeftTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // This line is reached only after every lookup has found a view, which is what makes the
      // @NonNull fields hold.
      return new ActivityRefundDepositResponseBinding((RelativeLayout) rootView,
          actualPaymentDepositTv, callPhoneTv, closeBtn, detailLayout, infoTv,
          leaseTerminationTimeTv, main, overdueChargesTv, overdueDaysTv, payStatusImg, payStatusTv,
          refundedDepositAmountTv, returnMethodImg, returnMethodLayout, returnMethodTv,
          thePurchasedPackageLeftTv, totalTv);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a full name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
