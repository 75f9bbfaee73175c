/*
 * Gives typed access to the five id-bearing views of dialog_progress: three ImageViews, a
 * LinearLayout and a message label. Unlike the other dialog bindings, the root is a
 * RelativeLayout. inflate creates the layout unattached, adds it to the parent on request, and
 * delegates to bind, which checks every required child by id before building the instance.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class DialogProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgDone;

  public final ImageView imgDone1;

  public final ImageView imgDone2;

  public final LinearLayout llPro;

  public final TextView tvMsg;

  private DialogProgressBinding(RelativeLayout rootView, ImageView imgDone,
      ImageView imgDone1, ImageView imgDone2, LinearLayout llPro,
      TextView tvMsg) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.imgDone1 = imgDone1;
    this.imgDone2 = imgDone2;
    this.llPro = llPro;
    this.tvMsg = tvMsg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind receives the inflated RelativeLayout
    // itself; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProgressBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The three image lookups run first. If img_done1 is missing, id is R.id.img_done1 when the
    // block is left, and ll_pro and tv_msg are not searched.
    missingId: {
      id = R.id.img_done;
      ImageView imgDone = rootView.findViewById(R.id.img_done);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_done1;
      ImageView imgDone1 = rootView.findViewById(R.id.img_done1);
      if (imgDone1 == null) {
        break missingId;
      }

      id = R.id.img_done2;
      ImageView imgDone2 = rootView.findViewById(R.id.img_done2);
      if (imgDone2 == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = rootView.findViewById(R.id.ll_pro);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a different root type
      // throws ClassCastException here.
      return new DialogProgressBinding((RelativeLayout) rootView, imgDone, imgDone1, imgDone2,
          llPro, tvMsg);
    }
    // getResourceName converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
