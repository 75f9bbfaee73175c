/*
 * Gives typed access to the views of the activity_renew_battery layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an existing tree to bind. Both routes end in bind, which looks up each required child by ID,
 * wraps the two nested sub-layouts in their own binding objects, and passes everything to the
 * constructor. The finished object only holds final references, so it reflects the tree it was
 * built from and does not query that tree again. A lookup that finds nothing stops the whole bind
 * with a NullPointerException naming the absent ID.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityRenewBatteryBinding implements ViewBinding {
  /**
   * Same object as main. getRoot returns this field, typed as RelativeLayout rather than View.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aLimitedTimeSpecialLayout;

  @NonNull
  public final RecyclerView aLimitedTimeSpecialRv;

  @NonNull
  public final RelativeLayout batteryDepositLayout;

  @NonNull
  public final TextView batteryDepositTv;

  @NonNull
  public final RelativeLayout batteryTypeLayout;

  @NonNull
  public final TextView batteryTypeTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ImageView depositSelImg;

  @NonNull
  public final LinearLayout depositServiceLayout;

  @NonNull
  public final Button immediatePaymentBtn;

  @NonNull
  public final RelativeLayout main;

  /**
   * A nested binding rather than a view. bind found the sub-layout's root by ID and wrapped it, so
   * that sub-layout's children are reached through this object's own fields.
   */
  @NonNull
  public final PackageCardDetailsLayoutBinding packageCardDetailsLayout;

  @NonNull
  public final RelativeLayout purchasedPackageLayout;

  @NonNull
  public final TextView purchasedPackageTv;

  @NonNull
  public final TextView refundableDepositTv;

  @NonNull
  public final LinearLayout securityDepositLayout;

  @NonNull
  public final RelativeLayout selectedPackageLayout;

  @NonNull
  public final TextView selectedPackageTv;

  @NonNull
  public final TextView serviceAgreementTv;

  /**
   * Also a nested binding, built by bind from the view found under title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final RecyclerView unlimitedPowerChangePackageRv;

  @NonNull
  public final TextView userNoticeEnergyTv;

  public ActivityRenewBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aLimitedTimeSpecialLayout,
      @NonNull RecyclerView aLimitedTimeSpecialRv, @NonNull RelativeLayout batteryDepositLayout,
      @NonNull TextView batteryDepositTv, @NonNull RelativeLayout batteryTypeLayout,
      @NonNull TextView batteryTypeTv, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponTv,
      @NonNull ImageView depositSelImg, @NonNull LinearLayout depositServiceLayout,
      @NonNull Button immediatePaymentBtn, @NonNull RelativeLayout main,
      @NonNull PackageCardDetailsLayoutBinding packageCardDetailsLayout,
      @NonNull RelativeLayout purchasedPackageLayout, @NonNull TextView purchasedPackageTv,
      @NonNull TextView refundableDepositTv, @NonNull LinearLayout securityDepositLayout,
      @NonNull RelativeLayout selectedPackageLayout, @NonNull TextView selectedPackageTv,
      @NonNull TextView serviceAgreementTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView totalTv, @NonNull RecyclerView unlimitedPowerChangePackageRv,
      @NonNull TextView userNoticeEnergyTv) {
    this.rootView = rootView;
    this.aLimitedTimeSpecialLayout = aLimitedTimeSpecialLayout;
    this.aLimitedTimeSpecialRv = aLimitedTimeSpecialRv;
    this.batteryDepositLayout = batteryDepositLayout;
    this.batteryDepositTv = batteryDepositTv;
    this.batteryTypeLayout = batteryTypeLayout;
    this.batteryTypeTv = batteryTypeTv;
    this.checkBox = checkBox;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.depositSelImg = depositSelImg;
    this.depositServiceLayout = depositServiceLayout;
    this.immediatePaymentBtn = immediatePaymentBtn;
    this.main = main;
    this.packageCardDetailsLayout = packageCardDetailsLayout;
    this.purchasedPackageLayout = purchasedPackageLayout;
    this.purchasedPackageTv = purchasedPackageTv;
    this.refundableDepositTv = refundableDepositTv;
    this.securityDepositLayout = securityDepositLayout;
    this.selectedPackageLayout = selectedPackageLayout;
    this.selectedPackageTv = selectedPackageTv;
    this.serviceAgreementTv = serviceAgreementTv;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
    this.unlimitedPowerChangePackageRv = unlimitedPowerChangePackageRv;
    this.userNoticeEnergyTv = userNoticeEnergyTv;
  }

  /**
   * The covariant RelativeLayout return type spares callers a cast when they need RelativeLayout
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds the root without layout params from a container, and
   * nothing is attached; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityRenewBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true LayoutInflater would return parent instead of
    // the inflated view, and bind needs the layout's own root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_renew_battery, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose descendants carry every ID below. The root
   * casts throw ClassCastException for another root type, and a child found with the wrong class
   * fails at its typed assignment.
   */
  @NonNull
  public static ActivityRenewBatteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with a single break;
    // reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed;
      // lookups run in this fixed order, so only the first absent view is reported.
      id = R.id.A_limited_time_special_layout;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing matches.
      LinearLayout aLimitedTimeSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialLayout == null) {
        break missingId;
      }

      id = R.id.A_limited_time_special_rv;
      RecyclerView aLimitedTimeSpecialRv = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialRv == null) {
        break missingId;
      }

      id = R.id.battery_deposit_layout;
      RelativeLayout batteryDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryDepositLayout == null) {
        break missingId;
      }

      id = R.id.battery_deposit_tv;
      TextView batteryDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryDepositTv == null) {
        break missingId;
      }

      id = R.id.battery_type_layout;
      RelativeLayout batteryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeLayout == null) {
        break missingId;
      }

      id = R.id.battery_type_tv;
      TextView batteryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeTv == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.deposit_sel_img;
      ImageView depositSelImg = ViewBindings.findChildViewById(rootView, id);
      if (depositSelImg == null) {
        break missingId;
      }

      id = R.id.deposit_service_layout;
      LinearLayout depositServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositServiceLayout == null) {
        break missingId;
      }

      id = R.id.immediate_payment_btn;
      Button immediatePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatePaymentBtn == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is reused as main, so this is where a root
      // that is not a RelativeLayout fails, after the earlier lookups have run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.package_card_details_layout;
      // Fetched as a plain View because only the binding wrapped around it is stored.
      View packageCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageCardDetailsLayout == null) {
        break missingId;
      }
      // The nested bind resolves the sub-layout's own children; anything it throws propagates out
      // of this bind before the remaining lookups run.
      PackageCardDetailsLayoutBinding binding_packageCardDetailsLayout = PackageCardDetailsLayoutBinding.bind(packageCardDetailsLayout);

      id = R.id.purchased_package_layout;
      RelativeLayout purchasedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPackageLayout == null) {
        break missingId;
      }

      id = R.id.purchased_package_tv;
      TextView purchasedPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPackageTv == null) {
        break missingId;
      }

      id = R.id.refundable_deposit_tv;
      TextView refundableDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (refundableDepositTv == null) {
        break missingId;
      }

      id = R.id.security_deposit_layout;
      LinearLayout securityDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLayout == null) {
        break missingId;
      }

      id = R.id.selected_package_layout;
      RelativeLayout selectedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageLayout == null) {
        break missingId;
      }

      id = R.id.selected_package_tv;
      TextView selectedPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageTv == null) {
        break missingId;
      }

      id = R.id.service_agreement_tv;
      TextView serviceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same pattern for the title sub-layout: the constructor receives its binding, not the View.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.unlimited_power_change_package_rv;
      RecyclerView unlimitedPowerChangePackageRv = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPowerChangePackageRv == null) {
        break missingId;
      }

      id = R.id.user_notice_energy_tv;
      TextView userNoticeEnergyTv = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeEnergyTv == null) {
        break missingId;
      }

      // rootView is cast again here and main is passed separately, so the two fields end up
      // holding the same object.
      return new ActivityRenewBatteryBinding((RelativeLayout) rootView, aLimitedTimeSpecialLayout,
          aLimitedTimeSpecialRv, batteryDepositLayout, batteryDepositTv, batteryTypeLayout,
          batteryTypeTv, checkBox, couponLayout, couponTv, depositSelImg, depositServiceLayout,
          immediatePaymentBtn, main, binding_packageCardDetailsLayout, purchasedPackageLayout,
          purchasedPackageTv, refundableDepositTv, securityDepositLayout, selectedPackageLayout,
          selectedPackageTv, serviceAgreementTv, binding_titleLayout, totalTv,
          unlimitedPowerChangePackageRv, userNoticeEnergyTv);
    }
    // Turns the failing numeric ID into a name of the form package:id/entry; for example, a layout
    // lacking total_tv gives a message ending in :id/total_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate do not return a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
