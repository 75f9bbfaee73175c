/*
 * Holds typed references to the views of the dialog_supplementary_visa layout so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which can also be called on a
 * view inflated elsewhere. bind resolves each required child by id and builds the immutable holder
 * only after all of them are found. The root LinearLayout doubles as layoutBack, so six children
 * are looked up, and any absent one stops binding with an exception.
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

public final class DialogSupplementaryVisaBinding implements ViewBinding {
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

  @NonNull
  public final ImageView singImg;

  @NonNull
  public final TextView tody;

  /**
   * Private so instances come only from bind, after every child was found.
   */
  private DialogSupplementaryVisaBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView cancelImg, @NonNull TextView content, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout rela, @NonNull ImageView singImg, @NonNull TextView tody) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelImg = cancelImg;
    this.content = content;
    this.layoutBack = layoutBack;
    this.rela = rela;
    this.singImg = singImg;
    this.tody = tody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplementaryVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplementaryVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params, while attach is
    // forced false so the layout root, not parent, comes back; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_supplementary_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplementaryVisaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first gap: if btn is found but cancel_img is not,
    // id still holds R.id.cancel_img when the block exits.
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

      // The root is itself layoutBack, so nothing is looked up and it can never be reported
      // missing; a root that is not a LinearLayout fails this cast instead.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.sing_img;
      ImageView singImg = ViewBindings.findChildViewById(rootView, id);
      if (singImg == null) {
        break missingId;
      }

      id = R.id.tody;
      TextView tody = ViewBindings.findChildViewById(rootView, id);
      if (tody == null) {
        break missingId;
      }

      return new DialogSupplementaryVisaBinding((LinearLayout) rootView, btn, cancelImg, content,
          layoutBack, rela, singImg, tody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
