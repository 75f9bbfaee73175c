/*
 * Binds the views of the point_item_adapter_point_layout resource. inflate builds the tree and
 * hands its root to bind, which finds five children by ID beneath a ConstraintLayout root and
 * keeps them in final fields. Lookups go in a fixed order and stop at the first one that returns
 * null. That ID is named in the thrown NullPointerException.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class PointItemAdapterPointLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView pointsRewardTv;

  @NonNull
  public final TextView title;

  public PointItemAdapterPointLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionBtn, @NonNull TextView contentText, @NonNull ImageView img,
      @NonNull TextView pointsRewardTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.contentText = contentText;
    this.img = img;
    this.pointsRewardTv = pointsRewardTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemAdapterPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is manual, so attachToParent
    // true with a null parent cannot work.
    View root = inflater.inflate(R.layout.point_item_adapter_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemAdapterPointLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a failure reports the ID that was being searched.
      // If actionBtn and contentText resolve but img does not, the message names img.
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pointsRewardTv;
      TextView pointsRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRewardTv == null) {
        break missingId;
      }

      // Unlike the other IDs, this one comes from a library's R class rather than the app's own.
      // The title view is found only if the layout's element carries that same ID, and a failure
      // is reported under it.
      id = com.kwad.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong type fails with a
      // ClassCastException rather than the missing-view message.
      return new PointItemAdapterPointLayoutBinding((ConstraintLayout) rootView, actionBtn,
          contentText, img, pointsRewardTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
