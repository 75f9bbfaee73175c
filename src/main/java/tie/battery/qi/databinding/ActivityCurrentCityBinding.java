/*
 * Holds typed references to the current-city layout's views: a city name text, a content layout, a
 * reload image, a reload layout and the included title bar. inflate builds the tree from
 * R.layout.activity_current_city and passes the root to bind. bind looks up the five children in
 * order and returns a holder only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityCurrentCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  /**
   * contentLayout and reloadLayout are separate required views; bind fails if either one is
   * missing from the layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView reloadImg;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Assigns the references as passed, with no null checks; bind is the path that ensures each was
   * found.
   */
  public ActivityCurrentCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityNameTv,
      @NonNull LinearLayout contentLayout, @NonNull ImageView reloadImg,
      @NonNull LinearLayout reloadLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.contentLayout = contentLayout;
    this.reloadImg = reloadImg;
    this.reloadLayout = reloadLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns LinearLayout rather than View, so no cast is needed for layout-specific calls.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives this layout's own root; if attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentCityBinding bind(@NonNull View rootView) {
    // Records the id of each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Order matters for the report: if reload_img is missing, city_name_tv and content_layout
      // are found, id is left at R.id.reload_img, and the break skips reload_layout and
      // title_layout.
      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.reload_img;
      ImageView reloadImg = ViewBindings.findChildViewById(rootView, id);
      if (reloadImg == null) {
        break missingId;
      }

      id = R.id.reload_layout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here; its own children are resolved by
      // TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast assumes rootView is this layout's LinearLayout root and throws ClassCastException
      // otherwise.
      return new ActivityCurrentCityBinding((LinearLayout) rootView, cityNameTv, contentLayout,
          reloadImg, reloadLayout, binding_titleLayout);
    }
    // Converts the id to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
