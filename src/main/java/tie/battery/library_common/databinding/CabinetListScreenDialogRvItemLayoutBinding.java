/*
 * Binds the cabinet-list dialog's list item layout to typed fields. Both inflate overloads end in
 * bind, which looks up sel_tv under the root and either builds the binding or throws with the
 * missing id's resource name. Because of that, bind is also the way in for a view that was
 * inflated elsewhere.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

/**
 * Holds the views of cabinet_list_screen_dialog_rv_item_layout; backLayout is the root itself, not
 * a child.
 */
public final class CabinetListScreenDialogRvItemLayoutBinding implements ViewBinding {
  /**
   * This is the same object as backLayout, and getRoot returns it as the row's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView selTv;

  private CabinetListScreenDialogRvItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull TextView selTv) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.selTv = selTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the XML root are ignored until the
   * view is added to a container.
   */
  @NonNull
  public static CabinetListScreenDialogRvItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetListScreenDialogRvItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.cabinet_list_screen_dialog_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetListScreenDialogRvItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as backLayout, so the layout's top element must be a RelativeLayout or
      // this cast throws.
      RelativeLayout backLayout = (RelativeLayout) rootView;

      // Recording the id first lets the exception name sel_tv if it is absent.
      id = R.id.sel_tv;
      // Searches the root's children and below but not the root itself, and gives null when no
      // view has the id.
      TextView selTv = ViewBindings.findChildViewById(rootView, id);
      if (selTv == null) {
        break missingId;
      }

      return new CabinetListScreenDialogRvItemLayoutBinding((RelativeLayout) rootView, backLayout,
          selTv);
    }
    // Runs only after a break, turning the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: <package>:id/sel_tv", the
    // package:type/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
