/*
 * Wraps a view tree whose FrameLayout root holds a background image and a title text. There is no
 * inflate method, so the tree must already exist and be passed to bind. bind finds both children
 * by ID and throws a NullPointerException naming the first one missing.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class PointOrderTabTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView pointOrderTabTitle;

  public PointOrderTabTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView pointOrderTabTitle) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.pointOrderTabTitle = pointOrderTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointOrderTabTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.pointOrderTabTitle;
      TextView pointOrderTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderTabTitle == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast only now, so a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new PointOrderTabTitleBinding((FrameLayout) rootView, bgImg, pointOrderTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
