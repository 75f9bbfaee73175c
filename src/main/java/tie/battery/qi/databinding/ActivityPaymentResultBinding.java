/*
 * Gives typed access to the payment result screen's child views so callers can read fields instead
 * of searching by id. inflate builds the view tree from the layout resource, attaches it to a
 * parent only if asked, and hands the root to bind. bind looks up each required id beneath the
 * root and returns a binding only if every lookup succeeds. The constructor stores the views it is
 * given, and getRoot returns the top view. Call inflate or bind first; every field is final, so a
 * binding never changes after construction.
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

public final class ActivityPaymentResultBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind sets it to the same object as
   * main.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activationValidityPeriodLayout;

  @NonNull
  public final TextView activationValidityPeriodTv;

  /**
   * The only FrameLayout in this binding; bind requires it like every other view, so a layout
   * variant without it cannot be bound.
   */
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final RelativeLayout availableValidityPeriodLayout;

  @NonNull
  public final TextView availableValidityPeriodTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout couponNameLayout;

  @NonNull
  public final TextView couponNameTv;

  @NonNull
  public final RelativeLayout deductionTimeLayout;

  @NonNull
  public final TextView deductionTimeTv;

  /**
   * Declared as LinearLayout, so the view under this id must be a LinearLayout or bind fails with
   * a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final RelativeLayout fullReductionAmountLayout;

  @NonNull
  public final TextView fullReductionAmountLeftTv;

  @NonNull
  public final TextView fullReductionAmountTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final Button leftBtn;

  /**
   * Not found by id: bind casts the root view itself, so this field and rootView refer to the same
   * object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout numberOfDeductionsLayout;

  @NonNull
  public final TextView numberOfDeductionsTv;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final ImageView payStatusImg;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView paymentAmountTv;

  @NonNull
  public final TextView paymentAmountTvLeft;

  @NonNull
  public final ImageView paymentMethodImg;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final RelativeLayout quantityLayout;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final RelativeLayout thePurchasedPackageLayout;

  @NonNull
  public final TextView thePurchasedPackageLeftTv;

  @NonNull
  public final TextView thePurchasedPackageTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final RelativeLayout validityPeriodLayout;

  @NonNull
  public final TextView validityPeriodTv;

  /**
   * Stores the arguments without checking them; only bind guarantees that each one is non-null and
   * comes from one tree, so a direct caller must keep that rule itself.
   */
  public ActivityPaymentResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activationValidityPeriodLayout,
      @NonNull TextView activationValidityPeriodTv, @NonNull FrameLayout adviewContainer,
      @NonNull RelativeLayout availableValidityPeriodLayout,
      @NonNull TextView availableValidityPeriodTv, @NonNull Button cancelBtn,
      @NonNull RelativeLayout couponNameLayout, @NonNull TextView couponNameTv,
      @NonNull RelativeLayout deductionTimeLayout, @NonNull TextView deductionTimeTv,
      @NonNull LinearLayout detailLayout, @NonNull RelativeLayout fullReductionAmountLayout,
      @NonNull TextView fullReductionAmountLeftTv, @NonNull TextView fullReductionAmountTv,
      @NonNull TextView infoTv, @NonNull Button leftBtn, @NonNull RelativeLayout main,
      @NonNull RelativeLayout numberOfDeductionsLayout, @NonNull TextView numberOfDeductionsTv,
      @NonNull RelativeLayout payLayout, @NonNull ImageView payStatusImg,
      @NonNull TextView payStatusTv, @NonNull TextView paymentAmountTv,
      @NonNull TextView paymentAmountTvLeft, @NonNull ImageView paymentMethodImg,
      @NonNull TextView paymentMethodTv, @NonNull RelativeLayout quantityLayout,
      @NonNull TextView quantityTv, @NonNull Button rightBtn,
      @NonNull RelativeLayout thePurchasedPackageLayout,
      @NonNull TextView thePurchasedPackageLeftTv, @NonNull TextView thePurchasedPackageTv,
      @NonNull TextView totalAmountTv, @NonNull RelativeLayout validityPeriodLayout,
      @NonNull TextView validityPeriodTv) {
    this.rootView = rootView;
    this.activationValidityPeriodLayout = activationValidityPeriodLayout;
    this.activationValidityPeriodTv = activationValidityPeriodTv;
    this.adviewContainer = adviewContainer;
    this.availableValidityPeriodLayout = availableValidityPeriodLayout;
    this.availableValidityPeriodTv = availableValidityPeriodTv;
    this.cancelBtn = cancelBtn;
    this.couponNameLayout = couponNameLayout;
    this.couponNameTv = couponNameTv;
    this.deductionTimeLayout = deductionTimeLayout;
    this.deductionTimeTv = deductionTimeTv;
    this.detailLayout = detailLayout;
    this.fullReductionAmountLayout = fullReductionAmountLayout;
    this.fullReductionAmountLeftTv = fullReductionAmountLeftTv;
    this.fullReductionAmountTv = fullReductionAmountTv;
    this.infoTv = infoTv;
    this.leftBtn = leftBtn;
    this.main = main;
    this.numberOfDeductionsLayout = numberOfDeductionsLayout;
    this.numberOfDeductionsTv = numberOfDeductionsTv;
    this.payLayout = payLayout;
    this.payStatusImg = payStatusImg;
    this.payStatusTv = payStatusTv;
    this.paymentAmountTv = paymentAmountTv;
    this.paymentAmountTvLeft = paymentAmountTvLeft;
    this.paymentMethodImg = paymentMethodImg;
    this.paymentMethodTv = paymentMethodTv;
    this.quantityLayout = quantityLayout;
    this.quantityTv = quantityTv;
    this.rightBtn = rightBtn;
    this.thePurchasedPackageLayout = thePurchasedPackageLayout;
    this.thePurchasedPackageLeftTv = thePurchasedPackageLeftTv;
    this.thePurchasedPackageTv = thePurchasedPackageTv;
    this.totalAmountTv = totalAmountTv;
    this.validityPeriodLayout = validityPeriodLayout;
    this.validityPeriodTv = validityPeriodTv;
  }

  /**
   * Returns the narrower RelativeLayout type, which Java's covariant return allows, so callers of
   * getRoot need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params for the root from the
   * XML, and the returned view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks the required views one by one in a fixed order and stops at the first one that is
   * absent. It returns a binding only if all of them are found.
   */
  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves the labeled block with id still set to the id it failed on, which
    // skips the constructor call. For example, if cancelBtn is absent, the lookups after it are
    // never tried and its id is the one reported.
    missingId: {
      id = R.id.activation_validity_period_layout;
      // findChildViewById is generic, so this assignment casts the found view to RelativeLayout. A
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      RelativeLayout activationValidityPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationValidityPeriodLayout == null) {
        break missingId;
      }

      id = R.id.activation_validity_period_tv;
      TextView activationValidityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (activationValidityPeriodTv == null) {
        break missingId;
      }

      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.available_validity_period_layout;
      RelativeLayout availableValidityPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableValidityPeriodLayout == null) {
        break missingId;
      }

      id = R.id.available_validity_period_tv;
      TextView availableValidityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (availableValidityPeriodTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.coupon_name_layout;
      RelativeLayout couponNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponNameLayout == null) {
        break missingId;
      }

      id = R.id.coupon_name_tv;
      TextView couponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.deduction_time_layout;
      RelativeLayout deductionTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductionTimeLayout == null) {
        break missingId;
      }

      id = R.id.deduction_time_tv;
      TextView deductionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionTimeTv == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.full_reduction_amount_layout;
      RelativeLayout fullReductionAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullReductionAmountLayout == null) {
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

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // The root serves as main with no lookup or null check, and id is left unchanged here. The
      // cast throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.number_of_deductions_layout;
      RelativeLayout numberOfDeductionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDeductionsLayout == null) {
        break missingId;
      }

      id = R.id.number_of_deductions_tv;
      TextView numberOfDeductionsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDeductionsTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_status_img;
      ImageView payStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (payStatusImg == null) {
        break missingId;
      }

      id = R.id.pay_status_tv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.payment_amount_tv;
      TextView paymentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_amount_tv_left;
      TextView paymentAmountTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTvLeft == null) {
        break missingId;
      }

      id = R.id.payment_method_img;
      ImageView paymentMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImg == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      RelativeLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.the_purchased_package_layout;
      RelativeLayout thePurchasedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (thePurchasedPackageLayout == null) {
        break missingId;
      }

      id = R.id.the_purchased_package_left_tv;
      TextView thePurchasedPackageLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (thePurchasedPackageLeftTv == null) {
        break missingId;
      }

      id = R.id.the_purchased_package_tv;
      TextView thePurchasedPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (thePurchasedPackageTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.validity_period_layout;
      RelativeLayout validityPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodLayout == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is cast again and also passed
      // as main, so both fields hold the same view.
      return new ActivityPaymentResultBinding((RelativeLayout) rootView,
          activationValidityPeriodLayout, activationValidityPeriodTv, adviewContainer,
          availableValidityPeriodLayout, availableValidityPeriodTv, cancelBtn, couponNameLayout,
          couponNameTv, deductionTimeLayout, deductionTimeTv, detailLayout,
          fullReductionAmountLayout, fullReductionAmountLeftTv, fullReductionAmountTv, infoTv,
          leftBtn, main, numberOfDeductionsLayout, numberOfDeductionsTv, payLayout, payStatusImg,
          payStatusTv, paymentAmountTv, paymentAmountTvLeft, paymentMethodImg, paymentMethodTv,
          quantityLayout, quantityTv, rightBtn, thePurchasedPackageLayout,
          thePurchasedPackageLeftTv, thePurchasedPackageTv, totalAmountTv, validityPeriodLayout,
          validityPeriodTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches callers of bind and inflate without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
