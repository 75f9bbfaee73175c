/*
 * Binds the views of the one-step sign-in dialog, including a content text and a give-up text, to
 * typed final fields. Either inflate overload builds the layout and passes the root to bind. bind
 * fetches each required child by id and stops at the first absent one, throwing a
 * NullPointerException with its resource name. On success it returns one instance whose layoutBack
 * is the root view.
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

public final class DialogSinginOneLayooutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giveUpTv;

  /**
   * This is the root view itself, not a child, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout rela;

  /**
   * The constructor is private, so instances exist only once bind has found all six views.
   */
  private DialogSinginOneLayooutBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView cancelImg, @NonNull TextView content, @NonNull TextView giveUpTv,
      @NonNull LinearLayout layoutBack, @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelImg = cancelImg;
    this.content = content;
    this.giveUpTv = giveUpTv;
    this.layoutBack = layoutBack;
    this.rela = rela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinginOneLayooutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinginOneLayooutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching happens below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_singin_one_layoout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinginOneLayooutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw after this block while id still holds that lookup's
    // id.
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

      // The lookup order follows the field order. A missing give_up_tv is reported only when btn,
      // cancel_img and content were all found first.
      id = R.id.give_up_tv;
      TextView giveUpTv = ViewBindings.findChildViewById(rootView, id);
      if (giveUpTv == null) {
        break missingId;
      }

      // No lookup is done for layoutBack; the root is cast and reused, so id keeps R.id.give_up_tv
      // and the root must be a LinearLayout.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      return new DialogSinginOneLayooutBinding((LinearLayout) rootView, btn, cancelImg, content,
          giveUpTv, layoutBack, rela);
    }
    // For example, if only rela is absent, id equals R.id.rela here and the exception message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
