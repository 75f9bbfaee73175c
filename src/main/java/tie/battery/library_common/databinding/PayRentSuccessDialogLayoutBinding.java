/*
 * Holds the views of R.layout.pay_rent_success_dialog_layout: a RelativeLayout root, a fail
 * RelativeLayout, two Buttons and three TextViews. inflate creates the tree and passes its root to
 * bind. bind resolves all six children by ID in a fixed order and returns a binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class PayRentSuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout failLayout;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView titleTv;

  private PayRentSuccessDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull RelativeLayout failLayout, @NonNull Button leftBtn,
      @NonNull Button rightBtn, @NonNull TextView success, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.failLayout = failLayout;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.success = success;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRentSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRentSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater lets the root receive LayoutParams generated for that parent,
    // while attaching is left to the addView below so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.pay_rent_success_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRentSuccessDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is content_tv, fail_layout, left_btn, right_btn, success, title_tv. For example,
      // if fail_layout and success are both absent, id is R.id.fail_layout at the break and
      // success is never searched.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fail_layout;
      // The generic lookup result is assigned to the declared type, so a view with this ID that is
      // not a RelativeLayout fails with ClassCastException rather than the missing-view error.
      RelativeLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be a RelativeLayout
      // for the binding to be built.
      return new PayRentSuccessDialogLayoutBinding((RelativeLayout) rootView, contentTv,
          failLayout, leftBtn, rightBtn, success, titleTv);
    }
    // Reached only after a break, and id then holds the ID whose lookup returned null;
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
