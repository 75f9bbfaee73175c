/*
 * Binds the views of the redemption-failed dialog, including its message text and action button,
 * to typed final fields. inflate builds the layout and passes the root to bind. bind finds each
 * required child by id and stops at the first one missing, throwing a NullPointerException that
 * names it. If none are missing, it returns an instance whose layoutBack field is the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class DialogRedemptionFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * This is the same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ConstraintLayout rela;

  @NonNull
  public final Button viewNowBtn;

  /**
   * The constructor is private, so instances are made only by bind once all lookups have
   * succeeded.
   */
  private DialogRedemptionFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout layoutBack, @NonNull TextView messageTv,
      @NonNull ConstraintLayout rela, @NonNull Button viewNowBtn) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.infoLayout = infoLayout;
    this.layoutBack = layoutBack;
    this.messageTv = messageTv;
    this.rela = rela;
    this.viewNowBtn = viewNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedemptionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedemptionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only in building layout parameters; attaching is done afterwards by
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_redemption_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedemptionFailedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id holding the id of the
    // view that was not found.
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

      // Instead of a lookup, the root is cast and used as layoutBack, so id keeps R.id.info_layout
      // here. A non-LinearLayout root throws a ClassCastException.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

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

      return new DialogRedemptionFailedBinding((LinearLayout) rootView, cancelImg, infoLayout,
          layoutBack, messageTv, rela, viewNowBtn);
    }
    // Only the first failure in lookup order is named. For example, if message_tv is absent but
    // the views before it exist, id is R.id.message_tv when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
