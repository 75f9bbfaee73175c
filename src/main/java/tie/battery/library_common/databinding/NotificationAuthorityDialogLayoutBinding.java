/*
 * Binds R.layout.notification_authority_dialog_layout: a LinearLayout root with dismiss and open
 * TextViews. inflate creates the tree and forwards the root to bind. bind resolves the two
 * TextViews by ID. The rela field is the root itself, cast to LinearLayout, so rela and getRoot()
 * are one object.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class NotificationAuthorityDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismissTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final LinearLayout rela;

  private NotificationAuthorityDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dismissTv, @NonNull TextView openTv, @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.dismissTv = dismissTv;
    this.openTv = openTv;
    this.rela = rela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAuthorityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAuthorityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to produce matching LayoutParams, and the root is attached by
    // the explicit addView when the flag is set.
    View root = inflater.inflate(R.layout.notification_authority_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAuthorityDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // dismiss_tv is looked up before open_tv. The first one missing stops the search and is the
      // one named in the exception.
      id = R.id.dismiss_tv;
      TextView dismissTv = ViewBindings.findChildViewById(rootView, id);
      if (dismissTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      // rela is not searched for; it is the root view cast, so it cannot be missing and needs no
      // null check.
      LinearLayout rela = (LinearLayout) rootView;

      // The root is cast a second time for rootView. A non-LinearLayout root would already have
      // thrown ClassCastException on the rela line above.
      return new NotificationAuthorityDialogLayoutBinding((LinearLayout) rootView, dismissTv,
          openTv, rela);
    }
    // Only the two lookups can break here, so the message always names dismiss_tv or open_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
