/*
 * Wraps the splash screen's root FrameLayout together with its two ad container views. bind finds
 * the containers by id and the constructor stores them. Only bind is offered for creating an
 * instance, so the caller must already have a view tree built from the matching layout. A missing
 * container makes bind throw a NullPointerException naming the absent id.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final LinearLayout splashAdContainerLayout;

  public ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout splashAdContainer,
      @NonNull LinearLayout splashAdContainerLayout) {
    this.rootView = rootView;
    this.splashAdContainer = splashAdContainer;
    this.splashAdContainerLayout = splashAdContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // splash_ad_container is checked before splash_ad_container_layout, so if both are missing the
    // error names splash_ad_container.
    missingId: {
      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.splash_ad_container_layout;
      LinearLayout splashAdContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainerLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new ActivitySplashBinding((FrameLayout) rootView, splashAdContainer,
          splashAdContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
