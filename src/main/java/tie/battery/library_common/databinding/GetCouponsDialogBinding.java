/*
 * Exposes the four views of the get_coupons_dialog layout as typed fields under a RelativeLayout
 * root. The inflate overloads produce the view and hand it to bind. bind locates cancel_btn,
 * input_ed, scan_btn and withdraw_btn in that order and fails fast on the first one that is
 * absent, naming it in the exception.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class GetCouponsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText inputEd;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final Button withdrawBtn;

  /**
   * Only bind calls this, so all four fields are known to be non-null when it runs.
   */
  private GetCouponsDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText inputEd, @NonNull ImageView scanBtn, @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.inputEd = inputEd;
    this.scanBtn = scanBtn;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching happens below, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.get_coupons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCouponsDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If scan_btn is missing, for example, the first two lookups succeed, id is left at
    // R.id.scan_btn, and the break goes straight to the exception.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.input_ed;
      EditText inputEd = ViewBindings.findChildViewById(rootView, id);
      if (inputEd == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // This cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here, after all lookups have passed.
      return new GetCouponsDialogBinding((RelativeLayout) rootView, cancelBtn, inputEd, scanBtn,
          withdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
