/*
 * Binds the map_bottom_cabinet_dialog_layout layout, whose root is a ConstraintLayout, to
 * twenty-three typed child views. The inflate overloads build the tree and pass it to bind. bind
 * looks up every child by id and aborts at the first missing one with a NullPointerException that
 * names it. Only after all children are found does it cast the root and call the private
 * constructor. The fields are final, so each binding keeps the same view objects for as long as it
 * lives, and getRoot returns the root that bind received.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class MapBottomCabinetDialogLayoutBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout. bind casts the root to this type at the end, so a layout with
   * another root class fails with ClassCastException once the child checks pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView battery;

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
  public final TextView byPackageCardTv;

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
   * Typed as plain View, so a widget of any class with the division_line id is accepted. The other
   * fields have narrower types, which make bind throw ClassCastException on a mismatch.
   */
  @NonNull
  public final View divisionLine;

  /**
   * An ImageButton rather than an ImageView, so a plain ImageView carrying this id would fail the
   * cast in bind.
   */
  @NonNull
  public final ImageButton downLoadArrowImgBtn;

  @NonNull
  public final TextView infoLocationTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView leasAbleTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final Button navigationBtn;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView powerBankTv;

  @NonNull
  public final Button scanBtn;

  /**
   * Private and reached only from bind, after every argument has been checked against null.
   */
  private MapBottomCabinetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView battery, @NonNull LinearLayout batteryLayout,
      @NonNull LinearLayout batteryUsableLayout, @NonNull TextView beReturnedTv,
      @NonNull RelativeLayout businessHoursLayout, @NonNull TextView businessHoursTv,
      @NonNull TextView byPackageCardTv,
      @NonNull LinearLayout cabinetAdapterBatteryTypeItemLayout,
      @NonNull ImageView cabinetOfflineImg, @NonNull TextView cabinetOfflineTv,
      @NonNull TextView canBeStoredTv, @NonNull TextView cyclingTimeTv,
      @NonNull View divisionLine, @NonNull ImageButton downLoadArrowImgBtn,
      @NonNull TextView infoLocationTv, @NonNull TextView infoTv, @NonNull TextView leasAbleTv,
      @NonNull TextView locationTv, @NonNull Button navigationBtn,
      @NonNull LinearLayout offlineLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView powerBankTv, @NonNull Button scanBtn) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryLayout = batteryLayout;
    this.batteryUsableLayout = batteryUsableLayout;
    this.beReturnedTv = beReturnedTv;
    this.businessHoursLayout = businessHoursLayout;
    this.businessHoursTv = businessHoursTv;
    this.byPackageCardTv = byPackageCardTv;
    this.cabinetAdapterBatteryTypeItemLayout = cabinetAdapterBatteryTypeItemLayout;
    this.cabinetOfflineImg = cabinetOfflineImg;
    this.cabinetOfflineTv = cabinetOfflineTv;
    this.canBeStoredTv = canBeStoredTv;
    this.cyclingTimeTv = cyclingTimeTv;
    this.divisionLine = divisionLine;
    this.downLoadArrowImgBtn = downLoadArrowImgBtn;
    this.infoLocationTv = infoLocationTv;
    this.infoTv = infoTv;
    this.leasAbleTv = leasAbleTv;
    this.locationTv = locationTv;
    this.navigationBtn = navigationBtn;
    this.offlineLayout = offlineLayout;
    this.parentLayout = parentLayout;
    this.powerBankTv = powerBankTv;
    this.scanBtn = scanBtn;
  }

  /**
   * Returns the ConstraintLayout that bind was given, the same object the inflate overloads
   * created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any container and stays
   * detached.
   */
  @NonNull
  public static MapBottomCabinetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachment off and uses parent only to build layout parameters.
   * Attaching is done afterwards with addView, which throws NullPointerException if attachToParent
   * is true and parent is null. Either way the tree goes through bind, so a missing child fails
   * here too.
   */
  @NonNull
  public static MapBottomCabinetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_bottom_cabinet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the twenty-three ids up in the order of the fields and reports only the first missing
   * one. For example, with both navigation_btn and scan_btn absent, the message names
   * navigation_btn because its check comes first.
   */
  @NonNull
  public static MapBottomCabinetDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Every lookup that returns null leaves this labelled block with id holding the failing id.
    // The return inside the block is reached only when all twenty-three views exist.
    missingId: {
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_layout;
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

      id = R.id.by_package_card_tv;
      TextView byPackageCardTv = ViewBindings.findChildViewById(rootView, id);
      if (byPackageCardTv == null) {
        break missingId;
      }

      id = R.id.cabinet_adapter_battery_type_item_layout;
      // findChildViewById searches the descendants of rootView, so nesting depth does not matter,
      // but the root view itself is never a match.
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

      id = R.id.division_line;
      // A null here means no descendant has this id. A descendant of any other class is still
      // accepted, because the local is typed View.
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.down_load_arrow_img_btn;
      ImageButton downLoadArrowImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (downLoadArrowImgBtn == null) {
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

      id = R.id.navigation_btn;
      Button navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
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

      id = R.id.power_bank_tv;
      TextView powerBankTv = ViewBindings.findChildViewById(rootView, id);
      if (powerBankTv == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      Button scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type surfaces only when
      // every child is present.
      return new MapBottomCabinetDialogLayoutBinding((ConstraintLayout) rootView, battery,
          batteryLayout, batteryUsableLayout, beReturnedTv, businessHoursLayout, businessHoursTv,
          byPackageCardTv, cabinetAdapterBatteryTypeItemLayout, cabinetOfflineImg, cabinetOfflineTv,
          canBeStoredTv, cyclingTimeTv, divisionLine, downLoadArrowImgBtn, infoLocationTv, infoTv,
          leasAbleTv, locationTv, navigationBtn, offlineLayout, parentLayout, powerBankTv, scanBtn);
    }
    // getResourceName gives the package:id/entry form, so a missing scan_btn yields a message
    // ending in :id/scan_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, so code that wants to recover from a
    // bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
