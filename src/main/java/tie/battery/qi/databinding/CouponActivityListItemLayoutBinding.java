/*
 * Gives typed access to the views of the coupon_activity_list_item_layout resource. inflate builds
 * the tree from that layout, optionally adds it to a parent, and then hands the root to bind. bind
 * looks up eleven required child views, among them a Button, an ImageView and a FrameLayout, by id
 * in a fixed order. It returns a binding that holds them with the ConstraintLayout root. If a view
 * is missing, it throws a NullPointerException that names the first absent id.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class CouponActivityListItemLayoutBinding implements ViewBinding {
  /**
   * Set in bind by casting the incoming view, so the layout's root must be a ConstraintLayout;
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView explanationTv;

  @NonNull
  public final TextView historyPriceTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final TextView numberOfParticipantsTv;

  @NonNull
  public final TextView priceSymbolTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView soldTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Stores the views as given; bind checks each for null before this is called.
   */
  public CouponActivityListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView explanationTv, @NonNull TextView historyPriceTv,
      @NonNull ImageView img, @NonNull FrameLayout imgLayout,
      @NonNull TextView numberOfParticipantsTv, @NonNull TextView priceSymbolTv,
      @NonNull TextView priceTv, @NonNull TextView soldTv, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.explanationTv = explanationTv;
    this.historyPriceTv = historyPriceTv;
    this.img = img;
    this.imgLayout = imgLayout;
    this.numberOfParticipantsTv = numberOfParticipantsTv;
    this.priceSymbolTv = priceSymbolTv;
    this.priceTv = priceTv;
    this.soldTv = soldTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attachment is off; the root is added only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_activity_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that failed.
    // If btn and explanation_tv are found but history_price_tv is not, the message names
    // history_price_tv. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches the root's children rather than the root itself and returns
      // null when nothing matches.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.explanation_tv;
      TextView explanationTv = ViewBindings.findChildViewById(rootView, id);
      if (explanationTv == null) {
        break missingId;
      }

      id = R.id.history_price_tv;
      TextView historyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPriceTv == null) {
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

      id = R.id.number_of_participants_tv;
      TextView numberOfParticipantsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfParticipantsTv == null) {
        break missingId;
      }

      id = R.id.price_symbol_tv;
      TextView priceSymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbolTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sold_tv;
      TextView soldTv = ViewBindings.findChildViewById(rootView, id);
      if (soldTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Last lookup: a missing type_tv is detected only after the other ten views have been found.
      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root of any other type than
      // ConstraintLayout makes the cast throw ClassCastException.
      return new CouponActivityListItemLayoutBinding((ConstraintLayout) rootView, btn,
          explanationTv, historyPriceTv, img, imgLayout, numberOfParticipantsTv, priceSymbolTv,
          priceTv, soldTv, titleTv, typeTv);
    }
    // Translates the stored id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
