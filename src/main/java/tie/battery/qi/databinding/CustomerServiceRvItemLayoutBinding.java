/*
 * Wraps one row inflated from customer_service_rv_item_layout by resolving contentTv and numTv
 * under a LinearLayout root. Inflation always goes through bind, which finds both TextViews in
 * turn and then calls the private constructor. As a result, an instance exists only when both
 * views were found.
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

/**
 * Binds one help-list row: its number and its title.
 */
public final class CustomerServiceRvItemLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView numTv;

  /**
   * Because the constructor is private, bind is the only way to create an instance.
   */
  private CustomerServiceRvItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_service_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceRvItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If contentTv is missing, the block is left with id at R.id.contentTv and numTv is never
    // looked up.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      return new CustomerServiceRvItemLayoutBinding((LinearLayout) rootView, contentTv, numTv);
    }
    // getResourceName turns id into a name of the form package:id/numTv for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
