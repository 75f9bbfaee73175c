/*
 * Binds the coupon_rv_item_layout tree, whose root is a RelativeLayout, to final fields for a
 * background container, a status image and five text views. A caller either inflates the layout
 * through an inflate overload or passes an existing root to bind. Both paths end in bind, which
 * finds each required child once and raises an exception naming the first ID it cannot find.
 */
package tie.battery.library_common.databinding;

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

import tie.battery.library_common.R;

public final class CouponRvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout couponBackgroundLayout;

  @NonNull
  public final TextView couponTypeTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selStatusImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView validityTv;

  /**
   * Private so that a binding can only come from bind, after every argument has been checked for
   * null.
   */
  private CouponRvItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponBackgroundLayout, @NonNull TextView couponTypeTv,
      @NonNull TextView descriptionTv, @NonNull TextView priceTv, @NonNull ImageView selStatusImg,
      @NonNull TextView titleTv, @NonNull TextView validityTv) {
    this.rootView = rootView;
    this.couponBackgroundLayout = couponBackgroundLayout;
    this.couponTypeTv = couponTypeTv;
    this.descriptionTv = descriptionTv;
    this.priceTv = priceTv;
    this.selStatusImg = selStatusImg;
    this.titleTv = titleTv;
    this.validityTv = validityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.coupon_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRvItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. A failed lookup breaks out with id still holding the
    // view that was not found, and the code after the block turns it into the message.
    missingId: {
      id = R.id.coupon_background_layout;
      LinearLayout couponBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.coupon_type_tv;
      TextView couponTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTv == null) {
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

      id = R.id.validity_tv;
      TextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      // All seven children have been found at this point; the root cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new CouponRvItemLayoutBinding((RelativeLayout) rootView, couponBackgroundLayout,
          couponTypeTv, descriptionTv, priceTv, selStatusImg, titleTv, validityTv);
    }
    // Example: if only validity_tv is absent, the first six lookups succeed and the message names
    // the validity_tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
