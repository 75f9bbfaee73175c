/*
 * Gives typed access to the views of the activity_scan layout, whose root is a LinearLayout
 * exposed both as rootView and as main. Both inflate methods funnel into bind, which resolves each
 * child by ID in a fixed order and hands the results to the constructor. The first ID that cannot
 * be found stops the bind with a NullPointerException that carries that ID's resource name.
 * codeInputLine and scanTvLine are typed only as View, so callers get no widget-specific methods
 * on them.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeInputLayout;

  @NonNull
  public final View codeInputLine;

  @NonNull
  public final TextView codeInputTv;

  @NonNull
  public final LinearLayout flashlightLayout;

  @NonNull
  public final TextView flashlightTv;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView returnIconImg;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final View scanTvLine;

  @NonNull
  public final ImageView selImg;

  /**
   * Stores references without checking them; bind is the path that ensures none is null.
   */
  public ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeInputLayout,
      @NonNull View codeInputLine, @NonNull TextView codeInputTv,
      @NonNull LinearLayout flashlightLayout, @NonNull TextView flashlightTv,
      @NonNull LinearLayout main, @NonNull ImageView returnIconImg, @NonNull FrameLayout rim,
      @NonNull LinearLayout scanLayout, @NonNull TextView scanTv, @NonNull View scanTvLine,
      @NonNull ImageView selImg) {
    this.rootView = rootView;
    this.codeInputLayout = codeInputLayout;
    this.codeInputLine = codeInputLine;
    this.codeInputTv = codeInputTv;
    this.flashlightLayout = flashlightLayout;
    this.flashlightTv = flashlightTv;
    this.main = main;
    this.returnIconImg = returnIconImg;
    this.rim = rim;
    this.scanLayout = scanLayout;
    this.scanTv = scanTv;
    this.scanTvLine = scanTvLine;
    this.selImg = selImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent;
    // attaching, if asked, is done by hand next.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so a break leaves id naming the view not found. For
    // example, if flashlight_tv is absent, the four earlier lookups succeed, the later ones are
    // skipped, and the message names flashlight_tv.
    missingId: {
      id = R.id.code_input_layout;
      LinearLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.code_input_line;
      View codeInputLine = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLine == null) {
        break missingId;
      }

      id = R.id.code_input_tv;
      TextView codeInputTv = ViewBindings.findChildViewById(rootView, id);
      if (codeInputTv == null) {
        break missingId;
      }

      id = R.id.flashlight_layout;
      LinearLayout flashlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLayout == null) {
        break missingId;
      }

      id = R.id.flashlight_tv;
      TextView flashlightTv = ViewBindings.findChildViewById(rootView, id);
      if (flashlightTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // the first five lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.return_icon_img;
      ImageView returnIconImg = ViewBindings.findChildViewById(rootView, id);
      if (returnIconImg == null) {
        break missingId;
      }

      id = R.id.rim;
      // findChildViewById returns null when no descendant has this ID, and the typed assignment
      // throws ClassCastException if the view found is not a FrameLayout.
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.scan_tv_line;
      View scanTvLine = ViewBindings.findChildViewById(rootView, id);
      if (scanTvLine == null) {
        break missingId;
      }

      id = R.id.sel_img;
      ImageView selImg = ViewBindings.findChildViewById(rootView, id);
      if (selImg == null) {
        break missingId;
      }

      return new ActivityScanBinding((LinearLayout) rootView, codeInputLayout, codeInputLine,
          codeInputTv, flashlightLayout, flashlightTv, main, returnIconImg, rim, scanLayout, scanTv,
          scanTvLine, selImg);
    }
    // getResourceName gives the package:id/entry form, so the message shows the ID's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
