/*
 * Holds typed references to the image and four text views of one battery model list row. inflate
 * loads the row layout and hands the tree to bind; bind may also be called directly on a tree
 * already built. bind resolves the five children by ID under the root in a fixed order. It builds
 * the holder only when all five are found, otherwise it throws a NullPointerException naming the
 * first missing ID. getRoot exposes the RelativeLayout row for the list to attach or recycle.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file sel_battery_model_rv_item_layout.xml.
 */
public final class SelBatteryModelRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView batteryModelDetailsTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView goToRentElectricityTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView modelNumberTv;

  public SelBatteryModelRvItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView batteryModelDetailsTv, @NonNull TextView descriptionTv,
      @NonNull TextView goToRentElectricityTv, @NonNull ImageView img,
      @NonNull TextView modelNumberTv) {
    this.root = root;
    this.batteryModelDetailsTv = batteryModelDetailsTv;
    this.descriptionTv = descriptionTv;
    this.goToRentElectricityTv = goToRentElectricityTv;
    this.img = img;
    this.modelNumberTv = modelNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelBatteryModelRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the row the parent's layout params without attaching it.
    // The flag below decides attachment.
    View root = inflater.inflate(R.layout.sel_battery_model_rv_item_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelBatteryModelRvItemLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the failing view;
    // lookups stop at the first failure, so later IDs are never checked.
    int id;
    missingId: {
      id = R.id.battery_model_details_tv;
      TextView batteryModelDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryModelDetailsTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.go_to_rent_electricity_tv;
      TextView goToRentElectricityTv = ViewBindings.findChildViewById(rootView, id);
      if (goToRentElectricityTv == null) {
        break missingId;
      }

      id = R.id.img;
      // Assignment casts the found view to ImageView; a view with this ID of another type throws
      // ClassCastException instead of the missing-ID error.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.model_number_tv;
      TextView modelNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberTv == null) {
        break missingId;
      }

      // All five views are non-null at this point, which keeps the @NonNull guarantee on every
      // field; the root cast can still throw ClassCastException.
      return new SelBatteryModelRvItemLayoutBinding((RelativeLayout) rootView,
          batteryModelDetailsTv, descriptionTv, goToRentElectricityTv, img, modelNumberTv);
    }
    // Reached only by a break; the resource name makes the missing ID readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
