/*
 * Binds a package-card details view whose root is a LinearLayout, exposing seven TextViews plus
 * the root under two names, rootView and layout. bind takes an already inflated root and resolves
 * each TextView by id. It returns a complete binding or throws, naming the first id it cannot
 * find.
 */
package tie.battery.qi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class PackageCardDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView energyDescriptionTv;

  @NonNull
  public final TextView energyGuideTv;

  @NonNull
  public final TextView internalEnergyTv;

  /**
   * Not found by id: bind sets it to the root cast to LinearLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView packageCardDayTv;

  @NonNull
  public final TextView packageCardPriceTv;

  @NonNull
  public final TextView powerOutputTv;

  @NonNull
  public final TextView storageRulesTv;

  /**
   * Stores each argument as given, with no checks; bind is the path that supplies only found
   * views.
   */
  public PackageCardDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView energyDescriptionTv, @NonNull TextView energyGuideTv,
      @NonNull TextView internalEnergyTv, @NonNull LinearLayout layout,
      @NonNull TextView packageCardDayTv, @NonNull TextView packageCardPriceTv,
      @NonNull TextView powerOutputTv, @NonNull TextView storageRulesTv) {
    this.rootView = rootView;
    this.energyDescriptionTv = energyDescriptionTv;
    this.energyGuideTv = energyGuideTv;
    this.internalEnergyTv = internalEnergyTv;
    this.layout = layout;
    this.packageCardDayTv = packageCardDayTv;
    this.packageCardPriceTv = packageCardPriceTv;
    this.powerOutputTv = powerOutputTv;
    this.storageRulesTv = storageRulesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each TextView is searched below rootView with ViewBindings.findChildViewById. The first null
   * breaks out of the labeled block with id still set to that view's id.
   */
  @NonNull
  public static PackageCardDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.energyDescriptionTv;
      TextView energyDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (energyDescriptionTv == null) {
        break missingId;
      }

      id = R.id.energyGuideTv;
      TextView energyGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (energyGuideTv == null) {
        break missingId;
      }

      id = R.id.internalEnergyTv;
      TextView internalEnergyTv = ViewBindings.findChildViewById(rootView, id);
      if (internalEnergyTv == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before packageCardDayTv and the later views are searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.packageCardDayTv;
      TextView packageCardDayTv = ViewBindings.findChildViewById(rootView, id);
      if (packageCardDayTv == null) {
        break missingId;
      }

      id = R.id.packageCardPriceTv;
      TextView packageCardPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (packageCardPriceTv == null) {
        break missingId;
      }

      id = R.id.powerOutputTv;
      TextView powerOutputTv = ViewBindings.findChildViewById(rootView, id);
      if (powerOutputTv == null) {
        break missingId;
      }

      id = R.id.storageRulesTv;
      TextView storageRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (storageRulesTv == null) {
        break missingId;
      }

      return new PackageCardDetailsLayoutBinding((LinearLayout) rootView, energyDescriptionTv,
          energyGuideTv, internalEnergyTv, layout, packageCardDayTv, packageCardPriceTv,
          powerOutputTv, storageRulesTv);
    }
    // Example: if storageRulesTv is missing, the six earlier lookups succeed, id is
    // R.id.storageRulesTv, and getResourceName gives its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
