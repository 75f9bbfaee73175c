/*
 * Binds the make_up_layout layout: a LinearLayout root with a Button, an ImageView, a TextView and
 * a nested LinearLayout found beneath it. Both inflate overloads end in bind, which checks btn,
 * cancel_img, content and rela in that order. The first one absent triggers a NullPointerException
 * that names it. Otherwise the private constructor stores the views in final fields.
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

public final class MakeUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView content;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout rela;

  private MakeUpLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView cancelImg, @NonNull TextView content, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelImg = cancelImg;
    this.content = content;
    this.layoutBack = layoutBack;
    this.rela = rela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call. When attachToParent is true, the root is
    // added afterwards with parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.make_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeUpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Set from rootView directly, because findChildViewById skips the view it starts from. This
      // step cannot fail, so id keeps content's value here until rela's lookup replaces it.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      return new MakeUpLayoutBinding((LinearLayout) rootView, btn, cancelImg, content, layoutBack,
          rela);
    }
    // id holds the first of btn, cancel_img, content or rela that was not found. For example, with
    // both content and rela missing, the message names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
