/*
 * Binds the activity_points_mall_detail layout, whose root is a RelativeLayout, to 25 typed child
 * references: an app bar with a collapsing toolbar, an image Banner, a tab strip, a
 * NestedScrollView, a WebView from com.tencent.smtt.sdk, and many text views, images and row
 * layouts. inflate creates the tree and calls bind, which looks up every id in the same order as
 * the constructor parameters and builds the holder only when all are present. The first missing id
 * ends the search and is reported, by resource name, in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import tie.battery.qi.R;

public final class ActivityPointsMallDetailBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings in this
   * package; getRoot returns that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backView;

  /**
   * Banner comes from the com.youth.banner library; nothing in this class configures it, so
   * adapters, data and indicators are left to the caller.
   */
  @NonNull
  public final Banner banner;

  /**
   * Despite its name this reference is a LinearLayout, so it cannot be used as a TextView.
   */
  @NonNull
  public final LinearLayout callPhoneTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView detailActionTv;

  /**
   * The submit bar is a LinearLayout while detailActionTv and detailPaySummaryTv are TextViews;
   * each is found by its own id, so none of these references says where the others sit in the
   * tree.
   */
  @NonNull
  public final LinearLayout detailExchangeSubmitBar;

  @NonNull
  public final TextView detailPaySummaryTv;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, not the android.webkit WebView used in
   * ActivityPointRuleBinding; the two are different classes and not interchangeable.
   */
  @NonNull
  public final WebView detailWebView;

  @NonNull
  public final TextView energyTv;

  @NonNull
  public final TextView mallAddressTv;

  @NonNull
  public final RelativeLayout mallLayout;

  @NonNull
  public final TextView mallNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final LinearLayout pickUpStepsLayout;

  @NonNull
  public final ImageView pointsDetailLimitedRightImg;

  @NonNull
  public final TextView pointsDetailLimitedTv;

  @NonNull
  public final RelativeLayout pointsMallDetailLimitedTagFrame;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds a NestedScrollView despite its name, so only scroll-view methods are available through
   * it.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final LinearLayout specificationInformationLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A TextView; this class holds no pager, so nothing here ties this text to any page index.
   */
  @NonNull
  public final TextView viewPagerIndexTv;

  /**
   * Stores all 25 references as given, with no checks; only bind verifies that each view exists.
   */
  public ActivityPointsMallDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backView, @NonNull Banner banner,
      @NonNull LinearLayout callPhoneTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView detailActionTv, @NonNull LinearLayout detailExchangeSubmitBar,
      @NonNull TextView detailPaySummaryTv, @NonNull WebView detailWebView,
      @NonNull TextView energyTv, @NonNull TextView mallAddressTv,
      @NonNull RelativeLayout mallLayout, @NonNull TextView mallNameTv, @NonNull TextView nameTv,
      @NonNull LinearLayout navigationLayout, @NonNull LinearLayout pickUpStepsLayout,
      @NonNull ImageView pointsDetailLimitedRightImg, @NonNull TextView pointsDetailLimitedTv,
      @NonNull RelativeLayout pointsMallDetailLimitedTagFrame, @NonNull TextView priceTv,
      @NonNull NestedScrollView recyclerView, @NonNull TextView remainingTv,
      @NonNull LinearLayout specificationInformationLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView viewPagerIndexTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backView = backView;
    this.banner = banner;
    this.callPhoneTv = callPhoneTv;
    this.collapsingToolbar = collapsingToolbar;
    this.detailActionTv = detailActionTv;
    this.detailExchangeSubmitBar = detailExchangeSubmitBar;
    this.detailPaySummaryTv = detailPaySummaryTv;
    this.detailWebView = detailWebView;
    this.energyTv = energyTv;
    this.mallAddressTv = mallAddressTv;
    this.mallLayout = mallLayout;
    this.mallNameTv = mallNameTv;
    this.nameTv = nameTv;
    this.navigationLayout = navigationLayout;
    this.pickUpStepsLayout = pickUpStepsLayout;
    this.pointsDetailLimitedRightImg = pointsDetailLimitedRightImg;
    this.pointsDetailLimitedTv = pointsDetailLimitedTv;
    this.pointsMallDetailLimitedTagFrame = pointsMallDetailLimitedTagFrame;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.remainingTv = remainingTv;
    this.specificationInformationLayout = specificationInformationLayout;
    this.tabLayout = tabLayout;
    this.viewPagerIndexTv = viewPagerIndexTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout_* attributes on the XML root are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added afterwards with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_points_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each of the 25 lookups so that a break leaves it holding the id that
    // failed.
    int id;
    missingId: {
      // Lookups follow the constructor parameter order; the first id not found ends the search, so
      // later views are not checked at all.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.callPhoneTv;
      LinearLayout callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.detailActionTv;
      TextView detailActionTv = ViewBindings.findChildViewById(rootView, id);
      if (detailActionTv == null) {
        break missingId;
      }

      id = R.id.detailExchangeSubmitBar;
      LinearLayout detailExchangeSubmitBar = ViewBindings.findChildViewById(rootView, id);
      if (detailExchangeSubmitBar == null) {
        break missingId;
      }

      id = R.id.detailPaySummaryTv;
      TextView detailPaySummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (detailPaySummaryTv == null) {
        break missingId;
      }

      id = R.id.detailWebView;
      // findChildViewById returns the view under the declared type, so a view with this id but
      // another class throws ClassCastException at this assignment instead of reaching the
      // missing-id path.
      WebView detailWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.energyTv;
      TextView energyTv = ViewBindings.findChildViewById(rootView, id);
      if (energyTv == null) {
        break missingId;
      }

      id = R.id.mallAddressTv;
      TextView mallAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (mallAddressTv == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      RelativeLayout mallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.mallNameTv;
      TextView mallNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.pickUpStepsLayout;
      LinearLayout pickUpStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpStepsLayout == null) {
        break missingId;
      }

      id = R.id.points_detail_limited_right_img;
      ImageView pointsDetailLimitedRightImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsDetailLimitedRightImg == null) {
        break missingId;
      }

      id = R.id.points_detail_limited_tv;
      TextView pointsDetailLimitedTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsDetailLimitedTv == null) {
        break missingId;
      }

      id = R.id.points_mall_detail_limited_tag_frame;
      RelativeLayout pointsMallDetailLimitedTagFrame = ViewBindings.findChildViewById(rootView, id);
      if (pointsMallDetailLimitedTagFrame == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // As with detailWebView, a view with this id that is not a NestedScrollView throws
      // ClassCastException here rather than a NullPointerException.
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remainingTv;
      TextView remainingTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingTv == null) {
        break missingId;
      }

      id = R.id.specificationInformationLayout;
      LinearLayout specificationInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificationInformationLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_index_tv;
      TextView viewPagerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndexTv == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout comes last; a tree whose root is another ViewGroup
      // fails here with ClassCastException even after all 25 lookups have succeeded.
      return new ActivityPointsMallDetailBinding((RelativeLayout) rootView, appBar, backView,
          banner, callPhoneTv, collapsingToolbar, detailActionTv, detailExchangeSubmitBar,
          detailPaySummaryTv, detailWebView, energyTv, mallAddressTv, mallLayout, mallNameTv,
          nameTv, navigationLayout, pickUpStepsLayout, pointsDetailLimitedRightImg,
          pointsDetailLimitedTv, pointsMallDetailLimitedTagFrame, priceTv, recyclerView, remainingTv,
          specificationInformationLayout, tabLayout, viewPagerIndexTv);
    }
    // Example: if only view_pager_index_tv is missing, the 24 earlier lookups succeed, id is left
    // as R.id.view_pager_index_tv, and the message ends with
    // tie.battery.qi:id/view_pager_index_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
