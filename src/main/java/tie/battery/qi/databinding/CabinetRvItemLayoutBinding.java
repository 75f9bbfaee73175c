/*
 * Gives typed access to the views of the cabinet_rv_item_layout resource, so a list item can fill
 * and toggle them without repeated lookups. inflate builds the tree from that layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind resolves eighteen
 * required child views by id, one after another. It builds the binding only when every one of them
 * exists; otherwise it throws a NullPointerException whose message names the first id that was
 * absent. getRoot exposes the ConstraintLayout at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class CabinetRvItemLayoutBinding implements ViewBinding {
  /**
   * Set in bind by casting the view passed in, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final LinearLayout batteryUsableLayout;

  @NonNull
  public final TextView beReturnedTv;

  @NonNull
  public final RelativeLayout businessHoursLayout;

  @NonNull
  public final TextView businessHoursTv;

  @NonNull
  public final LinearLayout cabinetAdapterBatteryTypeItemLayout;

  @NonNull
  public final ImageView cabinetOfflineImg;

  @NonNull
  public final TextView cabinetOfflineTv;

  @NonNull
  public final TextView canBeStoredTv;

  @NonNull
  public final TextView cyclingTimeTv;

  /**
   * Typed as LinearLayout despite its name, so TextView methods are not available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout goNavigationTv;

  @NonNull
  public final TextView infoLocationTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView leasAbleTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView powerBankTv;

  /**
   * Keeps the views exactly as passed; bind is the path that checks that none is null before
   * calling this.
   */
  public CabinetRvItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout batteryLayout, @NonNull LinearLayout batteryUsableLayout,
      @NonNull TextView beReturnedTv, @NonNull RelativeLayout businessHoursLayout,
      @NonNull TextView businessHoursTv,
      @NonNull LinearLayout cabinetAdapterBatteryTypeItemLayout, @NonNull ImageView cabinetOfflineImg,
      @NonNull TextView cabinetOfflineTv, @NonNull TextView canBeStoredTv,
      @NonNull TextView cyclingTimeTv, @NonNull LinearLayout goNavigationTv,
      @NonNull TextView infoLocationTv, @NonNull TextView infoTv, @NonNull TextView leasAbleTv,
      @NonNull TextView locationTv, @NonNull LinearLayout offlineLayout,
      @NonNull LinearLayout parentLayout, @NonNull TextView powerBankTv) {
    this.rootView = rootView;
    this.batteryLayout = batteryLayout;
    this.batteryUsableLayout = batteryUsableLayout;
    this.beReturnedTv = beReturnedTv;
    this.businessHoursLayout = businessHoursLayout;
    this.businessHoursTv = businessHoursTv;
    this.cabinetAdapterBatteryTypeItemLayout = cabinetAdapterBatteryTypeItemLayout;
    this.cabinetOfflineImg = cabinetOfflineImg;
    this.cabinetOfflineTv = cabinetOfflineTv;
    this.canBeStoredTv = canBeStoredTv;
    this.cyclingTimeTv = cyclingTimeTv;
    this.goNavigationTv = goNavigationTv;
    this.infoLocationTv = infoLocationTv;
    this.infoTv = infoTv;
    this.leasAbleTv = leasAbleTv;
    this.locationTv = locationTv;
    this.offlineLayout = offlineLayout;
    this.parentLayout = parentLayout;
    this.powerBankTv = powerBankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent provide layout parameters without
    // adding the view yet.
    View root = inflater.inflate(R.layout.cabinet_rv_item_layout, parent, false);
    // With true, parent is used directly, so a caller must supply a non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetRvItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so at a break it
    // names the failing view. If several views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.battery_layout;
      // findChildViewById looks through the root's children, not the root itself, and returns null
      // when no match exists.
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_usable_layout;
      LinearLayout batteryUsableLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsableLayout == null) {
        break missingId;
      }

      id = R.id.be_returned_tv;
      TextView beReturnedTv = ViewBindings.findChildViewById(rootView, id);
      if (beReturnedTv == null) {
        break missingId;
      }

      id = R.id.business_hours_layout;
      RelativeLayout businessHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursLayout == null) {
        break missingId;
      }

      id = R.id.business_hours_tv;
      TextView businessHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursTv == null) {
        break missingId;
      }

      id = R.id.cabinet_adapter_battery_type_item_layout;
      LinearLayout cabinetAdapterBatteryTypeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinetAdapterBatteryTypeItemLayout == null) {
        break missingId;
      }

      id = R.id.cabinet_offline_img;
      ImageView cabinetOfflineImg = ViewBindings.findChildViewById(rootView, id);
      if (cabinetOfflineImg == null) {
        break missingId;
      }

      id = R.id.cabinet_offline_tv;
      TextView cabinetOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinetOfflineTv == null) {
        break missingId;
      }

      id = R.id.can_be_stored_tv;
      TextView canBeStoredTv = ViewBindings.findChildViewById(rootView, id);
      if (canBeStoredTv == null) {
        break missingId;
      }

      id = R.id.cycling_time_tv;
      TextView cyclingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cyclingTimeTv == null) {
        break missingId;
      }

      id = R.id.go_navigation_tv;
      LinearLayout goNavigationTv = ViewBindings.findChildViewById(rootView, id);
      if (goNavigationTv == null) {
        break missingId;
      }

      id = R.id.info_location_tv;
      TextView infoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (infoLocationTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.leas_able_tv;
      TextView leasAbleTv = ViewBindings.findChildViewById(rootView, id);
      if (leasAbleTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.offline_layout;
      LinearLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Last of the eighteen lookups: if only power_bank_tv is missing, all seventeen earlier
      // views are found first, then the block is left with id equal to R.id.power_bank_tv.
      id = R.id.power_bank_tv;
      TextView powerBankTv = ViewBindings.findChildViewById(rootView, id);
      if (powerBankTv == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new CabinetRvItemLayoutBinding((ConstraintLayout) rootView, batteryLayout,
          batteryUsableLayout, beReturnedTv, businessHoursLayout, businessHoursTv,
          cabinetAdapterBatteryTypeItemLayout, cabinetOfflineImg, cabinetOfflineTv, canBeStoredTv,
          cyclingTimeTv, goNavigationTv, infoLocationTv, infoTv, leasAbleTv, locationTv,
          offlineLayout, parentLayout, powerBankTv);
    }
    // getResourceName turns the remembered id into its full resource name so the exception message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
