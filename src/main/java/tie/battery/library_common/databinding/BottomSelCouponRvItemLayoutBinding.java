/*
 * Binds the bottom_sel_coupon_rv_item_layout layout: a RelativeLayout root with a second
 * RelativeLayout, couponBackgroundLayout, six TextViews and one ImageView, selStatusImg. inflate
 * builds the tree and passes it to bind. bind checks eight ids in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException naming the first missing id.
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

public final class BottomSelCouponRvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout couponBackgroundLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTvLeftTv;

  @NonNull
  public final ImageView selStatusImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useTv;

  @NonNull
  public final TextView validityTv;

  /**
   * Private; only bind calls it, with views it has already checked, so the NonNull fields hold.
   */
  private BottomSelCouponRvItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponBackgroundLayout, @NonNull TextView descriptionTv,
      @NonNull TextView priceTv, @NonNull TextView priceTvLeftTv, @NonNull ImageView selStatusImg,
      @NonNull TextView titleTv, @NonNull TextView useTv, @NonNull TextView validityTv) {
    this.rootView = rootView;
    this.couponBackgroundLayout = couponBackgroundLayout;
    this.descriptionTv = descriptionTv;
    this.priceTv = priceTv;
    this.priceTvLeftTv = priceTvLeftTv;
    this.selStatusImg = selStatusImg;
    this.titleTv = titleTv;
    this.useTv = useTv;
    this.validityTv = validityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelCouponRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelCouponRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root still takes layout params from the parent
    // but is not added to it. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.bottom_sel_coupon_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelCouponRvItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in a fixed order, and the first null breaks out with id left on that view.
    // For example, if everything up to price_tv is found but price_tv_left_tv is absent, the
    // message reports price_tv_left_tv.
    missingId: {
      // findChildViewById searches only below the root, so couponBackgroundLayout is a separate
      // RelativeLayout, not the root itself.
      id = R.id.coupon_background_layout;
      RelativeLayout couponBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_tv_left_tv;
      TextView priceTvLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTvLeftTv == null) {
        break missingId;
      }

      id = R.id.sel_status_img;
      ImageView selStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (selStatusImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.use_tv;
      TextView useTv = ViewBindings.findChildViewById(rootView, id);
      if (useTv == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      TextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new BottomSelCouponRvItemLayoutBinding((RelativeLayout) rootView,
          couponBackgroundLayout, descriptionTv, priceTv, priceTvLeftTv, selStatusImg, titleTv,
          useTv, validityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
