/*
 * Binds the main screen layout: a RelativeLayout root with a bottom navigation bar, a FrameLayout
 * container and an ImageView with id scanLayout. inflate creates the tree, and bind finds the
 * three children by id in order. bind builds the binding only if all three exist and otherwise
 * throws for the first missing one.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.customview.BottomNavigationBar;
import tie.battery.qi.R;

/**
 * Use the {@link #inflate} method to inflate the layout and {@link #getRoot} to get its root view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Custom view class from the common library module. The view in the layout must be this class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final BottomNavigationBar bottomNavigationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView scanLayout;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationView, @NonNull FrameLayout container,
      @NonNull ImageView scanLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.scanLayout = scanLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationBar bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // This id constant is read from a different package's R class, not the app's own. The lookup
      // uses only its int value, which must equal the id on the container in this layout;
      // otherwise the lookup returns null and bind throws.
      id = com.baidu.alllocation.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      ImageView scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the last step, so a different root type throws
      // ClassCastException after the lookups pass.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView, container,
          scanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
