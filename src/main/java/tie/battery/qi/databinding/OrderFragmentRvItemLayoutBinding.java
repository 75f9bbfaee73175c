/*
 * Binds an order list item whose root is a LinearLayout, exposing nine descendant views as public
 * final fields: two LinearLayout rows and seven TextViews. inflate builds the tree from
 * R.layout.order_fragment_rv_item_layout and passes it to bind. bind resolves every child by id in
 * a fixed order and either returns a complete binding or throws for the first child it cannot
 * find.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class OrderFragmentRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderAmountLayout;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderContentLeftTv;

  @NonNull
  public final TextView orderContentTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final LinearLayout refundAmountLayout;

  @NonNull
  public final TextView refundAmountTv;

  /**
   * Stores each argument as given, with no checks; bind only passes views it found.
   */
  public OrderFragmentRvItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderAmountLayout, @NonNull TextView orderAmountTv,
      @NonNull TextView orderContentLeftTv, @NonNull TextView orderContentTv,
      @NonNull TextView orderIdTv, @NonNull TextView orderTimeTv, @NonNull TextView orderTypeTv,
      @NonNull LinearLayout refundAmountLayout, @NonNull TextView refundAmountTv) {
    this.rootView = rootView;
    this.orderAmountLayout = orderAmountLayout;
    this.orderAmountTv = orderAmountTv;
    this.orderContentLeftTv = orderContentLeftTv;
    this.orderContentTv = orderContentTv;
    this.orderIdTv = orderIdTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.refundAmountLayout = refundAmountLayout;
    this.refundAmountTv = refundAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent's layout params still apply, then attaches by hand
   * only when attachToParent is true. That case requires a non-null parent, since addView is
   * called on it directly.
   */
  @NonNull
  public static OrderFragmentRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of rootView and their descendants, so an id on
   * the root itself is never matched. Each null result breaks out with id still set to the view
   * that was not found.
   */
  @NonNull
  public static OrderFragmentRvItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderAmountLayout;
      LinearLayout orderAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLayout == null) {
        break missingId;
      }

      id = R.id.orderAmountTv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.orderContentLeftTv;
      TextView orderContentLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLeftTv == null) {
        break missingId;
      }

      id = R.id.orderContentTv;
      TextView orderContentTv = ViewBindings.findChildViewById(rootView, id);
      if (orderContentTv == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.orderTypeTv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.refundAmountLayout;
      LinearLayout refundAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountLayout == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      TextView refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when all nine
      // lookups succeeded.
      return new OrderFragmentRvItemLayoutBinding((LinearLayout) rootView, orderAmountLayout,
          orderAmountTv, orderContentLeftTv, orderContentTv, orderIdTv, orderTimeTv, orderTypeTv,
          refundAmountLayout, refundAmountTv);
    }
    // Example: if refundAmountLayout is missing, id stays R.id.refundAmountLayout and
    // refundAmountTv is never searched; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
