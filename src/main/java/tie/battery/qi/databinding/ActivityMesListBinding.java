/*
 * Binds the activity_mes_list layout, a list with a swipe-refresh container and a title section,
 * to typed fields. inflate expands the layout and passes its root to bind. bind resolves the three
 * required children in a fixed order and wraps the title view in a TitleLayoutBinding. The first
 * id it cannot find is reported by resource name in a NullPointerException.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityMesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityMesListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLayout,
      @NonNull SwipeRefreshLayout swLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
    this.swLayout = swLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters. The
    // optional addView then attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_layout, sw_layout, then title_layout, and id keeps the one being tried. If
    // rv_layout is missing, the message names rv_layout even when the others are missing too.
    missingId: {
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Done only after the title view is confirmed non-null, so the nested bind always receives a
      // real view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Casting the root assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityMesListBinding((LinearLayout) rootView, rvLayout, swLayout,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
