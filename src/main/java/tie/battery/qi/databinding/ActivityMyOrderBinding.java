/*
 * Binds the activity_my_order layout's root, tab strip, nested title bar and view pager to typed
 * final fields. Both inflate overloads inflate the layout and then hand it to bind. bind checks
 * the three required children in a fixed order and throws with the name of the first missing ID,
 * so a returned binding has every field set.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tie.battery.qi.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The same LinearLayout object as root, since bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyOrderBinding(@NonNull LinearLayout root, @NonNull LinearLayout main,
      @NonNull TabLayout tabLayout, @NonNull TitleLayoutBinding titleLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view the inflated layout
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView by a cast, with no lookup, so it can never take the missing-ID path; a
      // root that isn't a LinearLayout throws ClassCastException instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is found as a plain View and its own children are resolved by
      // TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, main, tabLayout,
          binding_titleLayout, viewPager);
    }
    // id holds the last attempted ID; for example, if tabLayout is found but the title view is
    // not, the message names title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
