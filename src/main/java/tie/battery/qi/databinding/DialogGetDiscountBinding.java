/*
 * Gives typed access to the five id-bearing views of dialog_get_discount, including the EditText
 * for a discount code and a scan row. inflate creates the layout unattached, optionally adds it to
 * the parent, and hands the root to bind. bind looks up each child by id and returns the instance
 * only if all are present, otherwise it throws naming the first missing one.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class DialogGetDiscountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etDiscountCode;

  public final RelativeLayout rlDiscountScan;

  public final TextView tvCancel;

  public final TextView tvChangeTitle;

  public final TextView tvOk;

  private DialogGetDiscountBinding(LinearLayout rootView,
      EditText etDiscountCode, RelativeLayout rlDiscountScan,
      TextView tvCancel, TextView tvChangeTitle, TextView tvOk) {
    this.rootView = rootView;
    this.etDiscountCode = etDiscountCode;
    this.rlDiscountScan = rlDiscountScan;
    this.tvCancel = tvCancel;
    this.tvChangeTitle = tvChangeTitle;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogGetDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGetDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards, and with attachToParent true a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_get_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGetDiscountBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup first records its id, so the failure branch knows which view was absent. If
    // rl_discount_scan is missing, the message names rl_discount_scan, and tv_cancel,
    // tv_change_title and tv_ok are never looked up.
    missingId: {
      id = R.id.et_discount_code;
      EditText etDiscountCode = rootView.findViewById(R.id.et_discount_code);
      if (etDiscountCode == null) {
        break missingId;
      }

      id = R.id.rl_discount_scan;
      RelativeLayout rlDiscountScan = rootView.findViewById(R.id.rl_discount_scan);
      if (rlDiscountScan == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = rootView.findViewById(R.id.tv_change_title);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // Built only after all five views resolve; the root must be a LinearLayout or the cast
      // throws.
      return new DialogGetDiscountBinding((LinearLayout) rootView, etDiscountCode, rlDiscountScan,
          tvCancel, tvChangeTitle, tvOk);
    }
    // The id is resolved to its resource name so the exception names the view instead of printing
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
