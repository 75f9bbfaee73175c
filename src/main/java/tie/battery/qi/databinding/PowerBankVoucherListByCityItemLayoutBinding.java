/*
 * Binds the power_bank_voucher_list_by_city_item_layout resource's views. inflate builds the tree
 * from that layout and passes its root to bind, which searches for six child IDs in turn and
 * stores the results. The RelativeLayout root doubles as backLayout, so that field and rootView
 * hold the same view. The first ID not found stops bind with a NullPointerException naming it.
 * Only a full set of successful lookups yields a holder.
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

public final class PowerBankVoucherListByCityItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final ImageView limitedTimeImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selImg;

  @NonNull
  public final TextView timesTv;

  public PowerBankVoucherListByCityItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull TextView daysTv, @NonNull TextView hoursTv,
      @NonNull ImageView limitedTimeImg, @NonNull TextView priceTv, @NonNull ImageView selImg,
      @NonNull TextView timesTv) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.daysTv = daysTv;
    this.hoursTv = hoursTv;
    this.limitedTimeImg = limitedTimeImg;
    this.priceTv = priceTv;
    this.selImg = selImg;
    this.timesTv = timesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerBankVoucherListByCityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The root is attached below, by hand, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.power_bank_voucher_list_by_city_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerBankVoucherListByCityItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // backLayout is the root cast directly, before any ID is assigned. A root of another type
      // therefore fails with a ClassCastException, never the missing-view message.
      RelativeLayout backLayout = (RelativeLayout) rootView;

      // id follows each lookup, so the failure path names the one that broke out. If daysTv and
      // hoursTv are found but limitedTimeImg is not, the message names limitedTimeImg and priceTv
      // onward go unchecked.
      id = R.id.daysTv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.hoursTv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.limitedTimeImg;
      ImageView limitedTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeImg == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selImg;
      ImageView selImg = ViewBindings.findChildViewById(rootView, id);
      if (selImg == null) {
        break missingId;
      }

      id = R.id.timesTv;
      TextView timesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesTv == null) {
        break missingId;
      }

      // The same root is passed as both rootView and backLayout, making the two fields one object.
      return new PowerBankVoucherListByCityItemLayoutBinding((RelativeLayout) rootView, backLayout,
          daysTv, hoursTv, limitedTimeImg, priceTv, selImg, timesTv);
    }
    // Converts the last assigned ID into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
