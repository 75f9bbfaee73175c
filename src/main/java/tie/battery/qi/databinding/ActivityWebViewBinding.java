/*
 * Binds the web-view screen layout, whose root is a LinearLayout, to typed fields for its reload
 * controls, title bar and web view. inflate inflates the layout, attaches it by hand if asked, and
 * passes the root to bind. bind treats the root itself as the main view, then resolves five child
 * IDs in order and throws a NullPointerException naming the first one that is missing.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;

import tie.battery.qi.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView reloadImg;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the WebView class from com.tencent.smtt.sdk rather than android.webkit, so the
   * element under R.id.webView must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  public ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ImageView reloadImg, @NonNull LinearLayout reloadLayout,
      @NonNull ImageView titleBackBtn, @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.reloadImg = reloadImg;
    this.reloadLayout = reloadLayout;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the layout root itself,
    // which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root itself, not a child lookup, so main and rootView refer to the same
      // object. The cast runs before any lookup, so a root that is not a LinearLayout fails here
      // first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.reload_img;
      ImageView reloadImg = ViewBindings.findChildViewById(rootView, id);
      if (reloadImg == null) {
        break missingId;
      }

      id = R.id.reload_layout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, main, reloadImg, reloadLayout,
          titleBackBtn, titleTv, webView);
    }
    // id still holds the last ID tried, which is the one that came back null, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
