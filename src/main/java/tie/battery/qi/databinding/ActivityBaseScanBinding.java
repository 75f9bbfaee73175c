/*
 * View binding for the activity_base_scan layout, whose root is itself a FrameLayout. Both inflate
 * overloads inflate the layout without attaching it, add the root to parent only when
 * attachToParent is true, and then call bind. bind looks up each required child by id. At the
 * first missing child it leaves the labelled block and throws a NullPointerException that names
 * that view's resource.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import tie.battery.qi.R;

public final class ActivityBaseScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySecond;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlOpen;

  private ActivityBaseScanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySecond, @NonNull FrameLayout flMyContainer,
      @NonNull ImageView imgBack, @NonNull ImageView imgOpen, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlOpen) {
    this.rootView = rootView;
    this.activitySecond = activitySecond;
    this.flMyContainer = flMyContainer;
    this.imgBack = imgBack;
    this.imgOpen = imgOpen;
    this.llBack = llBack;
    this.rlOpen = rlOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root itself rather than parent. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_base_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found.
    missingId: {
      // The root is cast rather than looked up, so it never triggers the missing-id path; a root
      // of another type throws ClassCastException instead.
      FrameLayout activitySecond = (FrameLayout) rootView;

      id = R.id.fl_my_container;
      FrameLayout flMyContainer = rootView.findViewById(R.id.fl_my_container);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = rootView.findViewById(R.id.img_open);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(R.id.rl_open);
      if (rlOpen == null) {
        break missingId;
      }

      // The same root view fills both the private rootView and the public activitySecond field.
      return new ActivityBaseScanBinding((FrameLayout) rootView, activitySecond, flMyContainer,
          imgBack, imgOpen, llBack, rlOpen);
    }
    // id is always assigned before each lookup, so it names exactly the missing view. For example,
    // if img_open is absent, the two earlier lookups pass and the message names the resource of
    // img_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
