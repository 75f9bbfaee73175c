/*
 * Binds the cabinet_adapter_battery_type_item_layout layout, a LinearLayout root with three
 * TextViews. bind looks up the three TextViews and throws a NullPointerException naming the first
 * missing one. layout_2 is not looked up; it is the root itself, so layout_2 and getRoot() are the
 * same object.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class CabinetAdapterBatteryTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBatteryTv;

  @NonNull
  public final TextView batteryTypeTv;

  /**
   * Same object as rootView, so changes to it act on the whole item.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView replaceableBatteryTv;

  private CabinetAdapterBatteryTypeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allBatteryTv, @NonNull TextView batteryTypeTv,
      @NonNull LinearLayout layout_2, @NonNull TextView replaceableBatteryTv) {
    this.rootView = rootView;
    this.allBatteryTv = allBatteryTv;
    this.batteryTypeTv = batteryTypeTv;
    this.layout_2 = layout_2;
    this.replaceableBatteryTv = replaceableBatteryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetAdapterBatteryTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetAdapterBatteryTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, only if asked, and it needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.cabinet_adapter_battery_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetAdapterBatteryTypeItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run all_battery_tv, battery_type_tv, then replaceable_battery_tv; the first null
    // exits with id still naming it.
    missingId: {
      id = R.id.all_battery_tv;
      TextView allBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (allBatteryTv == null) {
        break missingId;
      }

      id = R.id.battery_type_tv;
      TextView batteryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeTv == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById looks only below the root. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.replaceable_battery_tv;
      TextView replaceableBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceableBatteryTv == null) {
        break missingId;
      }

      return new CabinetAdapterBatteryTypeItemLayoutBinding((LinearLayout) rootView, allBatteryTv,
          batteryTypeTv, layout_2, replaceableBatteryTv);
    }
    // Only reached by break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
