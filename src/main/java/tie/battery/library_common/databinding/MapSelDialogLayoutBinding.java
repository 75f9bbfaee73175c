/*
 * Holds the views of R.layout.map_sel_dialog_layout: a LinearLayout root and three TextViews. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves each TextView by
 * ID and either returns a fully filled binding or throws, so the fields are never null once a
 * binding exists.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class MapSelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduMapTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView gaoDeMapTv;

  private MapSelDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduMapTv,
      @NonNull TextView cancelTv, @NonNull TextView gaoDeMapTv) {
    this.rootView = rootView;
    this.baiduMapTv = baiduMapTv;
    this.cancelTv = cancelTv;
    this.gaoDeMapTv = gaoDeMapTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams generated for that parent
    // without adding it. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.map_sel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is baidu_map_tv, cancel_tv, gao_de_map_tv. If both of the first two are
      // absent, only baidu_map_tv appears in the error, because the break skips every later
      // lookup.
      id = R.id.baidu_map_tv;
      TextView baiduMapTv = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.gao_de_map_tv;
      TextView gaoDeMapTv = ViewBindings.findChildViewById(rootView, id);
      if (gaoDeMapTv == null) {
        break missingId;
      }

      // A root of any other view type throws ClassCastException here instead of the missing-ID
      // error.
      return new MapSelDialogLayoutBinding((LinearLayout) rootView, baiduMapTv, cancelTv,
          gaoDeMapTv);
    }
    // id still holds the ID whose lookup failed, because it is reassigned only just before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
