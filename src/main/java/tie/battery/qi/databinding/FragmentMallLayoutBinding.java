/*
 * Keeps a final reference to each view of the mall fragment layout, so callers read fields instead
 * of searching the view tree. The two inflate methods load R.layout.fragment_mall_layout and pass
 * the result to bind. bind looks up nineteen child views by id in a fixed order. If all are found,
 * it builds the object; otherwise it throws, naming the first id that was absent. The root is a
 * SwipeRefreshLayout, and it fills both rootView and refreshLayout, because refreshLayout comes
 * from a cast of the root rather than from an id lookup.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import tie.battery.qi.R;

/**
 * 商城的布局
 */
public final class FragmentMallLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot. bind passes the same cast root here and to
   * refreshLayout, so both fields point at one object.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner activityBanner;

  @NonNull
  public final FrameLayout activityBannerLayout;

  @NonNull
  public final TextView allGoodsBtn;

  @NonNull
  public final TextView allMerchantsBtn;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a different widget from activityBanner, because bind finds it under its own id,
   * banner. Changing one does not change the other.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView comprehensiveRankingBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * Typed as plain View because bind asks for nothing more specific for this id, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listMenuLayout;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id. bind fills it by casting rootView, so a listener or refresh state set through
   * either field acts on the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView reloadImg;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView stayTunedTv;

  @NonNull
  public final TextView viewPagerIndexTv;

  /**
   * Stores the views as given and checks none of them. bind is the path that proves each one is
   * non-null before calling here.
   */
  public FragmentMallLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner activityBanner, @NonNull FrameLayout activityBannerLayout,
      @NonNull TextView allGoodsBtn, @NonNull TextView allMerchantsBtn, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView comprehensiveRankingBtn, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout indicatorContainer, @NonNull View line,
      @NonNull LinearLayout listMenuLayout, @NonNull TextView locationTv, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView reloadImg, @NonNull ImageView searchImg, @NonNull TextView stayTunedTv,
      @NonNull TextView viewPagerIndexTv) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.activityBannerLayout = activityBannerLayout;
    this.allGoodsBtn = allGoodsBtn;
    this.allMerchantsBtn = allMerchantsBtn;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.comprehensiveRankingBtn = comprehensiveRankingBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.indicatorContainer = indicatorContainer;
    this.line = line;
    this.listMenuLayout = listMenuLayout;
    this.locationTv = locationTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reloadImg = reloadImg;
    this.searchImg = searchImg;
    this.stayTunedTv = stayTunedTv;
    this.viewPagerIndexTv = viewPagerIndexTv;
  }

  /**
   * Returns the SwipeRefreshLayout root. The narrower return type than View spares callers a cast
   * when they attach or show it.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a container
   * until something adds it.
   */
  @NonNull
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, only supplies layout params. The
    // single add happens just below.
    View root = inflater.inflate(R.layout.fragment_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws even when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMallLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break out of the block it still holds the id that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor call and landing on
    // the throw below. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.activity_banner;
      // findChildViewById searches the views under rootView, not rootView itself, so the root's
      // own id can never match here.
      Banner activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.activity_banner_layout;
      FrameLayout activityBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBannerLayout == null) {
        break missingId;
      }

      id = R.id.all_goods_btn;
      TextView allGoodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsBtn == null) {
        break missingId;
      }

      id = R.id.all_merchants_btn;
      TextView allMerchantsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allMerchantsBtn == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.comprehensive_ranking_btn;
      TextView comprehensiveRankingBtn = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveRankingBtn == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_menu_layout;
      LinearLayout listMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (listMenuLayout == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, so no id check is done. A root of another
      // type fails here with ClassCastException rather than with the missing-id message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.reloadImg;
      ImageView reloadImg = ViewBindings.findChildViewById(rootView, id);
      if (reloadImg == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.stay_tuned_tv;
      TextView stayTunedTv = ViewBindings.findChildViewById(rootView, id);
      if (stayTunedTv == null) {
        break missingId;
      }

      id = R.id.view_pager_index_tv;
      TextView viewPagerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndexTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each argument passed to the constructor
      // is non-null.
      return new FragmentMallLayoutBinding((SwipeRefreshLayout) rootView, activityBanner,
          activityBannerLayout, allGoodsBtn, allMerchantsBtn, appBar, banner, collapsingToolbar,
          comprehensiveRankingBtn, coordinatorLayout, indicatorContainer, line, listMenuLayout,
          locationTv, moreTv, recyclerView, refreshLayout, reloadImg, searchImg, stayTunedTv,
          viewPagerIndexTv);
    }
    // getResourceName turns the numeric id into its package:type/name text. For example, a missing
    // recycler view is reported as a name ending in id/recyclerView instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
