/*
 * Gives typed access to the battery_storage_start_dialog layout: a LinearLayout root with another
 * LinearLayout, two Buttons, a TextView and an ImageView. inflate builds the view tree and passes
 * it to bind, which finds all five children or throws. Callers then reach the views through the
 * public final fields and the root through getRoot.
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

public final class BatteryStorageStartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callPhoneLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmedReturnBtn;

  @NonNull
  public final TextView depositChargeTv;

  @NonNull
  public final ImageView scanBtn;

  /**
   * Private; bind is its only caller and passes views it has already null-checked, which is what
   * the NonNull marks on the fields rest on.
   */
  private BatteryStorageStartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callPhoneLayout, @NonNull Button cancelBtn,
      @NonNull Button confirmedReturnBtn, @NonNull TextView depositChargeTv,
      @NonNull ImageView scanBtn) {
    this.rootView = rootView;
    this.callPhoneLayout = callPhoneLayout;
    this.cancelBtn = cancelBtn;
    this.confirmedReturnBtn = confirmedReturnBtn;
    this.depositChargeTv = depositChargeTv;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryStorageStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is detached and gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryStorageStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params, while this method,
    // not the inflater, decides on attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.battery_storage_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryStorageStartDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Five lookups run in order. Whichever first returns null exits the block, and id then names
    // that view for the message below.
    missingId: {
      id = R.id.call_phone_layout;
      LinearLayout callPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmed_return_btn;
      Button confirmedReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmedReturnBtn == null) {
        break missingId;
      }

      id = R.id.deposit_charge_tv;
      TextView depositChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (depositChargeTv == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      // Reached only when all five are found; the cast needs the layout root to be a LinearLayout.
      return new BatteryStorageStartDialogBinding((LinearLayout) rootView, callPhoneLayout, cancelBtn,
          confirmedReturnBtn, depositChargeTv, scanBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
