/*
 * Wraps the activity_cash_out_list layout so its title, list, refresh container and text views are
 * available as typed fields. inflate builds the tree and calls bind. bind casts the root and then
 * looks up the six other children in a fixed order, throwing for the first one not found.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityCashOutListBinding implements ViewBinding {
  /**
   * rootView and main are the same LinearLayout, since bind casts the root for both instead of
   * looking either up.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView qAndATv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  public ActivityCashOutListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView qAndATv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull TextView timeTv,
      @NonNull ImageView titleBackBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.main = main;
    this.qAndATv = qAndATv;
    this.recyclerView = recyclerView;
    this.swLayout = swLayout;
    this.timeTv = timeTv;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so root stays the layout's own root; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cash_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.qAndATv;
      TextView qAndATv = ViewBindings.findChildViewById(rootView, id);
      if (qAndATv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swLayout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all six lookups returned non-null views, so no field of the result is
      // null.
      return new ActivityCashOutListBinding((LinearLayout) rootView, main, qAndATv, recyclerView,
          swLayout, timeTv, titleBackBtn, titleTv);
    }
    // Reached only through a break, with id naming the first missing child. For example, if
    // recyclerView is found but swLayout is not, the message names R.id.swLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
