/*
 * Inflates pay_type_bottom_dialog_layout and wraps its LinearLayout root together with three
 * required LinearLayout children found by id: ali_pay_layout, cancel_layout and wx_pay_layout.
 * inflate always delegates to bind, so the same checks apply whether the caller inflates a new
 * view or binds an existing one. bind returns a binding only when all three children are present
 * and otherwise throws.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class PayTypeBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout wxPayLayout;

  private PayTypeBottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayLayout, @NonNull LinearLayout cancelLayout,
      @NonNull LinearLayout wxPayLayout) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.cancelLayout = cancelLayout;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pay_type_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ali_pay_layout;
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Only reached once all three lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new PayTypeBottomDialogLayoutBinding((LinearLayout) rootView, aliPayLayout,
          cancelLayout, wxPayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
