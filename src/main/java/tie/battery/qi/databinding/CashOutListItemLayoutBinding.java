/*
 * Gives typed access to the views of the cash_out_list_item_layout resource. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind looks up four text views by id
 * and reuses the root as backgroundLayout, throwing an exception that names the first missing id.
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

public final class CashOutListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  public CashOutListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTv, @NonNull RelativeLayout backgroundLayout,
      @NonNull TextView nameTv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.backgroundLayout = backgroundLayout;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that adding to the parent stays a separate, optional step; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_out_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup; for example, if amount_tv and name_tv are found but status_tv
    // is not, the exception names status_tv.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // backgroundLayout is not looked up but taken from the root itself, so it and rootView are
      // the same object. findChildViewById would not search the root.
      RelativeLayout backgroundLayout = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for this
      // cast and the earlier one.
      return new CashOutListItemLayoutBinding((RelativeLayout) rootView, amountTv,
          backgroundLayout, nameTv, statusTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
