/*
 * Binds an already-inflated order row whose root is a LinearLayout to six typed TextView fields.
 * The class offers only bind, so the caller inflates the row layout and hands over its root view.
 * bind finds each child under that root in turn, then casts the root and calls the constructor.
 * The first child that cannot be found ends the lookup and is reported in a NullPointerException.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ItemPointsOrderRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final TextView exchangeTypeValueTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView pointsAmountTv;

  public ItemPointsOrderRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNameTv, @NonNull TextView exchangeTypeValueTv,
      @NonNull TextView orderNoTv, @NonNull TextView orderTimeTv, @NonNull TextView payStatusTv,
      @NonNull TextView pointsAmountTv) {
    this.rootView = rootView;
    this.activityNameTv = activityNameTv;
    this.exchangeTypeValueTv = exchangeTypeValueTv;
    this.orderNoTv = orderNoTv;
    this.orderTimeTv = orderTimeTv;
    this.payStatusTv = payStatusTv;
    this.pointsAmountTv = pointsAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The checks run from activityNameTv to pointsAmountTv. Any ID after the first missing one is
   * not checked, so fixing one missing view can expose the next.
   */
  @NonNull
  public static ItemPointsOrderRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block early by break is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      id = R.id.exchangeTypeValueTv;
      TextView exchangeTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeValueTv == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.payStatusTv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.pointsAmountTv;
      TextView pointsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPointsOrderRowBinding((LinearLayout) rootView, activityNameTv,
          exchangeTypeValueTv, orderNoTv, orderTimeTv, payStatusTv, pointsAmountTv);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
