/*
 * Binds the many views of the coupon-redemption success dialog to typed final fields, covering the
 * price row, message texts, a layout barrier and the action button. The inflate overloads create
 * the layout and hand its root to bind. bind resolves every required child by id in the same order
 * as the fields. The first absent view stops the walk and becomes a NullPointerException naming
 * its resource. When all are found, it builds a single instance whose fields callers then fill or
 * wire up.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class DialogRedeemCouponsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView couponInfoTv;

  @NonNull
  public final LinearLayout couponPriceRow;

  /**
   * In this dialog the info_layout view is a ConstraintLayout. The lookup in bind casts to this
   * type, so a view of any other type under that id makes bind throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * This holds the root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceLeftTv;

  @NonNull
  public final TextView priceMultiplyTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final ConstraintLayout rela;

  @NonNull
  public final TextView successBrandTitleTv;

  /**
   * A Barrier is a ConstraintLayout helper that positions views rather than showing content. bind
   * still requires it like any other view, so the layout must keep it under this id.
   */
  @NonNull
  public final Barrier successContentBarrier;

  @NonNull
  public final ImageView successCouponCornerIv;

  @NonNull
  public final LinearLayout successMessageLayout;

  @NonNull
  public final TextView successMessageTv;

  @NonNull
  public final Button viewNowBtn;

  /**
   * The constructor is private, so each instance comes from bind, and only after every lookup
   * there has returned a non-null view.
   */
  private DialogRedeemCouponsSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull TextView couponInfoTv,
      @NonNull LinearLayout couponPriceRow, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout layoutBack, @NonNull TextView numTv, @NonNull TextView priceLeftTv,
      @NonNull TextView priceMultiplyTv, @NonNull TextView priceTv, @NonNull TextView priceUnitTv,
      @NonNull ConstraintLayout rela, @NonNull TextView successBrandTitleTv,
      @NonNull Barrier successContentBarrier, @NonNull ImageView successCouponCornerIv,
      @NonNull LinearLayout successMessageLayout, @NonNull TextView successMessageTv,
      @NonNull Button viewNowBtn) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.couponInfoTv = couponInfoTv;
    this.couponPriceRow = couponPriceRow;
    this.infoLayout = infoLayout;
    this.layoutBack = layoutBack;
    this.numTv = numTv;
    this.priceLeftTv = priceLeftTv;
    this.priceMultiplyTv = priceMultiplyTv;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.rela = rela;
    this.successBrandTitleTv = successBrandTitleTv;
    this.successContentBarrier = successContentBarrier;
    this.successCouponCornerIv = successCouponCornerIv;
    this.successMessageLayout = successMessageLayout;
    this.successMessageTv = successMessageTv;
    this.viewNowBtn = viewNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCouponsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCouponsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout parameters for that
    // container while attaching stays under this method's control. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_redeem_coupons_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCouponsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block jumps past the return to the throw, and id then holds the
    // lookup that failed. The label does not clash with the missingId string declared below.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and constructor parameters. If several views
      // are missing, only the one earliest in this sequence is named.
      id = R.id.coupon_info_tv;
      TextView couponInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoTv == null) {
        break missingId;
      }

      id = R.id.coupon_price_row;
      LinearLayout couponPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceRow == null) {
        break missingId;
      }

      id = R.id.info_layout;
      // findChildViewById returns a generic type, so the ConstraintLayout check happens on this
      // assignment. A view of another type under info_layout throws a ClassCastException instead
      // of the missing-view error.
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root is reused as layoutBack with no lookup, so id is not updated. The root must be a
      // LinearLayout.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.price_left_tv;
      TextView priceLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (priceLeftTv == null) {
        break missingId;
      }

      id = R.id.price_multiply_tv;
      TextView priceMultiplyTv = ViewBindings.findChildViewById(rootView, id);
      if (priceMultiplyTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.rela;
      ConstraintLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.success_brand_title_tv;
      TextView successBrandTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (successBrandTitleTv == null) {
        break missingId;
      }

      id = R.id.success_content_barrier;
      // The barrier is checked like a visible view. Dropping it from the layout makes bind fail
      // even though nothing on screen names it.
      Barrier successContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (successContentBarrier == null) {
        break missingId;
      }

      id = R.id.success_coupon_corner_iv;
      ImageView successCouponCornerIv = ViewBindings.findChildViewById(rootView, id);
      if (successCouponCornerIv == null) {
        break missingId;
      }

      id = R.id.success_message_layout;
      LinearLayout successMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (successMessageLayout == null) {
        break missingId;
      }

      id = R.id.success_message_tv;
      TextView successMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTv == null) {
        break missingId;
      }

      id = R.id.view_now_btn;
      Button viewNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewNowBtn == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. After the earlier cast this cannot
      // fail, and it yields the same object as layoutBack.
      return new DialogRedeemCouponsSuccessBinding((LinearLayout) rootView, cancelImg,
          couponInfoTv, couponPriceRow, infoLayout, layoutBack, numTv, priceLeftTv,
          priceMultiplyTv, priceTv, priceUnitTv, rela, successBrandTitleTv, successContentBarrier,
          successCouponCornerIv, successMessageLayout, successMessageTv, viewNowBtn);
    }
    // For example, if every view through price_tv is present but price_unit_tv is absent, id still
    // equals R.id.price_unit_tv and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
