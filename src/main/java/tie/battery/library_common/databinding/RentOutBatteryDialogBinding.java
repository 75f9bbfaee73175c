/*
 * Inflates rent_out_battery_dialog and binds its LinearLayout root to four required children: the
 * ImageViews barcode_image and scan_btn and the Buttons cancel_btn and confirmed_return_btn.
 * Creation goes inflate, then bind, then the private constructor. bind checks the ids in the order
 * barcode_image, cancel_btn, confirmed_return_btn, scan_btn, so when several are absent the
 * exception names the earliest of them.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class RentOutBatteryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmedReturnBtn;

  @NonNull
  public final ImageView scanBtn;

  /**
   * Private: the only caller is bind, which passes views it has already checked for null.
   */
  private RentOutBatteryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barcodeImage, @NonNull Button cancelBtn,
      @NonNull Button confirmedReturnBtn, @NonNull ImageView scanBtn) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.cancelBtn = cancelBtn;
    this.confirmedReturnBtn = confirmedReturnBtn;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentOutBatteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentOutBatteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; a parent, when
    // present, only provides layout params for it.
    View root = inflater.inflate(R.layout.rent_out_battery_dialog, parent, false);
    // Attaching by hand requires parent to be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentOutBatteryDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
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

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      return new RentOutBatteryDialogBinding((LinearLayout) rootView, barcodeImage, cancelBtn,
          confirmedReturnBtn, scanBtn);
    }
    // For example, with both cancel_btn and scan_btn missing, the break happens at cancel_btn, so
    // id holds R.id.cancel_btn and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
