/*
 * Inflates select_coupon_bottom_dialog_layout and exposes its RelativeLayout root plus four
 * required children: close_img, confirmed_use_btn, the RecyclerView rv_layout and the TextView
 * title. Both inflate overloads hand the new root to bind, which checks the ids in that order. It
 * either constructs the binding or throws with the name of the first missing id. The binding only
 * holds the views; nothing here sets an adapter or layout manager on the RecyclerView.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class SelectCouponBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final Button confirmedUseBtn;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView title;

  private SelectCouponBottomDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull Button confirmedUseBtn,
      @NonNull RecyclerView rvLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.confirmedUseBtn = confirmedUseBtn;
    this.rvLayout = rvLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCouponBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with a null parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when a parent is given.
    // Attaching is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.select_coupon_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirmed_use_btn;
      Button confirmedUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmedUseBtn == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup above returned non-null to get here; the root must be a RelativeLayout for
      // the cast to work.
      return new SelectCouponBottomDialogLayoutBinding((RelativeLayout) rootView, closeImg,
          confirmedUseBtn, rvLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
