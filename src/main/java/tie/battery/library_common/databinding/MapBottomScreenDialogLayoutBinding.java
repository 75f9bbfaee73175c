/*
 * Wraps one inflated copy of R.layout.map_bottom_screen_dialog_layout, keeping its LinearLayout
 * root, two RecyclerViews, an ImageView and a Button as final fields. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so a binding exists only once
 * all four children have been found. Callers then read the public fields directly; nothing here
 * sets adapters, listeners or text.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class MapBottomScreenDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView batteryLevelRecyclerView;

  @NonNull
  public final RecyclerView batteryTypeRecyclerView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final Button okBtn;

  private MapBottomScreenDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView batteryLevelRecyclerView,
      @NonNull RecyclerView batteryTypeRecyclerView, @NonNull ImageView closeImg,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.batteryLevelRecyclerView = batteryLevelRecyclerView;
    this.batteryTypeRecyclerView = batteryTypeRecyclerView;
    this.closeImg = closeImg;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomScreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomScreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. Attaching
    // stays false here and is done by addView below, so the result is always the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.map_bottom_screen_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomScreenDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so when a lookup returns null the break leaves id
      // naming that view. Lookups run in field order and only the first missing view is reported.
      id = R.id.battery_level_recycler_view;
      RecyclerView batteryLevelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelRecyclerView == null) {
        break missingId;
      }

      id = R.id.battery_type_recycler_view;
      RecyclerView batteryTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException even when every child was found.
      return new MapBottomScreenDialogLayoutBinding((LinearLayout) rootView,
          batteryLevelRecyclerView, batteryTypeRecyclerView, closeImg, okBtn);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, so a missing button reports a name ending in id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
