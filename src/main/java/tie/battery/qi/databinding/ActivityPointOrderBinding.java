/*
 * Holds typed references to the root and five child views of the activity_point_order layout: a
 * LinearLayout root with a points balance text, a tab strip, a back button, a title text and a
 * ViewPager2. Either inflate overload builds the view tree and hands it to bind, which finds each
 * child by id and constructs the holder. Callers may also call bind directly on a tree they
 * already inflated.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tie.battery.qi.R;

public final class ActivityPointOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object, typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pointsBalanceTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPointOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointsBalanceTv, @NonNull TabLayout tabLayout,
      @NonNull ImageView titleBackBtn, @NonNull TextView titleTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pointsBalanceTv = pointsBalanceTv;
    this.tabLayout = tabLayout;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_*
    // attributes on the XML root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the call returns the layout root itself
    // rather than the parent. Attaching is done by addView below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_point_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.points_balance_tv;
      TextView pointsBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and is only reached after all five
      // lookups succeed.
      return new ActivityPointOrderBinding((LinearLayout) rootView, pointsBalanceTv, tabLayout,
          titleBackBtn, titleTv, viewPager);
    }
    // Reached only through a break; turns the numeric id into its resource name, e.g.
    // tie.battery.qi:id/tab_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
