/*
 * Binds the bottom_sel_package_rv_item_layout layout: a RelativeLayout root with seven TextViews,
 * an ImageView named selStatusImg and a plain View named view. bind looks these nine up in order
 * and throws a NullPointerException naming the first missing id. backLayout is not looked up at
 * all; it is the root itself, so backLayout and getRoot() return the same object.
 */
package tie.battery.library_common.databinding;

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

import tie.battery.library_common.R;

public final class BottomSelPackageRvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so setting its background or listeners changes the whole item root.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView canItBeSaveTv;

  @NonNull
  public final TextView internalEnergyIconTv;

  @NonNull
  public final TextView powerOutputTv;

  @NonNull
  public final TextView priceAndDayTv;

  @NonNull
  public final ImageView selStatusImg;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView validityTv;

  /**
   * Typed only as View, so any view class carrying the id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind passes the root twice, once as rootView and once as backLayout.
   */
  private BottomSelPackageRvItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull TextView bottomTv,
      @NonNull TextView canItBeSaveTv, @NonNull TextView internalEnergyIconTv,
      @NonNull TextView powerOutputTv, @NonNull TextView priceAndDayTv,
      @NonNull ImageView selStatusImg, @NonNull TextView typeTv, @NonNull TextView validityTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.bottomTv = bottomTv;
    this.canItBeSaveTv = canItBeSaveTv;
    this.internalEnergyIconTv = internalEnergyIconTv;
    this.powerOutputTv = powerOutputTv;
    this.priceAndDayTv = priceAndDayTv;
    this.selStatusImg = selStatusImg;
    this.typeTv = typeTv;
    this.validityTv = validityTv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelPackageRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelPackageRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sel_package_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelPackageRvItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id on that view. The root's own id is never checked,
    // so backLayout cannot cause the missing-view error.
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by cast. The cast
      // throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout backLayout = (RelativeLayout) rootView;

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.can_it_be_save_tv;
      TextView canItBeSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (canItBeSaveTv == null) {
        break missingId;
      }

      id = R.id.internal_energy_icon_tv;
      TextView internalEnergyIconTv = ViewBindings.findChildViewById(rootView, id);
      if (internalEnergyIconTv == null) {
        break missingId;
      }

      id = R.id.power_output_tv;
      TextView powerOutputTv = ViewBindings.findChildViewById(rootView, id);
      if (powerOutputTv == null) {
        break missingId;
      }

      id = R.id.price_and_day_tv;
      TextView priceAndDayTv = ViewBindings.findChildViewById(rootView, id);
      if (priceAndDayTv == null) {
        break missingId;
      }

      // sel_status_img and validity_tv are also used by the coupon item binding. Each bind
      // searches only its own root, so the shared ids do not clash.
      id = R.id.sel_status_img;
      ImageView selStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (selStatusImg == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      TextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSelPackageRvItemLayoutBinding((RelativeLayout) rootView, backLayout, bottomTv,
          canItBeSaveTv, internalEnergyIconTv, powerOutputTv, priceAndDayTv, selStatusImg, typeTv,
          validityTv, view);
    }
    // Reached only via break. The name comes from the id left by the failed lookup; for example,
    // R.id.view gives a name ending in id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
