/*
 * Binds the views of the sign-in success dialog, including content, journal and today texts, to
 * typed final fields. The inflate overloads create the layout and hand the root to bind. bind
 * looks up each required view by id in field order. The first missing view raises a
 * NullPointerException that names it; otherwise bind returns an instance holding all the views,
 * with the root doubling as layoutBack.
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

public final class DialogSinginSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView journalTv;

  /**
   * This is the same object as the private rootView, so it is also what getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout rela;

  @NonNull
  public final TextView today;

  /**
   * The constructor is private, so every instance comes from bind with all seven views confirmed
   * non-null.
   */
  private DialogSinginSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView cancelImg, @NonNull TextView content, @NonNull TextView journalTv,
      @NonNull LinearLayout layoutBack, @NonNull LinearLayout rela, @NonNull TextView today) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelImg = cancelImg;
    this.content = content;
    this.journalTv = journalTv;
    this.layoutBack = layoutBack;
    this.rela = rela;
    this.today = today;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, while attaching stays manual. This means
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_singin_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinginSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, carrying the failed id in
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

      id = R.id.journal_tv;
      TextView journalTv = ViewBindings.findChildViewById(rootView, id);
      if (journalTv == null) {
        break missingId;
      }

      // The root is reused as layoutBack with no lookup, so id still holds R.id.journal_tv. A root
      // that is not a LinearLayout throws a ClassCastException.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      // This is the last lookup. If it is the only view missing, everything before it was found
      // and the message names the today resource.
      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      return new DialogSinginSuccessDialogBinding((LinearLayout) rootView, btn, cancelImg, content,
          journalTv, layoutBack, rela, today);
    }
    // Only the first missing view is named. For example, if content and today are both absent, the
    // walk stops at content, so id is R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
