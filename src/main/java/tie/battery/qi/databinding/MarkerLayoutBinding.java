/*
 * Binds an already-inflated marker view, whose root is a LinearLayout, to its one TextView child.
 * Only bind is offered, so the caller inflates the layout and passes its root.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class MarkerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView numberOfBatteries;

  public MarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberOfBatteries) {
    this.rootView = rootView;
    this.numberOfBatteries = numberOfBatteries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The resource ID is snake_case number_of_batteries, while the field is numberOfBatteries;
      // search the layout for the snake_case name.
      id = R.id.number_of_batteries;
      TextView numberOfBatteries = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBatteries == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MarkerLayoutBinding((LinearLayout) rootView, numberOfBatteries);
    }
    // Gives the package:type/entry name of the absent ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
