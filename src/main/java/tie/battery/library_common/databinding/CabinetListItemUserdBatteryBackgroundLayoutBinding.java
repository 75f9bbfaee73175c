/*
 * Binds the three views of one cabinet-list battery background layout. inflate creates the view
 * tree without attaching it, optionally adds it to parent, and passes it to bind. bind looks up
 * the two text views by id and fails with an exception naming the first missing one. The root
 * FrameLayout is held twice, as rootView and as batteryBackground.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

/**
 * Holds the views of cabinet_list_item_userd_battery_background_layout; every field is non-null
 * once bind() returns.
 */
public final class CabinetListItemUserdBatteryBackgroundLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as batteryBackground.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout batteryBackground;

  @NonNull
  public final TextView electricQuantityLayout;

  @NonNull
  public final TextView electricityTv;

  private CabinetListItemUserdBatteryBackgroundLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout batteryBackground, @NonNull TextView electricQuantityLayout,
      @NonNull TextView electricityTv) {
    this.rootView = rootView;
    this.batteryBackground = batteryBackground;
    this.electricQuantityLayout = electricQuantityLayout;
    this.electricityTv = electricityTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetListItemUserdBatteryBackgroundLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetListItemUserdBatteryBackgroundLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the view is added by hand below; with attachToParent
    // true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.cabinet_list_item_userd_battery_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetListItemUserdBatteryBackgroundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      // The root itself is the batteryBackground view, so this cast fails with ClassCastException
      // if the layout's root is not a FrameLayout.
      FrameLayout batteryBackground = (FrameLayout) rootView;

      id = R.id.electric_quantity_layout;
      // findChildViewById searches the descendants of rootView and gives null when no view has the
      // id.
      TextView electricQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (electricQuantityLayout == null) {
        break missingId;
      }

      id = R.id.electricity_tv;
      TextView electricityTv = ViewBindings.findChildViewById(rootView, id);
      // Checked second, so when both views are missing, the message names
      // electric_quantity_layout.
      if (electricityTv == null) {
        break missingId;
      }

      // Only this return leaves the labelled block normally; both text views are non-null here.
      return new CabinetListItemUserdBatteryBackgroundLayoutBinding((FrameLayout) rootView,
          batteryBackground, electricQuantityLayout, electricityTv);
    }
    // Reached only by a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
