/*
 * Binds the mall-detail layout, a RelativeLayout root holding an app bar with a collapsing
 * toolbar, a banner, a back image, a page-index label and a RecyclerView. The inflate overloads
 * build the tree and delegate to bind. bind resolves the six children by id in order and either
 * builds the binding or throws naming the first absent id. No field other than rootView points at
 * the root.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import tie.battery.qi.R;

/**
 * Use the {@link #inflate} method to inflate the layout and {@link #getRoot} to get its root view.
 */
public final class ActivityMallDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backView;

  /**
   * Banner is a third-party view class, so the view with the banner id must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView viewPagerIndexTv;

  public ActivityMallDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backView, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView rvLayout,
      @NonNull TextView viewPagerIndexTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backView = backView;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.rvLayout = rvLayout;
    this.viewPagerIndexTv = viewPagerIndexTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only makes the root's layout params for it; attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.activity_mall_detail_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // The banner id is taken from another package's R class, and only its int value matters. If
      // it does not match the id in this layout, the lookup fails and bind throws naming it.
      id = cn.jpush.client.android.R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // view_pager_index_tv is the last check, so it is reported only if every earlier view was
      // found.
      id = R.id.view_pager_index_tv;
      TextView viewPagerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndexTv == null) {
        break missingId;
      }

      return new ActivityMallDetailLayoutBinding((RelativeLayout) rootView, appBar, backView,
          banner, collapsingToolbar, rvLayout, viewPagerIndexTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
