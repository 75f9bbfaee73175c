/*
 * Binds the views of the sign-in-time-not-come dialog to typed final fields: a button, a close
 * image, a content text and two LinearLayouts. The inflate overloads create the layout and pass
 * its root to bind. bind looks up each required view by id, and the first one missing ends the
 * walk with a NullPointerException naming it. Otherwise bind returns a single instance.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class DialogSingTimeNotComeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutBack;

  /**
   * Here rela is a LinearLayout. The view under that id in this layout must match, or bind throws
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout rela;

  /**
   * The constructor is private, so only bind, after finding every view, creates instances.
   */
  private DialogSingTimeNotComeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView cancelImg, @NonNull TextView content, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelImg = cancelImg;
    this.content = content;
    this.layoutBack = layoutBack;
    this.rela = rela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingTimeNotComeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingTimeNotComeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to addView below. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sing_time_not_come_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingTimeNotComeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself serves as layoutBack, so no lookup is made and id is not changed. The root
      // must be a LinearLayout.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      return new DialogSingTimeNotComeLayoutBinding((LinearLayout) rootView, btn, cancelImg,
          content, layoutBack, rela);
    }
    // For example, with btn present but cancel_img absent, id still holds R.id.cancel_img, and
    // that is the resource named, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
