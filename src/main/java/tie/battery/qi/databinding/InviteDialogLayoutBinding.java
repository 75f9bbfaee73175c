/*
 * Binds the invite_dialog_layout, a LinearLayout holding a Banner and an ImageView, as a plain
 * view binding. inflate inflates the layout detached, adds it to a parent when asked, then calls
 * bind. bind finds banner and image by id and throws naming the first missing one. The root
 * LinearLayout is reachable both through getRoot and as layoutBack.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.Banner;

import tie.battery.qi.R;

public final class InviteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutBack;

  private InviteDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView image, @NonNull LinearLayout layoutBack) {
    this.rootView = rootView;
    this.banner = banner;
    this.image = image;
    this.layoutBack = layoutBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself, which bind casts; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.invite_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so layoutBack cannot be missing, though a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutBack = (LinearLayout) rootView;

      return new InviteDialogLayoutBinding((LinearLayout) rootView, banner, image, layoutBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
