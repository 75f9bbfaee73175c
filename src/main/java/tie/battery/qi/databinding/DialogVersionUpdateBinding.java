/*
 * Wraps the dialog_version_update layout in a view binding. inflate inflates the layout, attaches
 * it to a parent on request and then calls bind, which looks up each required child by id and
 * either builds the binding or throws. No data binding runtime is involved, and the root
 * LinearLayout is exposed both through getRoot and as layoutBack.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout rela;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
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
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs; addView then does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order btn, cancel_img, content, rela. The first null breaks out of the
    // block with id still holding that view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = rootView.findViewById(R.id.cancel_img);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // Because layoutBack is the root itself, it can never be missing, but a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      LinearLayout rela = rootView.findViewById(R.id.rela);
      if (rela == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((LinearLayout) rootView, btn, cancelImg, content,
          layoutBack, rela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
