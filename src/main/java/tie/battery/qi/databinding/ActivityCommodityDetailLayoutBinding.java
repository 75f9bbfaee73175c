/*
 * Binds an inflated view tree to typed, final fields for a RelativeLayout root. The children
 * include an app bar with a collapsing toolbar, a Banner, a TabLayout, a NestedScrollView, a
 * Button and several TextViews and LinearLayouts. The inflate overloads build the tree from a
 * layout resource and hand it to bind. bind finds each of the nineteen children by ID in a fixed
 * order and passes them with the root to the constructor. The first child that is missing stops
 * the lookups and raises an exception naming it.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityCommodityDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; unlike the other screens' bindings, there is no separate main field aliasing
   * it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final Banner banner;

  /**
   * Declared as a LinearLayout despite its name, so callers must treat it as a container and not
   * as a TextView.
   */
  @NonNull
  public final LinearLayout callPhoneTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button goToPurchase;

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
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout pickUpStepsLayout;

  @NonNull
  public final TextView priceTv;

  /**
   * Despite its name this is a NestedScrollView, and bind casts the found view to that type.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final LinearLayout specificationInformationLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView viewPagerIndexTv;

  /**
   * Copies the twenty views into final fields as given without validating them; callers that
   * bypass bind must supply views that belong together.
   */
  public ActivityCommodityDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backView, @NonNull Banner banner,
      @NonNull LinearLayout callPhoneTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Button goToPurchase, @NonNull TextView mallAddressTv,
      @NonNull RelativeLayout mallLayout, @NonNull TextView mallNameTv, @NonNull TextView nameTv,
      @NonNull LinearLayout navigationLayout, @NonNull TextView originalPrice,
      @NonNull LinearLayout pickUpStepsLayout, @NonNull TextView priceTv,
      @NonNull NestedScrollView recyclerView,
      @NonNull LinearLayout specificationInformationLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTv, @NonNull TextView viewPagerIndexTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backView = backView;
    this.banner = banner;
    this.callPhoneTv = callPhoneTv;
    this.collapsingToolbar = collapsingToolbar;
    this.goToPurchase = goToPurchase;
    this.mallAddressTv = mallAddressTv;
    this.mallLayout = mallLayout;
    this.mallNameTv = mallNameTv;
    this.nameTv = nameTv;
    this.navigationLayout = navigationLayout;
    this.originalPrice = originalPrice;
    this.pickUpStepsLayout = pickUpStepsLayout;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.specificationInformationLayout = specificationInformationLayout;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPagerIndexTv = viewPagerIndexTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityCommodityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that the new root, not the parent, is what bind receives;
   * the root is added to parent afterwards only when requested, and that requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityCommodityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only lets the inflater build layout parameters for it; the attach
    // argument stays false.
    View root = inflater.inflate(2131492928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup follows the same pattern: set id, search below rootView, and break out of the
   * labelled block if the result is null. The lookup order decides which ID is reported when
   * several are absent.
   */
  @NonNull
  public static ActivityCommodityDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    missingId: {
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
      // The result is assigned to the Banner type from the third-party library, so the view found
      // under this ID is expected to be that class.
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

      id = R.id.goToPurchase;
      Button goToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (goToPurchase == null) {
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

      id = R.id.navigationLayout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pickUpStepsLayout;
      LinearLayout pickUpStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpStepsLayout == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.specificationInformationLayout;
      LinearLayout specificationInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificationInformationLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPagerIndexTv;
      TextView viewPagerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndexTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The root is cast to RelativeLayout
      // here, which throws ClassCastException if it has another type.
      return new ActivityCommodityDetailLayoutBinding((RelativeLayout) rootView, appBar, backView,
          banner, callPhoneTv, collapsingToolbar, goToPurchase, mallAddressTv, mallLayout,
          mallNameTv, nameTv, navigationLayout, originalPrice, pickUpStepsLayout, priceTv,
          recyclerView, specificationInformationLayout, tabLayout, titleTv, viewPagerIndexTv);
    }
    // Reached only after a break. For example, if appBar is found but backView is not, id holds
    // R.id.backView, and the message becomes the prefix followed by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
