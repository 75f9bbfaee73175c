/*
 * Holds typed references to the views of the swap_rv_adapter_item_layout layout and builds them
 * from an inflated or existing view tree. inflate reads the layout and passes its root to bind.
 * bind looks up fifteen required children by id and passes them with the root to the constructor.
 * getRoot returns that root for the caller to display. Because bind creates a binding only once
 * every child has been found, each field of an instance it builds is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class SwapRvAdapterItemLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout that the layout was inflated into or bound from; bind casts the given root to
   * this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child field below holds the view found under the id of the same name in snake case, such
   * as battery_swap_station_layout here, and is fixed at construction.
   */
  @NonNull
  public final RelativeLayout batterySwapStationLayout;

  @NonNull
  public final TextView batterySwapStationTv;

  @NonNull
  public final TextView cabinetLocationTv;

  @NonNull
  public final TextView cabinetNumTv;

  @NonNull
  public final RelativeLayout powerOutageStationLayout;

  @NonNull
  public final TextView powerOutageStationTv;

  @NonNull
  public final RelativeLayout putInTheBatteryLayout;

  @NonNull
  public final TextView putInTheBatteryTv;

  @NonNull
  public final RelativeLayout removeTheBatteryLayout;

  @NonNull
  public final TextView removeTheBatteryTv;

  @NonNull
  public final RelativeLayout returnTheBatteryLayout;

  @NonNull
  public final TextView returnTheBatteryTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTv;

  /**
   * Stores references only, without checking that the views belong to one tree; bind is the path
   * that takes them all from the same root.
   */
  public SwapRvAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout batterySwapStationLayout, @NonNull TextView batterySwapStationTv,
      @NonNull TextView cabinetLocationTv, @NonNull TextView cabinetNumTv,
      @NonNull RelativeLayout powerOutageStationLayout, @NonNull TextView powerOutageStationTv,
      @NonNull RelativeLayout putInTheBatteryLayout, @NonNull TextView putInTheBatteryTv,
      @NonNull RelativeLayout removeTheBatteryLayout, @NonNull TextView removeTheBatteryTv,
      @NonNull RelativeLayout returnTheBatteryLayout, @NonNull TextView returnTheBatteryTv,
      @NonNull TextView timeTv, @NonNull ImageView typeImg, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.batterySwapStationLayout = batterySwapStationLayout;
    this.batterySwapStationTv = batterySwapStationTv;
    this.cabinetLocationTv = cabinetLocationTv;
    this.cabinetNumTv = cabinetNumTv;
    this.powerOutageStationLayout = powerOutageStationLayout;
    this.powerOutageStationTv = powerOutageStationTv;
    this.putInTheBatteryLayout = putInTheBatteryLayout;
    this.putInTheBatteryTv = putInTheBatteryTv;
    this.removeTheBatteryLayout = removeTheBatteryLayout;
    this.removeTheBatteryTv = removeTheBatteryTv;
    this.returnTheBatteryLayout = returnTheBatteryLayout;
    this.returnTheBatteryTv = returnTheBatteryTv;
    this.timeTv = timeTv;
    this.typeImg = typeImg;
    this.typeTv = typeTv;
  }

  /**
   * Returns the root held since construction; when the binding was built by bind, every child
   * field sits inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false, so the parent only supplies layout
   * parameters. When the flag is true, the root is added by hand afterwards, which needs a
   * non-null parent. The result comes from bind, so a layout missing a child throws here.
   */
  @NonNull
  public static SwapRvAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swap_rv_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapRvAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing, the error names the
      // one that comes first in this sequence.
      id = R.id.battery_swap_station_layout;
      RelativeLayout batterySwapStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (batterySwapStationLayout == null) {
        break missingId;
      }

      id = R.id.battery_swap_station_tv;
      TextView batterySwapStationTv = ViewBindings.findChildViewById(rootView, id);
      if (batterySwapStationTv == null) {
        break missingId;
      }

      id = R.id.cabinet_location_tv;
      TextView cabinetLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinetLocationTv == null) {
        break missingId;
      }

      id = R.id.cabinet_num_tv;
      TextView cabinetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinetNumTv == null) {
        break missingId;
      }

      id = R.id.power_outage_station_layout;
      RelativeLayout powerOutageStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerOutageStationLayout == null) {
        break missingId;
      }

      id = R.id.power_outage_station_tv;
      TextView powerOutageStationTv = ViewBindings.findChildViewById(rootView, id);
      if (powerOutageStationTv == null) {
        break missingId;
      }

      id = R.id.put_in_the_battery_layout;
      RelativeLayout putInTheBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (putInTheBatteryLayout == null) {
        break missingId;
      }

      id = R.id.put_in_the_battery_tv;
      TextView putInTheBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (putInTheBatteryTv == null) {
        break missingId;
      }

      id = R.id.remove_the_battery_layout;
      RelativeLayout removeTheBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeTheBatteryLayout == null) {
        break missingId;
      }

      id = R.id.remove_the_battery_tv;
      TextView removeTheBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTheBatteryTv == null) {
        break missingId;
      }

      id = R.id.return_the_battery_layout;
      RelativeLayout returnTheBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTheBatteryLayout == null) {
        break missingId;
      }

      id = R.id.return_the_battery_tv;
      TextView returnTheBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTheBatteryTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SwapRvAdapterItemLayoutBinding((LinearLayout) rootView,
          batterySwapStationLayout, batterySwapStationTv, cabinetLocationTv, cabinetNumTv,
          powerOutageStationLayout, powerOutageStationTv, putInTheBatteryLayout,
          putInTheBatteryTv, removeTheBatteryLayout, removeTheBatteryTv,
          returnTheBatteryLayout, returnTheBatteryTv, timeTv, typeImg, typeTv);
    }
    // Reached only through a break, when id holds the lookup that failed. getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
