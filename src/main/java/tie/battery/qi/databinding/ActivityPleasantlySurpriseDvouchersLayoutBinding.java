/*
 * Gives typed access to the views of a layout whose root is a SwipeRefreshLayout holding app bar,
 * tab, scrolling, list and pager views. inflate creates the tree from the layout resource and
 * passes it to bind. bind resolves each required id under the root and builds the binding only if
 * all of them are found; otherwise it throws with the first missing resource name. swLayout is the
 * root itself, so it and rootView always hold the same object. All fields are final and set only
 * through the constructor, which bind calls.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tie.battery.library_common.customview.NoScrollViewPager;
import tie.battery.qi.R;

public final class ActivityPleasantlySurpriseDvouchersLayoutBinding implements ViewBinding {
  /**
   * Also passed as swLayout by bind, so changing refresh state through either field affects the
   * same view.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView limitedTimeRvLayout;

  @NonNull
  public final TextView myCouponTv;

  @NonNull
  public final TextView purchaseRecordTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * One of two TabLayout fields; they are told apart only by their ids, tab_layout and
   * vouchers_tab_layout, so swapping those ids in the layout would silently swap the fields.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final ImageView topImg;

  /**
   * Typed with a class from the library_common module, so that class must be a View for
   * findChildViewById to return it here.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TabLayout vouchersTabLayout;

  public ActivityPleasantlySurpriseDvouchersLayoutBinding(
      @NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView limitedTimeRvLayout,
      @NonNull TextView myCouponTv, @NonNull TextView purchaseRecordTv,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView titleBackBtn, @NonNull ImageView topImg,
      @NonNull NoScrollViewPager viewPager, @NonNull TabLayout vouchersTabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.limitedTimeRvLayout = limitedTimeRvLayout;
    this.myCouponTv = myCouponTv;
    this.purchaseRecordTv = purchaseRecordTv;
    this.scrollView = scrollView;
    this.swLayout = swLayout;
    this.tabLayout = tabLayout;
    this.titleBackBtn = titleBackBtn;
    this.topImg = topImg;
    this.viewPager = viewPager;
    this.vouchersTabLayout = vouchersTabLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPleasantlySurpriseDvouchersLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPleasantlySurpriseDvouchersLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but adding the root to it is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pleasantly_surprise_dvouchers_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPleasantlySurpriseDvouchersLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block holds every lookup, so one break skips the constructor and leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // The id name uses camelCase unlike most ids here; bind depends only on the generated
      // constant, so renaming it in the layout also changes this constant.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.limited_time_rv_layout;
      RecyclerView limitedTimeRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeRvLayout == null) {
        break missingId;
      }

      id = R.id.my_coupon_tv;
      TextView myCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (myCouponTv == null) {
        break missingId;
      }

      id = R.id.purchase_record_tv;
      TextView purchaseRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecordTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is used for swLayout without a lookup, and this cast throws ClassCastException if
      // the inflated root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swLayout = (SwipeRefreshLayout) rootView;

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

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vouchers_tab_layout;
      TabLayout vouchersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vouchersTabLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups above have succeeded, with the root cast once more
      // for rootView.
      return new ActivityPleasantlySurpriseDvouchersLayoutBinding((SwipeRefreshLayout) rootView,
          appBar, collapsingToolbar, coordinatorLayout, limitedTimeRvLayout, myCouponTv,
          purchaseRecordTv, scrollView, swLayout, tabLayout, titleBackBtn, topImg, viewPager,
          vouchersTabLayout);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry; otherwise
    // its name completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
