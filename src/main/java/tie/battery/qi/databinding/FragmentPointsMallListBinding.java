/*
 * Binds the views of the points mall list layout, whose root is a LinearLayout, to final fields.
 * inflate loads R.layout.fragment_points_mall_list, adds it to a parent when asked, and passes it
 * to bind. bind finds nine child views in a fixed order and throws with the resource name of the
 * first missing one. There is no single-argument inflate, so callers always pass a parent and an
 * attach flag.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * 积分商城列表的布局
 */
public final class FragmentPointsMallListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView consumedChipTv;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView gainedChipTv;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView monthSelectTv;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final LinearLayout selLayout;

  /**
   * Found by id as a child of the LinearLayout root, unlike the mall binding, where the root
   * itself is the SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  public FragmentPointsMallListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumedChipTv, @NonNull NestedScrollView contentScroll,
      @NonNull TextView gainedChipTv, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout listContainer, @NonNull TextView monthSelectTv,
      @NonNull LinearLayout rightColumn, @NonNull LinearLayout selLayout,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.consumedChipTv = consumedChipTv;
    this.contentScroll = contentScroll;
    this.gainedChipTv = gainedChipTv;
    this.leftColumn = leftColumn;
    this.listContainer = listContainer;
    this.monthSelectTv = monthSelectTv;
    this.rightColumn = rightColumn;
    this.selLayout = selLayout;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
   * true. That case needs a non-null parent.
   */
  @NonNull
  public static FragmentPointsMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_points_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsMallListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to that view's id for the
    // message built below.
    missingId: {
      id = R.id.consumedChipTv;
      TextView consumedChipTv = ViewBindings.findChildViewById(rootView, id);
      if (consumedChipTv == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.gainedChipTv;
      TextView gainedChipTv = ViewBindings.findChildViewById(rootView, id);
      if (gainedChipTv == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.monthSelectTv;
      TextView monthSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectTv == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.selLayout;
      LinearLayout selLayout = ViewBindings.findChildViewById(rootView, id);
      if (selLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentPointsMallListBinding((LinearLayout) rootView, consumedChipTv,
          contentScroll, gainedChipTv, leftColumn, listContainer, monthSelectTv, rightColumn,
          selLayout, swipe);
    }
    // getResourceName gives a readable package:type/name, for example one ending in id/swipe,
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
