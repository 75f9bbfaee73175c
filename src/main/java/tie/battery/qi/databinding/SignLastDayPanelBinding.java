/*
 * Binds a last-day panel, exposing its LinearLayout root, an image view and three text views.
 * Callers inflate the layout themselves and pass its root to bind. bind resolves the four children
 * by ID in a fixed order and returns the holder only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file sign_last_day_panel.xml.
 */
public final class SignLastDayPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as TextView, so the view behind last_day_action_btn may be a TextView or any subclass of
   * it, such as Button.
   */
  @NonNull
  public final TextView lastDayActionBtn;

  @NonNull
  public final ImageView lastDayCoinIv;

  @NonNull
  public final TextView lastDayIndexTv;

  @NonNull
  public final TextView lastDayPointsTv;

  public SignLastDayPanelBinding(@NonNull LinearLayout root, @NonNull TextView lastDayActionBtn,
      @NonNull ImageView lastDayCoinIv, @NonNull TextView lastDayIndexTv,
      @NonNull TextView lastDayPointsTv) {
    this.root = root;
    this.lastDayActionBtn = lastDayActionBtn;
    this.lastDayCoinIv = lastDayCoinIv;
    this.lastDayIndexTv = lastDayIndexTv;
    this.lastDayPointsTv = lastDayPointsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignLastDayPanelBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; with last_day_coin_iv and last_day_points_tv both missing,
    // the error names last_day_coin_iv.
    int id;
    missingId: {
      id = R.id.last_day_action_btn;
      TextView lastDayActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastDayActionBtn == null) {
        break missingId;
      }

      id = R.id.last_day_coin_iv;
      // A view with this ID that is not an ImageView throws ClassCastException on assignment
      // instead of taking the missing-ID path.
      ImageView lastDayCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (lastDayCoinIv == null) {
        break missingId;
      }

      id = R.id.last_day_index_tv;
      TextView lastDayIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (lastDayIndexTv == null) {
        break missingId;
      }

      id = R.id.last_day_points_tv;
      TextView lastDayPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (lastDayPointsTv == null) {
        break missingId;
      }

      // All four children exist at this point; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new SignLastDayPanelBinding((LinearLayout) rootView, lastDayActionBtn, lastDayCoinIv,
          lastDayIndexTv, lastDayPointsTv);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
