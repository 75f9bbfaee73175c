/*
 * Holds typed references to the views of coupon_collection_success_dialog_layout: the LinearLayout
 * root, two ConstraintLayout containers, five text views, a close image and a button. inflate
 * builds the tree with the inflater and hands it to bind. bind checks the nine required children
 * in a fixed order and builds the binding only when all of them exist. Instances come only from
 * bind and their fields are final, so callers can read them without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class CouponCollectionSuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView couponInfoTv;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceLeftTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ConstraintLayout rela;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewNowBtn;

  private CouponCollectionSuccessDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull TextView couponInfoTv,
      @NonNull ConstraintLayout infoLayout, @NonNull LinearLayout layoutBack,
      @NonNull TextView numTv, @NonNull TextView priceLeftTv, @NonNull TextView priceTv,
      @NonNull ConstraintLayout rela, @NonNull TextView title, @NonNull Button viewNowBtn) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.couponInfoTv = couponInfoTv;
    this.infoLayout = infoLayout;
    this.layoutBack = layoutBack;
    this.numTv = numTv;
    this.priceLeftTv = priceLeftTv;
    this.priceTv = priceTv;
    this.rela = rela;
    this.title = title;
    this.viewNowBtn = viewNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root is created without container layout params and is left
   * unattached.
   */
  @NonNull
  public static CouponCollectionSuccessDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCollectionSuccessDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to the parent by hand,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.coupon_collection_success_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCollectionSuccessDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If several children are missing, only the first in this lookup order is reported, since the
    // first failed check leaves the block.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.coupon_info_tv;
      TextView couponInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // layoutBack is the root view itself rather than a searched child, so it needs no null check
      // and is the same object as rootView. Both are cast to LinearLayout, which throws
      // ClassCastException for any other root type.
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

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rela;
      ConstraintLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_now_btn;
      Button viewNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewNowBtn == null) {
        break missingId;
      }

      return new CouponCollectionSuccessDialogLayoutBinding((LinearLayout) rootView, cancelImg,
          couponInfoTv, infoLayout, layoutBack, numTv, priceLeftTv, priceTv, rela, title,
          viewNowBtn);
    }
    // getResourceName turns the stored integer ID into its full resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
