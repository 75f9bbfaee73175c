/*
 * Binds the battery info screen, whose root is a ScrollView, to 25 typed child views: 17 text
 * views, three images, one button, three RelativeLayouts and one LinearLayout. Both inflate
 * overloads create the tree from R.layout.activity_battery_info and defer to bind. bind looks up
 * every child id in declaration order and builds the binding only when all are present. A single
 * missing id aborts binding with an exception naming that id, so a layout edit that drops or
 * renames a view fails as soon as the screen is built. Here main is a LinearLayout child found by
 * id, distinct from the ScrollView root.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityBatteryInfoBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; this, not main, is what a caller attaches to a window or
   * parent.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView batteryModelTv;

  @NonNull
  public final TextView batteryNumberTv;

  @NonNull
  public final TextView beCommonEnergyTv;

  @NonNull
  public final ImageView blueReloadImg;

  @NonNull
  public final RelativeLayout byPackageCardLayout;

  /**
   * Despite the Tv suffix this is a RelativeLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout checkOutRecommendedSitesNearbyTv;

  @NonNull
  public final TextView contactCustomerServiceTv;

  @NonNull
  public final ImageView electricQuantityImg;

  @NonNull
  public final TextView energyGuideTv;

  @NonNull
  public final RelativeLayout energyLayout;

  /**
   * Despite the Tv suffix this is a Button; Button extends TextView, so setText still works on it.
   */
  @NonNull
  public final Button energyRechargeTv;

  @NonNull
  public final TextView inThePackageEnergy;

  /**
   * A LinearLayout found by the id main under the root; it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView navigationTv;

  @NonNull
  public final TextView noStorageTv;

  @NonNull
  public final TextView reLetTv;

  @NonNull
  public final TextView reLoadTv;

  @NonNull
  public final TextView remainingLeaseTermTv;

  @NonNull
  public final TextView resetTimeTv;

  @NonNull
  public final TextView residualElectricityTv;

  @NonNull
  public final TextView ringTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView storedTv;

  @NonNull
  public final TextView surrenderOfTenancyTv;

  public ActivityBatteryInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView backImg,
      @NonNull TextView batteryModelTv, @NonNull TextView batteryNumberTv,
      @NonNull TextView beCommonEnergyTv, @NonNull ImageView blueReloadImg,
      @NonNull RelativeLayout byPackageCardLayout,
      @NonNull RelativeLayout checkOutRecommendedSitesNearbyTv,
      @NonNull TextView contactCustomerServiceTv, @NonNull ImageView electricQuantityImg,
      @NonNull TextView energyGuideTv, @NonNull RelativeLayout energyLayout,
      @NonNull Button energyRechargeTv, @NonNull TextView inThePackageEnergy,
      @NonNull LinearLayout main, @NonNull TextView navigationTv, @NonNull TextView noStorageTv,
      @NonNull TextView reLetTv, @NonNull TextView reLoadTv,
      @NonNull TextView remainingLeaseTermTv, @NonNull TextView resetTimeTv,
      @NonNull TextView residualElectricityTv, @NonNull TextView ringTv,
      @NonNull TextView statusTv, @NonNull TextView storedTv,
      @NonNull TextView surrenderOfTenancyTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.batteryModelTv = batteryModelTv;
    this.batteryNumberTv = batteryNumberTv;
    this.beCommonEnergyTv = beCommonEnergyTv;
    this.blueReloadImg = blueReloadImg;
    this.byPackageCardLayout = byPackageCardLayout;
    this.checkOutRecommendedSitesNearbyTv = checkOutRecommendedSitesNearbyTv;
    this.contactCustomerServiceTv = contactCustomerServiceTv;
    this.electricQuantityImg = electricQuantityImg;
    this.energyGuideTv = energyGuideTv;
    this.energyLayout = energyLayout;
    this.energyRechargeTv = energyRechargeTv;
    this.inThePackageEnergy = inThePackageEnergy;
    this.main = main;
    this.navigationTv = navigationTv;
    this.noStorageTv = noStorageTv;
    this.reLetTv = reLetTv;
    this.reLoadTv = reLoadTv;
    this.remainingLeaseTermTv = remainingLeaseTermTv;
    this.resetTimeTv = resetTimeTv;
    this.residualElectricityTv = residualElectricityTv;
    this.ringTv = ringTv;
    this.statusTv = statusTv;
    this.storedTv = storedTv;
    this.surrenderOfTenancyTv = surrenderOfTenancyTv;
  }

  /**
   * Returns the ScrollView type rather than View, so callers can use scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.battery_model_tv;
      TextView batteryModelTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryModelTv == null) {
        break missingId;
      }

      id = R.id.battery_number_tv;
      TextView batteryNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberTv == null) {
        break missingId;
      }

      id = R.id.be_common_energy_tv;
      TextView beCommonEnergyTv = ViewBindings.findChildViewById(rootView, id);
      if (beCommonEnergyTv == null) {
        break missingId;
      }

      id = R.id.blue_reload_img;
      ImageView blueReloadImg = ViewBindings.findChildViewById(rootView, id);
      if (blueReloadImg == null) {
        break missingId;
      }

      id = R.id.by_package_card_layout;
      RelativeLayout byPackageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (byPackageCardLayout == null) {
        break missingId;
      }

      id = R.id.check_out_recommended_sites_nearby_tv;
      RelativeLayout checkOutRecommendedSitesNearbyTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOutRecommendedSitesNearbyTv == null) {
        break missingId;
      }

      id = R.id.contact_customer_service_tv;
      TextView contactCustomerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerServiceTv == null) {
        break missingId;
      }

      id = R.id.electric_quantity_img;
      ImageView electricQuantityImg = ViewBindings.findChildViewById(rootView, id);
      if (electricQuantityImg == null) {
        break missingId;
      }

      id = R.id.energy_guide_tv;
      TextView energyGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (energyGuideTv == null) {
        break missingId;
      }

      id = R.id.energy_layout;
      RelativeLayout energyLayout = ViewBindings.findChildViewById(rootView, id);
      if (energyLayout == null) {
        break missingId;
      }

      id = R.id.energy_recharge_tv;
      Button energyRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (energyRechargeTv == null) {
        break missingId;
      }

      id = R.id.in_the_package_energy;
      TextView inThePackageEnergy = ViewBindings.findChildViewById(rootView, id);
      if (inThePackageEnergy == null) {
        break missingId;
      }

      // Needed because main is not the root here; it fails like the other lookups if no view with
      // the id main sits under the ScrollView.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.navigation_tv;
      TextView navigationTv = ViewBindings.findChildViewById(rootView, id);
      if (navigationTv == null) {
        break missingId;
      }

      id = R.id.no_storage_tv;
      TextView noStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (noStorageTv == null) {
        break missingId;
      }

      id = R.id.re_let_tv;
      TextView reLetTv = ViewBindings.findChildViewById(rootView, id);
      if (reLetTv == null) {
        break missingId;
      }

      id = R.id.re_load_tv;
      TextView reLoadTv = ViewBindings.findChildViewById(rootView, id);
      if (reLoadTv == null) {
        break missingId;
      }

      id = R.id.remaining_lease_term_tv;
      TextView remainingLeaseTermTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingLeaseTermTv == null) {
        break missingId;
      }

      id = R.id.reset_time_tv;
      TextView resetTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTimeTv == null) {
        break missingId;
      }

      id = R.id.residual_electricity_tv;
      TextView residualElectricityTv = ViewBindings.findChildViewById(rootView, id);
      if (residualElectricityTv == null) {
        break missingId;
      }

      id = R.id.ring_tv;
      TextView ringTv = ViewBindings.findChildViewById(rootView, id);
      if (ringTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.stored_tv;
      TextView storedTv = ViewBindings.findChildViewById(rootView, id);
      if (storedTv == null) {
        break missingId;
      }

      id = R.id.surrender_of_tenancy_tv;
      TextView surrenderOfTenancyTv = ViewBindings.findChildViewById(rootView, id);
      if (surrenderOfTenancyTv == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new ActivityBatteryInfoBinding((ScrollView) rootView, backImg, batteryModelTv,
          batteryNumberTv, beCommonEnergyTv, blueReloadImg, byPackageCardLayout,
          checkOutRecommendedSitesNearbyTv, contactCustomerServiceTv, electricQuantityImg,
          energyGuideTv, energyLayout, energyRechargeTv, inThePackageEnergy, main, navigationTv,
          noStorageTv, reLetTv, reLoadTv, remainingLeaseTermTv, resetTimeTv, residualElectricityTv,
          ringTv, statusTv, storedTv, surrenderOfTenancyTv);
    }
    // Example: if status_tv is absent, the first 22 lookups succeed, id is R.id.status_tv, and the
    // message ends with its full resource name in package:type/entry form; stored_tv and
    // surrender_of_tenancy_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
