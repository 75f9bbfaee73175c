/*
 * Wraps the view tree of the activity_car_rental layout so callers reach each named child through
 * a typed final field instead of repeated id lookups. The static inflate methods create the tree
 * and pass its root to bind. bind finds every required child, turns the title section into its own
 * TitleLayoutBinding, and hands them all to the constructor. A binding is built only when every
 * lookup succeeds; the first missing view stops bind with an exception naming its resource id.
 * Fields are set once in the constructor, so each binding stays tied to the one view tree it was
 * created from.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityCarRentalBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts the root to RelativeLayout,
   * so a root of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RelativeLayout batteryDepositLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final ImageView depositSelImg;

  @NonNull
  public final LinearLayout depositServiceLayout;

  @NonNull
  public final Button immediatePaymentBtn;

  /**
   * Refers to the same object as rootView, because bind takes it from a cast of the root rather
   * than from an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView motorcycleDepositTv;

  @NonNull
  public final TextView motorcycleNumTv;

  @NonNull
  public final TextView motorcycleRentalTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout purchasedPackageLayout;

  @NonNull
  public final TextView refundableDepositTv;

  @NonNull
  public final LinearLayout securityDepositLayout;

  @NonNull
  public final RelativeLayout selectedPackageLayout;

  @NonNull
  public final TextView selectedPackageTv;

  @NonNull
  public final TextView serviceAgreementTv;

  @NonNull
  public final TextView subtractTv;

  /**
   * Holds a nested binding for the title section, not the raw view, so the title's own children
   * are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final LinearLayout zhiMaCreditLayout;

  @NonNull
  public final ImageView zhiMaSelImg;

  /**
   * Only stores the given references and checks none of them, so bind is the path that ensures no
   * field is null. Argument order must match this parameter list exactly, since many parameters
   * share a type and a swapped pair of TextViews would still compile.
   */
  public ActivityCarRentalBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull RelativeLayout batteryDepositLayout, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponTv, @NonNull TextView cycleTv,
      @NonNull TextView daysTv, @NonNull ImageView depositSelImg,
      @NonNull LinearLayout depositServiceLayout, @NonNull Button immediatePaymentBtn,
      @NonNull RelativeLayout main, @NonNull TextView motorcycleDepositTv,
      @NonNull TextView motorcycleNumTv, @NonNull TextView motorcycleRentalTv,
      @NonNull TextView priceTv, @NonNull RelativeLayout purchasedPackageLayout,
      @NonNull TextView refundableDepositTv, @NonNull LinearLayout securityDepositLayout,
      @NonNull RelativeLayout selectedPackageLayout, @NonNull TextView selectedPackageTv,
      @NonNull TextView serviceAgreementTv, @NonNull TextView subtractTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView totalTv,
      @NonNull TextView unitPriceTv, @NonNull LinearLayout zhiMaCreditLayout,
      @NonNull ImageView zhiMaSelImg) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.batteryDepositLayout = batteryDepositLayout;
    this.checkBox = checkBox;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.cycleTv = cycleTv;
    this.daysTv = daysTv;
    this.depositSelImg = depositSelImg;
    this.depositServiceLayout = depositServiceLayout;
    this.immediatePaymentBtn = immediatePaymentBtn;
    this.main = main;
    this.motorcycleDepositTv = motorcycleDepositTv;
    this.motorcycleNumTv = motorcycleNumTv;
    this.motorcycleRentalTv = motorcycleRentalTv;
    this.priceTv = priceTv;
    this.purchasedPackageLayout = purchasedPackageLayout;
    this.refundableDepositTv = refundableDepositTv;
    this.securityDepositLayout = securityDepositLayout;
    this.selectedPackageLayout = selectedPackageLayout;
    this.selectedPackageTv = selectedPackageTv;
    this.serviceAgreementTv = serviceAgreementTv;
    this.subtractTv = subtractTv;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
    this.unitPriceTv = unitPriceTv;
    this.zhiMaCreditLayout = zhiMaCreditLayout;
    this.zhiMaSelImg = zhiMaSelImg;
  }

  /**
   * Returns the outermost view of the layout, the same view that the three-argument inflate may
   * add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater has no parent layout
   * parameters to apply to the root view.
   */
  @NonNull
  public static ActivityCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed so its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.activity_car_rental, parent, false);
    // Adding the view by hand after a detached inflate keeps root pointing at the layout's root,
    // which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 26 required children in a fixed order and returns a binding only when every one
   * is found. For example, if addTv exists but batteryDepositLayout does not, id holds
   * R.id.batteryDepositLayout at the break, the exception names that id, and the later views are
   * never looked up.
   */
  @NonNull
  public static ActivityCarRentalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code below with a single
    // break, while full success returns from inside the block.
    missingId: {
      id = R.id.addTv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.batteryDepositLayout;
      RelativeLayout batteryDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryDepositLayout == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponTv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.cycleTv;
      TextView cycleTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.daysTv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.depositSelImg;
      ImageView depositSelImg = ViewBindings.findChildViewById(rootView, id);
      if (depositSelImg == null) {
        break missingId;
      }

      id = R.id.depositServiceLayout;
      LinearLayout depositServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositServiceLayout == null) {
        break missingId;
      }

      id = R.id.immediatePaymentBtn;
      Button immediatePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatePaymentBtn == null) {
        break missingId;
      }

      // The root is this view itself, so there is no lookup and no null check; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.motorcycleDepositTv;
      TextView motorcycleDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (motorcycleDepositTv == null) {
        break missingId;
      }

      id = R.id.motorcycleNumTv;
      TextView motorcycleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (motorcycleNumTv == null) {
        break missingId;
      }

      id = R.id.motorcycleRentalTv;
      TextView motorcycleRentalTv = ViewBindings.findChildViewById(rootView, id);
      if (motorcycleRentalTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.purchasedPackageLayout;
      RelativeLayout purchasedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPackageLayout == null) {
        break missingId;
      }

      id = R.id.refundableDepositTv;
      TextView refundableDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (refundableDepositTv == null) {
        break missingId;
      }

      id = R.id.securityDepositLayout;
      LinearLayout securityDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLayout == null) {
        break missingId;
      }

      id = R.id.selectedPackageLayout;
      RelativeLayout selectedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageLayout == null) {
        break missingId;
      }

      id = R.id.selectedPackageTv;
      TextView selectedPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageTv == null) {
        break missingId;
      }

      id = R.id.serviceAgreementTv;
      TextView serviceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementTv == null) {
        break missingId;
      }

      id = R.id.subtractTv;
      TextView subtractTv = ViewBindings.findChildViewById(rootView, id);
      if (subtractTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its children are used, through the
      // TitleLayoutBinding built from it next.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Builds the title's own binding before the outer one exists, so any exception thrown by
      // that bind also ends this one.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.unitPriceTv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.zhiMaCreditLayout;
      LinearLayout zhiMaCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaCreditLayout == null) {
        break missingId;
      }

      id = R.id.zhiMaSelImg;
      ImageView zhiMaSelImg = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaSelImg == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and main end up as the same
      // reference.
      return new ActivityCarRentalBinding((RelativeLayout) rootView, addTv, batteryDepositLayout,
          checkBox, couponLayout, couponTv, cycleTv, daysTv, depositSelImg, depositServiceLayout,
          immediatePaymentBtn, main, motorcycleDepositTv, motorcycleNumTv, motorcycleRentalTv,
          priceTv, purchasedPackageLayout, refundableDepositTv, securityDepositLayout,
          selectedPackageLayout, selectedPackageTv, serviceAgreementTv, subtractTv,
          binding_titleLayout, totalTv, unitPriceTv, zhiMaCreditLayout, zhiMaSelImg);
    }
    // Reached only through a break, so id is the resource id of the first view not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
