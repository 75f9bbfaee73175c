/*
 * Wraps the view_custom_map_marker layout, a RelativeLayout root with an ImageView img and a
 * TextView tvMapBatterNum. The inflate overloads inflate and optionally attach the root, then bind
 * looks up both children by id and builds the binding through the private constructor only once
 * both are found.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class ViewCustomMapMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvMapBatterNum;

  private ViewCustomMapMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvMapBatterNum) {
    this.rootView = rootView;
    this.img = img;
    this.tvMapBatterNum = tvMapBatterNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_custom_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMapMarkerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      // Reached only when img was found; if both ids are missing, the exception names img's id
      // because it is checked first.
      TextView tvMapBatterNum = rootView.findViewById(R.id.tv_map_batter_num);
      if (tvMapBatterNum == null) {
        id = R.id.tv_map_batter_num;
        break missingId;
      }
      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewCustomMapMarkerBinding((RelativeLayout) rootView, img, tvMapBatterNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
