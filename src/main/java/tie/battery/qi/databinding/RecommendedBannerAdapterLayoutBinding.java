/*
 * Wraps the view tree of one recommended banner item, exposing an image view and four text views
 * as final fields. Only bind is offered, so callers inflate the layout themselves and pass the
 * resulting root. bind resolves each child by ID under that root in a fixed order. It returns a
 * fully populated holder or throws a NullPointerException naming the first ID it could not find.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file recommended_banner_adapter_layout.xml.
 */
public final class RecommendedBannerAdapterLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Not a separate child: bind assigns the cast root itself here, so contentLayout and root are
   * the same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView cyclingTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  public RecommendedBannerAdapterLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout contentLayout, @NonNull TextView cyclingTv,
      @NonNull TextView detailTv, @NonNull TextView distanceTv, @NonNull ImageView img,
      @NonNull TextView nameTv) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.cyclingTv = cyclingTv;
    this.detailTv = detailTv;
    this.distanceTv = distanceTv;
    this.img = img;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendedBannerAdapterLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after a break names the first missing view in
    // field order, e.g. detail_tv when both detail_tv and img are absent.
    int id;
    missingId: {
      // No lookup happens here, so this step can never reach the missing-ID path. A root that is
      // not a RelativeLayout still fails here with ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.cycling_tv;
      TextView cyclingTv = ViewBindings.findChildViewById(rootView, id);
      if (cyclingTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new RecommendedBannerAdapterLayoutBinding((RelativeLayout) rootView, contentLayout,
          cyclingTv, detailTv, distanceTv, img, nameTv);
    }
    // The numeric ID is turned into its resource name so the message identifies the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
