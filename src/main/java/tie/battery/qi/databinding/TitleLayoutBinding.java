/*
 * Holds typed references to the title_back_btn image and the title_tv text inside a RelativeLayout
 * root. bind builds them from a view tree that is already inflated and returns a binding only when
 * both children are present.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  public TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBackBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only factory in this class. It takes an already inflated view, finds both children
   * by id, and throws NullPointerException naming the first child it cannot find.
   */
  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new TitleLayoutBinding((RelativeLayout) rootView, titleBackBtn, titleTv);
    }
    // id still holds the lookup that failed, so the message names either title_back_btn or
    // title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
