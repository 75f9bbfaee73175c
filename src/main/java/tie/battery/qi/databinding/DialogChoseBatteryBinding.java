/*
 * Gives typed access to the two id-bearing views of dialog_chose_battery: a content container and
 * a cancel label. inflate creates the layout unattached, adds it to the parent only on request,
 * and passes it to bind. bind either returns the instance or throws naming the missing view.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class DialogChoseBatteryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llDialogContent;

  public final TextView tvCancel;

  private DialogChoseBatteryBinding(LinearLayout rootView,
      LinearLayout llDialogContent, TextView tvCancel) {
    this.rootView = rootView;
    this.llDialogContent = llDialogContent;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChoseBatteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChoseBatteryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView later means the returned binding always wraps the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_chose_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChoseBatteryBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // ll_dialog_content is checked first, so if both views are missing the exception names
    // ll_dialog_content.
    missingId: {
      id = R.id.ll_dialog_content;
      LinearLayout llDialogContent = rootView.findViewById(R.id.ll_dialog_content);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws.
      return new DialogChoseBatteryBinding((LinearLayout) rootView, llDialogContent, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
