/*
 * Gives typed access to the six id-bearing views of dialog_change_icon, whose root is a
 * LinearLayout. inflate inflates the layout without attaching it, optionally adds it to the parent
 * itself, and then hands the root to bind. bind looks up each child by id and either builds the
 * instance or throws. The one-argument inflate passes a null parent and false, so it never touches
 * a parent.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.view.BitmapShaderCircularView;

public final class DialogChangeIconBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BitmapShaderCircularView imgDialogIcon;

  public final RelativeLayout rlAlbum;

  public final RelativeLayout rlCamera;

  public final TextView tvCancel;

  public final TextView tvChangeTitle;

  public final TextView tvOk;

  private DialogChangeIconBinding(LinearLayout rootView,
      BitmapShaderCircularView imgDialogIcon, RelativeLayout rlAlbum,
      RelativeLayout rlCamera, TextView tvCancel,
      TextView tvChangeTitle, TextView tvOk) {
    this.rootView = rootView;
    this.imgDialogIcon = imgDialogIcon;
    this.rlAlbum = rlAlbum;
    this.rlCamera = rlCamera;
    this.tvCancel = tvCancel;
    this.tvChangeTitle = tvChangeTitle;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChangeIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView afterwards. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeIconBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets a failed lookup break out while id still holds the resource that was
    // missing. For example, if rl_camera is absent, id is R.id.rl_camera when control reaches the
    // exception and the two earlier lookups are dropped.
    missingId: {
      id = R.id.img_dialog_icon;
      BitmapShaderCircularView imgDialogIcon = rootView.findViewById(R.id.img_dialog_icon);
      if (imgDialogIcon == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = rootView.findViewById(R.id.rl_album);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = rootView.findViewById(R.id.rl_camera);
      if (rlCamera == null) {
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

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException only after all six lookups succeed.
      return new DialogChangeIconBinding((LinearLayout) rootView, imgDialogIcon, rlAlbum, rlCamera,
          tvCancel, tvChangeTitle, tvOk);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
