/*
 * Exposes the views of the dialog_confirm_the_order tree as non-null fields: a LinearLayout root
 * with two images, four text views and a LinearLayout submit bar. The static inflate methods build
 * the view hierarchy and pass it to bind. bind looks up the seven children in declaration order
 * and builds the binding only when none is missing.
 */
package tie.battery.library_common.databinding;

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

import tie.battery.library_common.R;

public final class DialogConfirmTheOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeOrderIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView orderConfirmActionTv;

  @NonNull
  public final LinearLayout orderConfirmSubmitBar;

  @NonNull
  public final TextView orderPaySummaryTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView title;

  private DialogConfirmTheOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeOrderIv, @NonNull ImageView img,
      @NonNull TextView orderConfirmActionTv, @NonNull LinearLayout orderConfirmSubmitBar,
      @NonNull TextView orderPaySummaryTv, @NonNull TextView subtitleTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeOrderIv = closeOrderIv;
    this.img = img;
    this.orderConfirmActionTv = orderConfirmActionTv;
    this.orderConfirmSubmitBar = orderConfirmSubmitBar;
    this.orderPaySummaryTv = orderPaySummaryTv;
    this.subtitleTv = subtitleTv;
    this.title = title;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which is the same view an inflate call
   * produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTheOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTheOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the root, which leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_the_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTheOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures one exit: each null result breaks out with id set to
    // the missing view's ID.
    missingId: {
      id = R.id.close_order_iv;
      ImageView closeOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderIv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.order_confirm_action_tv;
      TextView orderConfirmActionTv = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmActionTv == null) {
        break missingId;
      }

      id = R.id.order_confirm_submit_bar;
      LinearLayout orderConfirmSubmitBar = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmSubmitBar == null) {
        break missingId;
      }

      id = R.id.order_pay_summary_tv;
      TextView orderPaySummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySummaryTv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Several constructor parameters share a type, so the arguments must stay in the
      // constructor's order. A swapped pair would still compile but bind the wrong views.
      return new DialogConfirmTheOrderBinding((LinearLayout) rootView, closeOrderIv, img,
          orderConfirmActionTv, orderConfirmSubmitBar, orderPaySummaryTv, subtitleTv, title);
    }
    // Any missing child ends here; the message is the fixed prefix followed by that child's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
