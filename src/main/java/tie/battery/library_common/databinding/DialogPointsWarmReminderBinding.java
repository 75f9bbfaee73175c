/*
 * Binds the views of the points warm-reminder dialog layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by id. If any child is absent, it throws a
 * NullPointerException naming the first missing one; otherwise it returns one instance holding the
 * root and the views it found.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class DialogPointsWarmReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * This is the root view itself, not a child, so layoutBack and getRoot() give the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ConstraintLayout rela;

  @NonNull
  public final Button viewNowBtn;

  private DialogPointsWarmReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout layoutBack, @NonNull ConstraintLayout rela,
      @NonNull Button viewNowBtn) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.infoLayout = infoLayout;
    this.layoutBack = layoutBack;
    this.rela = rela;
    this.viewNowBtn = viewNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsWarmReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsWarmReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it;
    // attaching happens by hand below. So attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_points_warm_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsWarmReminderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls to the throw, with id still
    // holding the failed lookup. Labels live apart from variables, so the local missingId below
    // does not clash.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps its last value. The cast requires the inflated root to
      // be a LinearLayout, or a ClassCastException is thrown.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      ConstraintLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.view_now_btn;
      Button viewNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewNowBtn == null) {
        break missingId;
      }

      return new DialogPointsWarmReminderBinding((LinearLayout) rootView, cancelImg, infoLayout,
          layoutBack, rela, viewNowBtn);
    }
    // Only the first missing view in lookup order is reported. For example, if cancel_img exists
    // but info_layout does not, id still holds R.id.info_layout and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
