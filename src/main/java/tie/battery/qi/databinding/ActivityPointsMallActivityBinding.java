/*
 * Binds the activity_points_mall_activity layout: a LinearLayout root with header texts and a
 * RelativeLayout header group, an order-entry text, a tab strip, a back button, a title and a
 * ViewPager2. Both inflate overloads end in bind, which searches for eight ids in a fixed order
 * and builds the holder only if all of them are present. The tab_layout, title_back_btn, titleTv
 * and view_pager ids are the same ones ActivityPointOrderBinding looks up, so both holders expose
 * those views under the same field names.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tie.battery.qi.R;

public final class ActivityPointsMallActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerCheckInTv;

  /**
   * A RelativeLayout, not a TextView like the other header fields, so click or visibility changes
   * made through it apply to the whole group.
   */
  @NonNull
  public final RelativeLayout headerMoreTaskLayout;

  @NonNull
  public final TextView headerPointsTv;

  @NonNull
  public final TextView pointOrderEntryTv;

  /**
   * The tab strip and pager are held as separate references; nothing in this class links them, so
   * any pairing of tabs to pages has to be set up by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPointsMallActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerCheckInTv, @NonNull RelativeLayout headerMoreTaskLayout,
      @NonNull TextView headerPointsTv, @NonNull TextView pointOrderEntryTv,
      @NonNull TabLayout tabLayout, @NonNull ImageView titleBackBtn, @NonNull TextView titleTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerCheckInTv = headerCheckInTv;
    this.headerMoreTaskLayout = headerMoreTaskLayout;
    this.headerPointsTv = headerPointsTv;
    this.pointOrderEntryTv = pointOrderEntryTv;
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
  public static ActivityPointsMallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the addView below does the attaching, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_points_mall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which view was missing.
    int id;
    missingId: {
      id = R.id.headerCheckInTv;
      TextView headerCheckInTv = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckInTv == null) {
        break missingId;
      }

      id = R.id.headerMoreTaskLayout;
      RelativeLayout headerMoreTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerMoreTaskLayout == null) {
        break missingId;
      }

      id = R.id.headerPointsTv;
      TextView headerPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (headerPointsTv == null) {
        break missingId;
      }

      id = R.id.point_order_entry_tv;
      TextView pointOrderEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderEntryTv == null) {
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

      // The root is cast to LinearLayout only after all eight lookups have succeeded; a root of
      // another type fails here with ClassCastException.
      return new ActivityPointsMallActivityBinding((LinearLayout) rootView, headerCheckInTv,
          headerMoreTaskLayout, headerPointsTv, pointOrderEntryTv, tabLayout, titleBackBtn, titleTv,
          viewPager);
    }
    // Example: if headerPointsTv is missing, the first two lookups pass, the third breaks with id
    // equal to R.id.headerPointsTv, and the message ends with that resource name; the five views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
