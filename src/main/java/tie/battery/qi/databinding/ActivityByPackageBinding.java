/*
 * Binds the activity_by_package layout to typed fields. inflate expands the layout resource and
 * gives its root to bind. bind resolves every required child by id and passes the whole set to the
 * constructor. Two regions come from included layouts and are exposed as nested
 * PackageCardDetailsLayoutBinding and TitleLayoutBinding objects, each bound from its own subtree
 * root. The three RecyclerView fields are only located here; filling them is left to the code that
 * holds the binding. main refers to the same object as the root, and the first missing child
 * aborts with a NullPointerException naming its resource.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityByPackageBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, also stored as main. Only a RelativeLayout root can produce a
   * binding, because bind casts the supplied view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aLimitedTimeSpecialLayout;

  @NonNull
  public final RecyclerView aLimitedTimeSpecialRv;

  @NonNull
  public final TextView batteryTypeTv;

  @NonNull
  public final CheckBox checkBox;

  /**
   * 优惠券
   */
  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final Button immediatePaymentBtn;

  /**
   * Alias of rootView. bind assigns the root itself here, since findChildViewById searches only
   * below the root and could not find it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout newPersonLayout;

  @NonNull
  public final RecyclerView newPersonRv;

  /**
   * Nested binding for the included card-details subtree. The views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final PackageCardDetailsLayoutBinding packageCardDetailsLayout;

  @NonNull
  public final RelativeLayout selectedPackageLayout;

  @NonNull
  public final TextView selectedPackageTv;

  @NonNull
  public final TextView serviceAgreementTv;

  /**
   * Nested binding for the included title subtree, created from that subtree's root view.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final RecyclerView unlimitedPowerChangePackageRv;

  @NonNull
  public final TextView userNoticeEnergyTv;

  /**
   * Stores each argument as given with no null checks; bind is what ensures every view was found
   * before calling this.
   */
  public ActivityByPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aLimitedTimeSpecialLayout,
      @NonNull RecyclerView aLimitedTimeSpecialRv, @NonNull TextView batteryTypeTv,
      @NonNull CheckBox checkBox, @NonNull RelativeLayout couponLayout, @NonNull TextView couponTv,
      @NonNull Button immediatePaymentBtn, @NonNull RelativeLayout main,
      @NonNull LinearLayout newPersonLayout, @NonNull RecyclerView newPersonRv,
      @NonNull PackageCardDetailsLayoutBinding packageCardDetailsLayout,
      @NonNull RelativeLayout selectedPackageLayout, @NonNull TextView selectedPackageTv,
      @NonNull TextView serviceAgreementTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView totalTv, @NonNull RecyclerView unlimitedPowerChangePackageRv,
      @NonNull TextView userNoticeEnergyTv) {
    this.rootView = rootView;
    this.aLimitedTimeSpecialLayout = aLimitedTimeSpecialLayout;
    this.aLimitedTimeSpecialRv = aLimitedTimeSpecialRv;
    this.batteryTypeTv = batteryTypeTv;
    this.checkBox = checkBox;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.immediatePaymentBtn = immediatePaymentBtn;
    this.main = main;
    this.newPersonLayout = newPersonLayout;
    this.newPersonRv = newPersonRv;
    this.packageCardDetailsLayout = packageCardDetailsLayout;
    this.selectedPackageLayout = selectedPackageLayout;
    this.selectedPackageTv = selectedPackageTv;
    this.serviceAgreementTv = serviceAgreementTv;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
    this.unlimitedPowerChangePackageRv = unlimitedPowerChangePackageRv;
    this.userNoticeEnergyTv = userNoticeEnergyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityByPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityByPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent instead of the layout
    // root when it attaches. Attaching by hand below keeps root as the layout itself for bind.
    View root = inflater.inflate(R.layout.activity_by_package, parent, false);
    // When true, parent must be non-null, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is assigned before each one, so a break leaves it naming
   * the first missing view. For example, if aLimitedTimeSpecialLayout is present but
   * aLimitedTimeSpecialRv is absent, the block exits at the second lookup. The message then ends
   * with a name of the form package:id/aLimitedTimeSpecialRv, and neither included layout is ever
   * searched.
   */
  @NonNull
  public static ActivityByPackageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.aLimitedTimeSpecialLayout;
      LinearLayout aLimitedTimeSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialLayout == null) {
        break missingId;
      }

      id = R.id.aLimitedTimeSpecialRv;
      RecyclerView aLimitedTimeSpecialRv = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialRv == null) {
        break missingId;
      }

      id = R.id.battery_type_tv;
      TextView batteryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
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

      id = R.id.immediate_payment_btn;
      Button immediatePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatePaymentBtn == null) {
        break missingId;
      }

      // The cast runs after seven lookups, so a non-RelativeLayout root fails with
      // ClassCastException only if those seven children exist.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.new_person_layout;
      LinearLayout newPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPersonLayout == null) {
        break missingId;
      }

      id = R.id.new_person_rv;
      RecyclerView newPersonRv = ViewBindings.findChildViewById(rootView, id);
      if (newPersonRv == null) {
        break missingId;
      }

      id = R.id.package_card_details_layout;
      View packageCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageCardDetailsLayout == null) {
        break missingId;
      }
      // The included card layout is bound as soon as its root is found, before the remaining
      // lookups. If that bind throws, the exception leaves this method directly rather than
      // through the missing-id message below.
      PackageCardDetailsLayoutBinding binding_packageCardDetailsLayout = PackageCardDetailsLayoutBinding.bind(packageCardDetailsLayout);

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
      // Only the title include's root is checked in this method; anything inside it is left to
      // TitleLayoutBinding.bind.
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

      // Reached only when every lookup succeeded; rootView is cast again and passed alongside
      // main, which holds the same reference.
      return new ActivityByPackageBinding((RelativeLayout) rootView, aLimitedTimeSpecialLayout,
          aLimitedTimeSpecialRv, batteryTypeTv, checkBox, couponLayout, couponTv,
          immediatePaymentBtn, main, newPersonLayout, newPersonRv, binding_packageCardDetailsLayout,
          selectedPackageLayout, selectedPackageTv, serviceAgreementTv, binding_titleLayout,
          totalTv, unlimitedPowerChangePackageRv, userNoticeEnergyTv);
    }
    // Turns the id captured at the break into its package:type/entry resource name, so the
    // exception identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
