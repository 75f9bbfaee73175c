/*
 * Binds the refund footer layout, exposing its LinearLayout root and a single text view. bind
 * looks that text view up by ID under the root and returns the holder. If the view is absent, it
 * throws a NullPointerException carrying the resource name.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file refund_footer_layout.xml.
 */
public final class RefundFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView fiveTv;

  public RefundFooterLayoutBinding(@NonNull LinearLayout root, @NonNull TextView fiveTv) {
    this.root = root;
    this.fiveTv = fiveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefundFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.five_tv;
      // The search covers only views below rootView. If rootView is not a ViewGroup the result is
      // null and binding fails.
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing five_tv is reported before
      // any root type mismatch.
      return new RefundFooterLayoutBinding((LinearLayout) rootView, fiveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
