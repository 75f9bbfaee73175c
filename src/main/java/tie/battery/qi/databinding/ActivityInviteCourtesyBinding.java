/*
 * Binds the invite-courtesy layout, a LinearLayout root that includes a title bar. bind casts the
 * root, finds the included view by id and wraps it in a TitleLayoutBinding. The title views are
 * therefore reached through titleLayout instead of directly.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityInviteCourtesyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityInviteCourtesyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCourtesyBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root of the wrong type throws
    // ClassCastException before any lookup.
    LinearLayout main = (LinearLayout) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The same root object fills both rootView and main.
      return new ActivityInviteCourtesyBinding(main, main, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
