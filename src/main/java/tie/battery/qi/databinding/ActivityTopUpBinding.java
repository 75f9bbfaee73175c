/*
 * Gives typed access to the top-up screen: its root RelativeLayout, the qAndATv text view, and the
 * titleBackBtn image and titleTv text. inflate builds the tree from R.layout.activity_top_up and
 * delegates to bind. bind resolves the three children by id and fails with a NullPointerException
 * naming the first one not found. The root appears twice, as rootView and as main.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityTopUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView qAndATv;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  public ActivityTopUpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull TextView qAndATv, @NonNull ImageView titleBackBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.main = main;
    this.qAndATv = qAndATv;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The cast comes before any id is set. A root of the wrong type therefore throws
      // ClassCastException, and the error path below that reads id is never reached.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.q_and_a_tv;
      TextView qAndATv = ViewBindings.findChildViewById(rootView, id);
      if (qAndATv == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityTopUpBinding((RelativeLayout) rootView, main, qAndATv, titleBackBtn,
          titleTv);
    }
    // Only the break statements lead here, so id is the view that was missing. For example, it is
    // the title_back_btn id when the back image is absent but qAndATv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
