/*
 * Gives typed access to the views of the buy_energy_rv_item_layout resource, so callers can reach
 * them without searching by id each time. inflate builds the view tree from that layout, adds it
 * to a parent if asked, and passes the root to bind. bind looks up seven required child views by
 * id in a fixed order. It returns a binding that holds them together with the root, or it throws
 * an exception naming the first id it could not find.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class BuyEnergyRvItemLayoutBinding implements ViewBinding {
  /**
   * The root of the item; getRoot returns it, and bind sets it by casting the view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView aLimitedTimeSpecial;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView energyTitleTv;

  @NonNull
  public final TextView energyTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  public BuyEnergyRvItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aLimitedTimeSpecial, @NonNull RelativeLayout backgroundLayout,
      @NonNull TextView energyTitleTv, @NonNull TextView energyTv,
      @NonNull TextView originalPriceTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.aLimitedTimeSpecial = aLimitedTimeSpecial;
    this.backgroundLayout = backgroundLayout;
    this.energyTitleTv = energyTitleTv;
    this.energyTv = energyTv;
    this.originalPriceTv = originalPriceTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyEnergyRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off still lets the parent supply layout parameters,
    // and adding the view, if asked, is done separately just below.
    View root = inflater.inflate(R.layout.buy_energy_rv_item_layout, parent, false);
    // A caller that passes true must also pass a non-null parent, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyEnergyRvItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before checking for null, so on a break id holds the one that
    // failed. For example, if the first three views are found but energy_tv is not, the block is
    // left with id set to R.id.energy_tv.
    missingId: {
      id = R.id.a_limited_time_special;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view matches.
      TextView aLimitedTimeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (aLimitedTimeSpecial == null) {
        break missingId;
      }

      id = R.id.background_layout;
      RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.energy_title_tv;
      TextView energyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (energyTitleTv == null) {
        break missingId;
      }

      id = R.id.energy_tv;
      TextView energyTv = ViewBindings.findChildViewById(rootView, id);
      if (energyTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new BuyEnergyRvItemLayoutBinding((FrameLayout) rootView, aLimitedTimeSpecial,
          backgroundLayout, energyTitleTv, energyTv, originalPriceTv, priceLayout, priceTv);
    }
    // Converts the failed id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
