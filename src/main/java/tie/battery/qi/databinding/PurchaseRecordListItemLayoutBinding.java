/*
 * Binds the three text views of the purchase_record_list_item_layout resource under its
 * RelativeLayout root. inflate builds the tree from that layout and hands the root to bind, which
 * looks for energyAndPriceTv, energyTv and payTimeTv in that order. A missing ID stops bind with a
 * NullPointerException naming it. The root is cast only once all three are found.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class PurchaseRecordListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView energyAndPriceTv;

  @NonNull
  public final TextView energyTv;

  @NonNull
  public final TextView payTimeTv;

  public PurchaseRecordListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView energyAndPriceTv, @NonNull TextView energyTv, @NonNull TextView payTimeTv) {
    this.rootView = rootView;
    this.energyAndPriceTv = energyAndPriceTv;
    this.energyTv = energyTv;
    this.payTimeTv = payTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_record_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRecordListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the failure path reports the one searched last. If
      // energyAndPriceTv is missing, energyTv and payTimeTv are never looked up.
      id = R.id.energyAndPriceTv;
      TextView energyAndPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (energyAndPriceTv == null) {
        break missingId;
      }

      id = R.id.energyTv;
      TextView energyTv = ViewBindings.findChildViewById(rootView, id);
      if (energyTv == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with a ClassCastException, after
      // all three lookups have passed.
      return new PurchaseRecordListItemLayoutBinding((RelativeLayout) rootView, energyAndPriceTv,
          energyTv, payTimeTv);
    }
    // When only payTimeTv is absent, id still holds its value, so the message ends with the
    // resource name for payTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
