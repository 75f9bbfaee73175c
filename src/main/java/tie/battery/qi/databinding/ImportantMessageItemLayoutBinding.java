/*
 * Binds one row of important_message_item__layout: an outer LinearLayout whose inner LinearLayout
 * holds a picture, a title, a subtitle and a time. bind checks all five children in a fixed order
 * and throws, naming the first one missing, rather than returning a partial binding.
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

/**
 * Binds one message row: the inner layout with its picture, title, subtitle and time.
 */
public final class ImportantMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner container with id layout, distinct from rootView, although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ImportantMessageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView photoImg, @NonNull TextView subtitleTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.photoImg = photoImg;
    this.subtitleTv = subtitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the branch below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.important_message_item__layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the child being looked up. A break leaves it on the first one not found, so
    // if both timeTv and titleTv are missing, the message names timeTv.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.photoImg;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ImportantMessageItemLayoutBinding((LinearLayout) rootView, layout, photoImg,
          subtitleTv, timeTv, titleTv);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
