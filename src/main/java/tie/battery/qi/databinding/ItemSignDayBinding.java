/*
 * Wraps one item_sign_day view, a LinearLayout root holding a text action, a bubble image and
 * text, an inner LinearLayout and a day index text. inflate builds the view and then calls bind.
 * bind resolves the five children by ID and builds the binding, or throws naming the first ID it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ItemSignDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView bubbleBg;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final LinearLayout columnBg;

  @NonNull
  public final TextView dayIndexTv;

  public ItemSignDayBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBtn,
      @NonNull ImageView bubbleBg, @NonNull TextView bubbleText, @NonNull LinearLayout columnBg,
      @NonNull TextView dayIndexTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bubbleBg = bubbleBg;
    this.bubbleText = bubbleText;
    this.columnBg = columnBg;
    this.dayIndexTv = dayIndexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so the inflater returns the new root rather than parent. A
   * non-null parent still supplies the layout params. The view is then added by hand when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up below rootView, not on rootView itself, in the order actionBtn,
   * bubbleBg, bubbleText, columnBg, dayIndexTv.
   */
  @NonNull
  public static ItemSignDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBtn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.bubbleBg;
      ImageView bubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBg == null) {
        break missingId;
      }

      id = R.id.bubbleText;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.columnBg;
      // This ID must name a LinearLayout in the layout; another view class fails this assignment
      // with ClassCastException.
      LinearLayout columnBg = ViewBindings.findChildViewById(rootView, id);
      if (columnBg == null) {
        break missingId;
      }

      id = R.id.dayIndexTv;
      TextView dayIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (dayIndexTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must itself be a LinearLayout.
      return new ItemSignDayBinding((LinearLayout) rootView, actionBtn, bubbleBg, bubbleText,
          columnBg, dayIndexTv);
    }
    // id still holds the ID whose lookup failed, since each step sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
