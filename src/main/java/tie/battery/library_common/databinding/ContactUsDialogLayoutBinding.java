/*
 * Gives typed access to the views of the contact_us_dialog_layout tree, whose root is a
 * LinearLayout holding three LinearLayout rows. Both inflate overloads build the tree and pass it
 * to bind. bind looks up every required row once, throws if one is absent, and only then calls the
 * private constructor, so every field of a returned binding is non-null and never changes.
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

public final class ContactUsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout officialHotlineLayout;

  @NonNull
  public final LinearLayout onlineCustomerServiceLayout;

  private ContactUsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout officialHotlineLayout,
      @NonNull LinearLayout onlineCustomerServiceLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.officialHotlineLayout = officialHotlineLayout;
    this.onlineCustomerServiceLayout = onlineCustomerServiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets that container's layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.contact_us_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block at the first missing
    // view leaves that view's ID for the error message below.
    missingId: {
      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.official_hotline_layout;
      LinearLayout officialHotlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (officialHotlineLayout == null) {
        break missingId;
      }

      id = R.id.online_customer_service_layout;
      LinearLayout onlineCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineCustomerServiceLayout == null) {
        break missingId;
      }

      return new ContactUsDialogLayoutBinding((LinearLayout) rootView, cancelLayout,
          officialHotlineLayout, onlineCustomerServiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
