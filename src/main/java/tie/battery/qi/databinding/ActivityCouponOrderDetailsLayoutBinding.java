/*
 * Gives typed access to every required view of the coupon order details layout. The inflate
 * overloads create the tree from R.layout.activity_coupon_order_details_layout and pass its root
 * to bind. bind resolves twenty children by id in a fixed order, reuses the root itself as the
 * main field, and wraps the included title bar in a TitleLayoutBinding. The first view that is not
 * found aborts binding with a NullPointerException naming that view's resource, so an instance
 * returned by bind never holds a null field.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityCouponOrderDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the view getRoot returns; bind stores this same object in main as well.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView batteryNumberLeftTv;

  @NonNull
  public final RelativeLayout batteryTypeLayout;

  @NonNull
  public final TextView couponDetailsTv;

  @NonNull
  public final TextView couponNameTv;

  @NonNull
  public final TextView fullReductionAmountLeftTv;

  @NonNull
  public final TextView fullReductionAmountTv;

  @NonNull
  public final TextView leaseLeftTv;

  /**
   * Not looked up by id: bind assigns the root itself here, so for instances made by bind, main
   * and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  /**
   * Like batteryTypeLayout, a RelativeLayout that is itself a required child, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView paymentAmountTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView paymentStatusTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView timeOfPaymentTv;

  /**
   * Binding of the included title bar rather than a raw View; callers go through it to reach the
   * title bar's views.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final Button tvCancelOrder;

  @NonNull
  public final Button tvPayOrder;

  @NonNull
  public final TextView validityPeriodLeftTv;

  @NonNull
  public final TextView validityPeriodTv;

  public ActivityCouponOrderDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batteryNumberLeftTv, @NonNull RelativeLayout batteryTypeLayout,
      @NonNull TextView couponDetailsTv, @NonNull TextView couponNameTv,
      @NonNull TextView fullReductionAmountLeftTv, @NonNull TextView fullReductionAmountTv,
      @NonNull TextView leaseLeftTv, @NonNull LinearLayout main, @NonNull TextView orderNumTv,
      @NonNull TextView orderTimeTv, @NonNull RelativeLayout payLayout,
      @NonNull TextView paymentAmountTv, @NonNull TextView paymentMethodTv,
      @NonNull TextView paymentStatusTv, @NonNull TextView quantityTv,
      @NonNull TextView timeOfPaymentTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull Button tvCancelOrder, @NonNull Button tvPayOrder,
      @NonNull TextView validityPeriodLeftTv, @NonNull TextView validityPeriodTv) {
    this.rootView = rootView;
    this.batteryNumberLeftTv = batteryNumberLeftTv;
    this.batteryTypeLayout = batteryTypeLayout;
    this.couponDetailsTv = couponDetailsTv;
    this.couponNameTv = couponNameTv;
    this.fullReductionAmountLeftTv = fullReductionAmountLeftTv;
    this.fullReductionAmountTv = fullReductionAmountTv;
    this.leaseLeftTv = leaseLeftTv;
    this.main = main;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.payLayout = payLayout;
    this.paymentAmountTv = paymentAmountTv;
    this.paymentMethodTv = paymentMethodTv;
    this.paymentStatusTv = paymentStatusTv;
    this.quantityTv = quantityTv;
    this.timeOfPaymentTv = timeOfPaymentTv;
    this.titleLayout = titleLayout;
    this.tvCancelOrder = tvCancelOrder;
    this.tvPayOrder = tvPayOrder;
    this.validityPeriodLeftTv = validityPeriodLeftTv;
    this.validityPeriodTv = validityPeriodTv;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root is inflated unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in all cases so that bind always gets this layout's own
    // root; when attaching is requested it is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_order_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponOrderDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null. For example, with coupon_name_tv
      // absent, the three views before it are found, the break leaves id at R.id.coupon_name_tv,
      // and no later view is searched.
      id = R.id.battery_number_left_tv;
      TextView batteryNumberLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberLeftTv == null) {
        break missingId;
      }

      id = R.id.battery_type_layout;
      RelativeLayout batteryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeLayout == null) {
        break missingId;
      }

      id = R.id.coupon_details_tv;
      TextView couponDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsTv == null) {
        break missingId;
      }

      id = R.id.coupon_name_tv;
      TextView couponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.full_reduction_amount_left_tv;
      TextView fullReductionAmountLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (fullReductionAmountLeftTv == null) {
        break missingId;
      }

      id = R.id.full_reduction_amount_tv;
      TextView fullReductionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (fullReductionAmountTv == null) {
        break missingId;
      }

      id = R.id.lease_left_tv;
      TextView leaseLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseLeftTv == null) {
        break missingId;
      }

      // The root layout itself is the "main" view.
      LinearLayout main = (LinearLayout) rootView;

      // The cast to LinearLayout runs before the lookups from here on, so a root of any other type
      // fails with ClassCastException at that point, even when every child exists.
      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payment_amount_tv;
      TextView paymentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.payment_status_tv;
      TextView paymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.time_of_payment_tv;
      TextView timeOfPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeOfPaymentTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; resolving its own children is left to
      // TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The two order actions are looked up as Button, matching the field types, and both are
      // required like every other view here.
      id = R.id.tv_cancel_order;
      Button tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      Button tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.validity_period_left_tv;
      TextView validityPeriodLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodLeftTv == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; rootView is cast again, giving the same
      // object already held in main.
      return new ActivityCouponOrderDetailsLayoutBinding((LinearLayout) rootView,
          batteryNumberLeftTv, batteryTypeLayout, couponDetailsTv, couponNameTv,
          fullReductionAmountLeftTv, fullReductionAmountTv, leaseLeftTv, main, orderNumTv,
          orderTimeTv, payLayout, paymentAmountTv, paymentMethodTv, paymentStatusTv, quantityTv,
          timeOfPaymentTv, binding_titleLayout, tvCancelOrder, tvPayOrder, validityPeriodLeftTv,
          validityPeriodTv);
    }
    // Resolves the failing id to its resource name, so the exception text identifies the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
