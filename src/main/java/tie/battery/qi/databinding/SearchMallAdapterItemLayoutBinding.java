/*
 * Holds typed references to the image and four text views of one search result row in a list.
 * inflate builds the row from its layout resource and passes it to bind; callers holding an
 * existing tree can call bind directly. bind checks each child ID in a fixed order and returns the
 * holder only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first ID that is absent. getRoot gives back the RelativeLayout row itself.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file search_mall_adapter_item_layout.xml.
 */
public final class SearchMallAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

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

  public SearchMallAdapterItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView cyclingTv, @NonNull TextView detailTv, @NonNull TextView distanceTv,
      @NonNull ImageView img, @NonNull TextView nameTv) {
    this.root = root;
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
  public static SearchMallAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachment left to the flag below, so a list
    // adapter can pass false and let the list attach the row.
    View root = inflater.inflate(R.layout.search_mall_adapter_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMallAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, which lets the single error path below report the exact
    // missing view; with distance_tv and name_tv both absent it names distance_tv.
    int id;
    missingId: {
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

      // Other layouts use the same ID constant, but the search is limited to rootView's
      // descendants, so only this row's image is matched.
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

      return new SearchMallAdapterItemLayoutBinding((RelativeLayout) rootView, cyclingTv, detailTv,
          distanceTv, img, nameTv);
    }
    // Every break lands here with id naming the failed lookup, which getResourceName turns into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
