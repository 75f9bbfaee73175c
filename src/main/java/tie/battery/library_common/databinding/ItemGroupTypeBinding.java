/*
 * Wraps the item_group_type layout, whose root LinearLayout is exposed both as the root and as
 * backLayout, with tvTitle as its only looked-up child. inflate creates the view, then bind checks
 * for tv_title and either builds the holder or throws naming the missing id.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class ItemGroupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and backLayout receive the same object from bind.
   */
  private ItemGroupTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned even when attaching, because attachment is done by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Needs no lookup: backLayout is the root cast to LinearLayout, so tv_title is the only id
      // that can be reported missing.
      LinearLayout backLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGroupTypeBinding((LinearLayout) rootView, backLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
