/*
 * Binds the twenty-five required children of the activity_order_info layout, plus its root, to
 * typed final fields: order, payment, battery and lease text views, two layouts, two action
 * buttons and a nested title bar. The inflate overloads inflate the layout and pass the result to
 * bind, which is the only path here that checks the views. bind looks up each child by resource ID
 * in a fixed order; the first lookup that returns null breaks out and triggers an exception naming
 * that ID. Otherwise bind calls the constructor with every found view in the constructor's
 * parameter order.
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

/**
 * Every field is final and filled once, so the binding always refers to the views of the tree
 * passed to bind.
 */
public final class ActivityOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView batteryNumberLeftTv;

  @NonNull
  public final RelativeLayout batteryTypeLayout;

  @NonNull
  public final TextView batteryTypeTv;

  @NonNull
  public final LinearLayout contactCustomerServiceLayout;

  @NonNull
  public final TextView depositAuthorizationTv;

  @NonNull
  public final TextView depositLeftTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView favorableTv;

  @NonNull
  public final TextView leaseLeftTv;

  @NonNull
  public final TextView leaseTv;

  /**
   * The same object as root, since bind casts rootView into both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView rentalLeftTv;

  @NonNull
  public final TextView rentalTv;

  @NonNull
  public final TextView serviceNetworkTv;

  @NonNull
  public final TextView setMealTv;

  /**
   * A nested binding, so the title bar's own views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  /**
   * Though prefixed tv, this and tvPayOrder are Buttons, and bind requires that class for the
   * views with these IDs.
   */
  @NonNull
  public final Button tvCancelOrder;

  @NonNull
  public final Button tvPayOrder;

  /**
   * Takes twenty-seven positional arguments, most of them TextViews, so two swapped arguments
   * still compile and silently put a view into the wrong field; callers must follow this exact
   * order.
   */
  public ActivityOrderInfoBinding(@NonNull LinearLayout root,
      @NonNull TextView batteryNumberLeftTv, @NonNull RelativeLayout batteryTypeLayout,
      @NonNull TextView batteryTypeTv, @NonNull LinearLayout contactCustomerServiceLayout,
      @NonNull TextView depositAuthorizationTv, @NonNull TextView depositLeftTv,
      @NonNull TextView depositTv, @NonNull TextView favorableTv, @NonNull TextView leaseLeftTv,
      @NonNull TextView leaseTv, @NonNull LinearLayout main, @NonNull TextView numberTv,
      @NonNull TextView orderNumTv, @NonNull TextView orderStatusTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull RelativeLayout payLayout,
      @NonNull TextView paymentMethodTv, @NonNull TextView rentalLeftTv, @NonNull TextView rentalTv,
      @NonNull TextView serviceNetworkTv, @NonNull TextView setMealTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView totalTv,
      @NonNull Button tvCancelOrder, @NonNull Button tvPayOrder) {
    this.root = root;
    this.batteryNumberLeftTv = batteryNumberLeftTv;
    this.batteryTypeLayout = batteryTypeLayout;
    this.batteryTypeTv = batteryTypeTv;
    this.contactCustomerServiceLayout = contactCustomerServiceLayout;
    this.depositAuthorizationTv = depositAuthorizationTv;
    this.depositLeftTv = depositLeftTv;
    this.depositTv = depositTv;
    this.favorableTv = favorableTv;
    this.leaseLeftTv = leaseLeftTv;
    this.leaseTv = leaseTv;
    this.main = main;
    this.numberTv = numberTv;
    this.orderNumTv = orderNumTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.payLayout = payLayout;
    this.paymentMethodTv = paymentMethodTv;
    this.rentalLeftTv = rentalLeftTv;
    this.rentalTv = rentalTv;
    this.serviceNetworkTv = serviceNetworkTv;
    this.setMealTv = setMealTv;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
    this.tvCancelOrder = tvCancelOrder;
    this.tvPayOrder = tvPayOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; when attaching is asked
    // for, the addView below does it.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still holds the ID that failed.
    int id;
    // Every lookup in this block either succeeds or breaks out, so the return at its end is
    // reached only when all twenty-five lookups found a view.
    missingId: {
      id = R.id.battery_number_left_tv;
      TextView batteryNumberLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberLeftTv == null) {
        break missingId;
      }

      id = R.id.battery_type_layout;
      // Typed lookups like this one expect a matching class; a view of another class under the ID
      // causes a ClassCastException here rather than a null.
      RelativeLayout batteryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeLayout == null) {
        break missingId;
      }

      id = R.id.battery_type_tv;
      TextView batteryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeTv == null) {
        break missingId;
      }

      id = R.id.contactCustomerServiceLayout;
      LinearLayout contactCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.deposit_authorization_tv;
      TextView depositAuthorizationTv = ViewBindings.findChildViewById(rootView, id);
      if (depositAuthorizationTv == null) {
        break missingId;
      }

      id = R.id.deposit_left_tv;
      TextView depositLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (depositLeftTv == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.favorable_tv;
      TextView favorableTv = ViewBindings.findChildViewById(rootView, id);
      if (favorableTv == null) {
        break missingId;
      }

      id = R.id.lease_left_tv;
      TextView leaseLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseLeftTv == null) {
        break missingId;
      }

      id = R.id.lease_tv;
      TextView leaseTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseTv == null) {
        break missingId;
      }

      // Taken from rootView by a cast, with no lookup, so it never reaches the missing-ID path; a
      // root that isn't a LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.orderTypeTv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.rental_left_tv;
      TextView rentalLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalLeftTv == null) {
        break missingId;
      }

      id = R.id.rental_tv;
      TextView rentalTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalTv == null) {
        break missingId;
      }

      id = R.id.serviceNetworkTv;
      TextView serviceNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNetworkTv == null) {
        break missingId;
      }

      id = R.id.setMealTv;
      TextView setMealTv = ViewBindings.findChildViewById(rootView, id);
      if (setMealTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound before the last three lookups, so TitleLayoutBinding.bind runs even if total_tv or
      // either button is later found missing.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's order, with the bound title in place of the raw title
      // view, and rootView passed both as root and inside main.
      return new ActivityOrderInfoBinding((LinearLayout) rootView, batteryNumberLeftTv,
          batteryTypeLayout, batteryTypeTv, contactCustomerServiceLayout, depositAuthorizationTv,
          depositLeftTv, depositTv, favorableTv, leaseLeftTv, leaseTv, main, numberTv, orderNumTv,
          orderStatusTv, orderTimeTv, orderTypeTv, payLayout, paymentMethodTv, rentalLeftTv,
          rentalTv, serviceNetworkTv, setMealTv, binding_titleLayout, totalTv, tvCancelOrder,
          tvPayOrder);
    }
    // For example, if every view through serviceNetworkTv is found but setMealTv is not, id still
    // holds R.id.setMealTv, and getResourceName turns it into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
