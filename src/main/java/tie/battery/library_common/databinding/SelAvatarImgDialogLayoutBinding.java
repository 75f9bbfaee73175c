/*
 * Inflates sel_avatar_img_dialog_layout and wraps its LinearLayout root with three required
 * LinearLayout children: cancel_layout, photo_album_layout and shoot_icon_layout. bind is the
 * single path to an instance, reached directly or through either inflate overload. It checks the
 * children in that order and throws naming the first missing one, so every returned binding has
 * all fields set.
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

public final class SelAvatarImgDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout photoAlbumLayout;

  @NonNull
  public final LinearLayout shootIconLayout;

  /**
   * Private; instances come only from bind, after all three lookups have succeeded.
   */
  private SelAvatarImgDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout photoAlbumLayout,
      @NonNull LinearLayout shootIconLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.photoAlbumLayout = photoAlbumLayout;
    this.shootIconLayout = shootIconLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelAvatarImgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelAvatarImgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view the layout root, so bind searches the
    // right tree; a parent then only contributes layout params.
    View root = inflater.inflate(R.layout.sel_avatar_img_dialog_layout, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelAvatarImgDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.photo_album_layout;
      LinearLayout photoAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumLayout == null) {
        break missingId;
      }

      id = R.id.shoot_icon_layout;
      LinearLayout shootIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (shootIconLayout == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a LinearLayout.
      return new SelAvatarImgDialogLayoutBinding((LinearLayout) rootView, cancelLayout,
          photoAlbumLayout, shootIconLayout);
    }
    // For example, if only shoot_icon_layout is absent, the first two lookups pass and id holds
    // R.id.shoot_icon_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
