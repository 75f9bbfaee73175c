/*
 * Binds the battery-type details layout. inflate turns the layout resource into views, and bind
 * collects by id a banner, several text views, a relative layout, a frame layout and a nested
 * title binding. bind checks each id in order and builds the object only when all are found;
 * otherwise the first missing id is named in a NullPointerException. The root is a LinearLayout,
 * stored both as rootView and as main.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.client.android.R;

import com.youth.banner.Banner;

public final class ActivityBatteryTypeDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView batteryIntroductionTv;

  @NonNull
  public final TextView batteryLifeTv;

  @NonNull
  public final TextView batteryTypesTv;

  @NonNull
  public final RelativeLayout changePasswordLayout;

  @NonNull
  public final FrameLayout collapsingToolbar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView viewPagerIndexTv;

  public ActivityBatteryTypeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull TextView batteryIntroductionTv,
      @NonNull TextView batteryLifeTv, @NonNull TextView batteryTypesTv,
      @NonNull RelativeLayout changePasswordLayout, @NonNull FrameLayout collapsingToolbar,
      @NonNull LinearLayout main, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView viewPagerIndexTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.batteryIntroductionTv = batteryIntroductionTv;
    this.batteryLifeTv = batteryLifeTv;
    this.batteryTypesTv = batteryTypesTv;
    this.changePasswordLayout = changePasswordLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.main = main;
    this.titleLayout = titleLayout;
    this.viewPagerIndexTv = viewPagerIndexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryTypeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. It is
   * passed to the inflater only for layout params, and the root is attached by hand afterward.
   */
  @NonNull
  public static ActivityBatteryTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492915, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryTypeDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Unlike the other ids in this file, this one comes from the imported R class instead of a
      // literal. It must equal the id used in the layout for the lookup to succeed.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131296808;
      TextView batteryIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryIntroductionTv == null) {
        break missingId;
      }

      id = 2131296812;
      TextView batteryLifeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryLifeTv == null) {
        break missingId;
      }

      id = 2131296832;
      TextView batteryTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypesTv == null) {
        break missingId;
      }

      id = 2131296935;
      RelativeLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = 2131296969;
      FrameLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup searches only below rootView. A root of
      // another type throws ClassCastException here, after the first six views were found.
      LinearLayout main = (LinearLayout) rootView;

      id = 2131298784;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is handed to TitleLayoutBinding.bind, and the nested binding, not the view,
      // is what gets stored.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = 2131298955;
      TextView viewPagerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndexTv == null) {
        break missingId;
      }

      return new ActivityBatteryTypeDetailsBinding((LinearLayout) rootView, banner,
          batteryIntroductionTv, batteryLifeTv, batteryTypesTv, changePasswordLayout,
          collapsingToolbar, main, binding_titleLayout, viewPagerIndexTv);
    }
    // Names only the first id that failed. For example, if banner is found but
    // batteryIntroductionTv is not, the lookups stop there and that id's resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
