/*
 * Wraps one limited_time_rv_item_layout view, whose root is a RelativeLayout holding six TextViews
 * and a VerticalDashView from the shared library module. inflate creates the view and calls bind.
 * bind resolves each child by ID, casts the root and fills the final fields through the
 * constructor. If any ID is absent under the root, bind throws a NullPointerException naming the
 * first one it missed, so a returned binding has every field set.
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

import tie.battery.library_common.customview.VerticalDashView;
import tie.battery.qi.R;

public final class LimitedTimeRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  /**
   * The element under verticalDashView must be this library class. Any other view type there fails
   * bind with ClassCastException when its lookup is assigned.
   */
  @NonNull
  public final VerticalDashView verticalDashView;

  public LimitedTimeRvItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView daysTv, @NonNull TextView originalPriceTv, @NonNull TextView priceLeftTv,
      @NonNull TextView priceTv, @NonNull TextView typeTv, @NonNull TextView unitPriceTv,
      @NonNull VerticalDashView verticalDashView) {
    this.rootView = rootView;
    this.daysTv = daysTv;
    this.originalPriceTv = originalPriceTv;
    this.priceLeftTv = priceLeftTv;
    this.priceTv = priceTv;
    this.typeTv = typeTv;
    this.unitPriceTv = unitPriceTv;
    this.verticalDashView = verticalDashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout params from parent but
   * still return the new root. addView then attaches it when asked, so parent must not be null in
   * that case.
   */
  @NonNull
  public static LimitedTimeRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limited_time_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in order from daysTv to verticalDashView; only the first missing ID reaches the
   * exception.
   */
  @NonNull
  public static LimitedTimeRvItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check below lands after this block, skipping the return, with id left at
    // the failed ID.
    missingId: {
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

      // The last lookup; once it succeeds, every constructor argument is known to be non-null.
      id = R.id.verticalDashView;
      VerticalDashView verticalDashView = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException.
      return new LimitedTimeRvItemLayoutBinding((RelativeLayout) rootView, daysTv, originalPriceTv,
          priceLeftTv, priceTv, typeTv, unitPriceTv, verticalDashView);
    }
    // The message carries the resource name of the failing ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
