/*
 * Binds the swipe-menu list item of the pay_voucher_list_rv_item_layout resource. inflate builds
 * the tree from that layout and passes its root to bind, which looks up fourteen children by ID
 * and stores them, with the root, in final fields. The root is an EasySwipeMenuLayout and is
 * exposed twice, as rootView and as easySwipeMenuLayout. Lookups run in a fixed order and stop at
 * the first absent ID, which is then named in a NullPointerException. bind returns a holder only
 * once every lookup has succeeded.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import tie.battery.qi.R;

public final class PayVoucherListRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView canItBeSaveTv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayout;

  @NonNull
  public final TextView goRefundTv;

  @NonNull
  public final LinearLayout immediateUseLayout;

  @NonNull
  public final TextView internalEnergyIconTv;

  @NonNull
  public final TextView powerOutputTv;

  @NonNull
  public final TextView priceAndDayTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView validityTv;

  /**
   * Held only as a plain View, so callers get no narrower type for it than View.
   */
  @NonNull
  public final View view;

  public PayVoucherListRvItemLayoutBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView bottomTv, @NonNull TextView canItBeSaveTv,
      @NonNull RelativeLayout contentLayout, @NonNull EasySwipeMenuLayout easySwipeMenuLayout,
      @NonNull TextView goRefundTv, @NonNull LinearLayout immediateUseLayout,
      @NonNull TextView internalEnergyIconTv, @NonNull TextView powerOutputTv,
      @NonNull TextView priceAndDayTv, @NonNull TextView refundTv, @NonNull ImageView tagImg,
      @NonNull TextView typeTv, @NonNull TextView unitPriceTv, @NonNull TextView validityTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.canItBeSaveTv = canItBeSaveTv;
    this.contentLayout = contentLayout;
    this.easySwipeMenuLayout = easySwipeMenuLayout;
    this.goRefundTv = goRefundTv;
    this.immediateUseLayout = immediateUseLayout;
    this.internalEnergyIconTv = internalEnergyIconTv;
    this.powerOutputTv = powerOutputTv;
    this.priceAndDayTv = priceAndDayTv;
    this.refundTv = refundTv;
    this.tagImg = tagImg;
    this.typeTv = typeTv;
    this.unitPriceTv = unitPriceTv;
    this.validityTv = validityTv;
    this.view = view;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayVoucherListRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters suited to that container without being
    // attached. When attachToParent is true, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pay_voucher_list_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayVoucherListRvItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the ID that failed. If
      // bottomTv and canItBeSaveTv resolve but contentLayout does not, the exception names
      // contentLayout's resource and the later IDs are never checked.
      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.canItBeSaveTv;
      TextView canItBeSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (canItBeSaveTv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast to the swipe layout type. id is left
      // unchanged here, and a root of another type fails with a ClassCastException, not the
      // missing-view error.
      EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.goRefundTv;
      TextView goRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (goRefundTv == null) {
        break missingId;
      }

      id = R.id.immediateUseLayout;
      LinearLayout immediateUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (immediateUseLayout == null) {
        break missingId;
      }

      id = R.id.internalEnergyIconTv;
      TextView internalEnergyIconTv = ViewBindings.findChildViewById(rootView, id);
      if (internalEnergyIconTv == null) {
        break missingId;
      }

      id = R.id.powerOutputTv;
      TextView powerOutputTv = ViewBindings.findChildViewById(rootView, id);
      if (powerOutputTv == null) {
        break missingId;
      }

      id = R.id.priceAndDayTv;
      TextView priceAndDayTv = ViewBindings.findChildViewById(rootView, id);
      if (priceAndDayTv == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.tagImg;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.unitPriceTv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.validityTv;
      TextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below means all fourteen lookups returned
      // non-null views.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside easySwipeMenuLayout, so both fields refer to
      // the same view object.
      return new PayVoucherListRvItemLayoutBinding((EasySwipeMenuLayout) rootView, bottomTv,
          canItBeSaveTv, contentLayout, easySwipeMenuLayout, goRefundTv, immediateUseLayout,
          internalEnergyIconTv, powerOutputTv, priceAndDayTv, refundTv, tagImg, typeTv,
          unitPriceTv, validityTv, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a qualified name
    // such as tie.battery.qi:id/validityTv, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
