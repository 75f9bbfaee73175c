/*
 * Binds the about-us screen layout, whose root is a LinearLayout, to typed fields. Either inflate
 * overload reaches bind, which looks up the version text view and then the included title layout.
 * The include is wrapped in its own TitleLayoutBinding. A missing view ends the lookup with an
 * exception naming its id.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentVersionTv;

  /**
   * Same LinearLayout object as rootView; bind casts the root into it instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentVersionTv, @NonNull LinearLayout main,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.currentVersionTv = currentVersionTv;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.current_version_tv;
      TextView currentVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTv == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_layout;
      // The include is found as a plain View and then handed to TitleLayoutBinding.bind, so any
      // views required inside it are checked there, after current_version_tv has already been
      // found.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityAboutUsBinding((LinearLayout) rootView, currentVersionTv, main,
          binding_titleLayout);
    }
    // id still holds the id from the failed step, so the message names current_version_tv or
    // title_layout, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
