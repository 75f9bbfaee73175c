/*
 * Wraps an already-built view tree whose root is a LinearLayout, resolving two buttons, a back
 * image and a title text by ID. The class offers only bind, so callers inflate the tree elsewhere
 * and pass its root in. The title views are looked up directly in this tree rather than through a
 * nested binding, and the first absent ID ends bind with a NullPointerException.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivitySelServrceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button byCarRentalPackageBtn;

  @NonNull
  public final Button byChangePackageBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores references unchecked; bind passes the same LinearLayout as both rootView and main.
   */
  public ActivitySelServrceBinding(@NonNull LinearLayout rootView,
      @NonNull Button byCarRentalPackageBtn, @NonNull Button byChangePackageBtn,
      @NonNull LinearLayout main, @NonNull ImageView titleBackBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.byCarRentalPackageBtn = byCarRentalPackageBtn;
    this.byChangePackageBtn = byChangePackageBtn;
    this.main = main;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelServrceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, the break leaves id holding that view's ID. For example, a tree
    // lacking title_tv passes the first three lookups, and the message then names title_tv.
    missingId: {
      id = R.id.by_car_rental_package_btn;
      Button byCarRentalPackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (byCarRentalPackageBtn == null) {
        break missingId;
      }

      id = R.id.by_change_package_btn;
      Button byChangePackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (byChangePackageBtn == null) {
        break missingId;
      }

      // Cast without a null check: a root that is not a LinearLayout throws ClassCastException
      // here, after both button lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivitySelServrceBinding((LinearLayout) rootView, byCarRentalPackageBtn,
          byChangePackageBtn, main, titleBackBtn, titleTv);
    }
    // getResourceName gives the package:id/entry form, so the message shows the ID's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
