/*
 * Gives typed access to the views of the commodity_rv_item_layout resource. inflate builds the
 * tree, optionally adds it to the parent, and delegates to bind. bind finds ten required child
 * views by id in a fixed order and takes the root itself as layout. It returns a binding holding
 * all of them, or it throws an exception naming the first id that was not found. getRoot returns
 * the RelativeLayout root.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class CommodityRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView aLimitedTimeSpecialRightImg;

  @NonNull
  public final TextView aLimitedTimeSpecialTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgLayout;

  /**
   * The same object as rootView, because bind assigns it from the root instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recommendedTv;

  @NonNull
  public final TextView titleTv;

  public CommodityRvItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aLimitedTimeSpecialRightImg, @NonNull TextView aLimitedTimeSpecialTv,
      @NonNull TextView addressTv, @NonNull TextView detailsTv, @NonNull ImageView img,
      @NonNull FrameLayout imgLayout, @NonNull RelativeLayout layout,
      @NonNull TextView originalPrice, @NonNull TextView priceTv, @NonNull TextView recommendedTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aLimitedTimeSpecialRightImg = aLimitedTimeSpecialRightImg;
    this.aLimitedTimeSpecialTv = aLimitedTimeSpecialTv;
    this.addressTv = addressTv;
    this.detailsTv = detailsTv;
    this.img = img;
    this.imgLayout = imgLayout;
    this.layout = layout;
    this.originalPrice = originalPrice;
    this.priceTv = priceTv;
    this.recommendedTv = recommendedTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, and the root is added to parent just below only when
    // asked; true needs a non-null parent.
    View root = inflater.inflate(R.layout.commodity_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityRvItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before checking for null, so a break leaves id on the failing view.
    // For example, if the first four views exist but img does not, the exception names img, and
    // the later lookups never run.
    missingId: {
      id = R.id.a_limited_time_special_right_img;
      // findChildViewById searches only below rootView and returns null on no match, which
      // triggers the break.
      ImageView aLimitedTimeSpecialRightImg = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialRightImg == null) {
        break missingId;
      }

      id = R.id.a_limited_time_special_tv;
      TextView aLimitedTimeSpecialTv = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecialTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_layout;
      FrameLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast and reused here; a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recommended_tv;
      TextView recommendedTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; rootView and layout refer to the same
      // view.
      return new CommodityRvItemLayoutBinding((RelativeLayout) rootView,
          aLimitedTimeSpecialRightImg, aLimitedTimeSpecialTv, addressTv, detailsTv, img, imgLayout,
          layout, originalPrice, priceTv, recommendedTv, titleTv);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
