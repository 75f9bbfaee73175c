/*
 * Wraps a layout whose whole tree is one ImageView, so bind has no children to find and only
 * null-checks and casts the root.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class OverlayLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public OverlayLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayLayoutBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; a root that is not an ImageView fails the cast
    // below.
    Objects.requireNonNull(rootView, "rootView");

    return new OverlayLayoutBinding((ImageView) rootView);
  }
}
