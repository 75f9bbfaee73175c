/*
 * Holds typed references to the views of the daily check-in layout, so callers reach each view
 * through a final field instead of repeated id lookups. Callers start at an inflate method, which
 * inflates the layout detached, optionally adds it to the given parent, and passes the root to
 * bind. bind looks up each required child by id in a fixed order and either builds the binding
 * from all of them or throws, naming the first id it could not find. The included last-day panel
 * is wrapped by its own SignLastDayPanelBinding.bind call inside the same pass. The root serves as
 * both rootView and swLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tie.battery.qi.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityDailyCheckInLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills swLayout from the same
   * cast, so both fields hold one instance.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView levelBadgeIcon;

  @NonNull
  public final LinearLayout levelBadgeLayout;

  @NonNull
  public final TextView levelNameTv;

  @NonNull
  public final TextView mallEntranceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final LinearLayout pointsDetailLayout;

  @NonNull
  public final LinearLayout realNameAuthenticationLayout;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout signDaysRow;

  @NonNull
  public final RecyclerView signDaysRv;

  /**
   * A nested binding rather than a plain View, so the panel's children are reached through that
   * object's own fields.
   */
  @NonNull
  public final SignLastDayPanelBinding signLastDayPanel;

  /**
   * Not found by id: bind casts the root itself, so this view can never be the missing one
   * reported by bind.
   */
  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleRuleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalMaxPointTv;

  /**
   * Stores each argument without checking it; bind is the path that confirms every view exists
   * before calling this.
   */
  public ActivityDailyCheckInLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView avatarImg,
      @NonNull RelativeLayout avatarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView levelBadgeIcon,
      @NonNull LinearLayout levelBadgeLayout, @NonNull TextView levelNameTv,
      @NonNull TextView mallEntranceTv, @NonNull TextView nameTv, @NonNull TextView pointTv,
      @NonNull LinearLayout pointsDetailLayout,
      @NonNull LinearLayout realNameAuthenticationLayout, @NonNull TextView realNameTv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout signDaysRow,
      @NonNull RecyclerView signDaysRv, @NonNull SignLastDayPanelBinding signLastDayPanel,
      @NonNull SwipeRefreshLayout swLayout, @NonNull ImageView titleBackBtn,
      @NonNull TextView titleRuleTv, @NonNull TextView titleTv, @NonNull TextView totalMaxPointTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatarImg = avatarImg;
    this.avatarLayout = avatarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.levelBadgeIcon = levelBadgeIcon;
    this.levelBadgeLayout = levelBadgeLayout;
    this.levelNameTv = levelNameTv;
    this.mallEntranceTv = mallEntranceTv;
    this.nameTv = nameTv;
    this.pointTv = pointTv;
    this.pointsDetailLayout = pointsDetailLayout;
    this.realNameAuthenticationLayout = realNameAuthenticationLayout;
    this.realNameTv = realNameTv;
    this.recyclerView = recyclerView;
    this.signDaysRow = signDaysRow;
    this.signDaysRv = signDaysRv;
    this.signLastDayPanel = signLastDayPanel;
    this.swLayout = swLayout;
    this.titleBackBtn = titleBackBtn;
    this.titleRuleTv = titleRuleTv;
    this.titleTv = titleTv;
    this.totalMaxPointTv = totalMaxPointTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the add is done separately below; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_daily_check_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyCheckInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing view's id,
    // skipping the return. For example, if avatar_layout is absent, app_bar and avatar_img
    // resolve, id is left at R.id.avatar_layout, and the message names that resource.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.level_badge_icon;
      ImageView levelBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelBadgeIcon == null) {
        break missingId;
      }

      id = R.id.level_badge_layout;
      LinearLayout levelBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelBadgeLayout == null) {
        break missingId;
      }

      id = R.id.level_name_tv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      id = R.id.mall_entrance_tv;
      TextView mallEntranceTv = ViewBindings.findChildViewById(rootView, id);
      if (mallEntranceTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.points_detail_layout;
      LinearLayout pointsDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsDetailLayout == null) {
        break missingId;
      }

      id = R.id.real_name_authentication_layout;
      LinearLayout realNameAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.real_name_tv;
      TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signDaysRow;
      LinearLayout signDaysRow = ViewBindings.findChildViewById(rootView, id);
      if (signDaysRow == null) {
        break missingId;
      }

      id = R.id.signDaysRv;
      RecyclerView signDaysRv = ViewBindings.findChildViewById(rootView, id);
      if (signDaysRv == null) {
        break missingId;
      }

      // The included panel is fetched as a plain View first, so its presence is checked here
      // before it is bound.
      id = R.id.sign_last_day_panel;
      View signLastDayPanel = ViewBindings.findChildViewById(rootView, id);
      if (signLastDayPanel == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out of this method instead of
      // reaching the throw below.
      SignLastDayPanelBinding binding_signLastDayPanel = SignLastDayPanelBinding.bind(signLastDayPanel);

      // No lookup and no null check: the root is the swipe layout, so this step leaves id
      // unchanged and cannot break out.
      SwipeRefreshLayout swLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_rule_tv;
      TextView titleRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRuleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalMaxPointTv;
      TextView totalMaxPointTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMaxPointTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, making it
      // the same object as swLayout.
      return new ActivityDailyCheckInLayoutBinding((SwipeRefreshLayout) rootView, appBar, avatarImg,
          avatarLayout, collapsingToolbar, coordinatorLayout, levelBadgeIcon, levelBadgeLayout,
          levelNameTv, mallEntranceTv, nameTv, pointTv, pointsDetailLayout,
          realNameAuthenticationLayout, realNameTv, recyclerView, signDaysRow, signDaysRv,
          binding_signLastDayPanel, swLayout, titleBackBtn, titleRuleTv, titleTv, totalMaxPointTv);
    }
    // Turns the numeric id into its full resource name, so the message says which view was absent
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
