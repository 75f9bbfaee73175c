/*
 * Binds the pay_voucher_main_item_list_layout resource's views into a holder. inflate builds the
 * tree from that layout and passes its root to bind, which checks seven child IDs in order and
 * stores the views it finds. The RelativeLayout root serves as both rootView and backgroundLayout,
 * so those two fields refer to one view. A missing child ends bind with a NullPointerException
 * naming that child's resource. Otherwise the returned holder has every field taken from the tree.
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

public final class PayVoucherMainItemListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ImageView cornerMarkImg;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceLeftTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unitPriceTv;

  public PayVoucherMainItemListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundLayout, @NonNull ImageView cornerMarkImg,
      @NonNull TextView daysTv, @NonNull TextView originalPriceTv, @NonNull TextView priceLeftTv,
      @NonNull TextView priceTv, @NonNull TextView typeTv, @NonNull TextView unitPriceTv) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.cornerMarkImg = cornerMarkImg;
    this.daysTv = daysTv;
    this.originalPriceTv = originalPriceTv;
    this.priceLeftTv = priceLeftTv;
    this.priceTv = priceTv;
    this.typeTv = typeTv;
    this.unitPriceTv = unitPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayVoucherMainItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_voucher_main_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayVoucherMainItemListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The background view is the root itself, cast before any lookup. id is still unassigned at
      // this point, so a root that is not a RelativeLayout fails with a ClassCastException, never
      // with the missing-view message.
      RelativeLayout backgroundLayout = (RelativeLayout) rootView;

      // From here on, id tracks the current lookup. If cornerMarkImg and daysTv are found but
      // originalPriceTv is not, the message names originalPriceTv and the remaining IDs are
      // skipped.
      id = R.id.cornerMarkImg;
      ImageView cornerMarkImg = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkImg == null) {
        break missingId;
      }

      id = R.id.daysTv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.originalPriceTv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.priceLeftTv;
      TextView priceLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (priceLeftTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      // Passing the root twice, once as rootView and once as backgroundLayout, is what makes the
      // two fields the same object.
      return new PayVoucherMainItemListLayoutBinding((RelativeLayout) rootView, backgroundLayout,
          cornerMarkImg, daysTv, originalPriceTv, priceLeftTv, priceTv, typeTv, unitPriceTv);
    }
    // Built from the last ID assigned before the break, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
