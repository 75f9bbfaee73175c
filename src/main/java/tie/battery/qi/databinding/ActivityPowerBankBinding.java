/*
 * Gives typed access to the views of the activity_power_bank layout so screen code can use them
 * without its own lookups. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind finds each required child by ID, wraps the nested title section in a
 * TitleLayoutBinding, and hands all the references to the constructor. If any required ID is
 * absent, bind throws an exception naming it, so a partly filled instance is never returned.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * Each field is final and set once in the constructor, so a binding always refers to the one view
 * tree it was built from.
 */
public final class ActivityPowerBankBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, the same object getRoot returns; bind casts the view it
   * is given to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView availableValidityPeriodTv;

  @NonNull
  public final RelativeLayout batteryDepositLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView deductionTimeTv;

  @NonNull
  public final Button immediatePaymentBtn;

  @NonNull
  public final RelativeLayout myCardLayout;

  @NonNull
  public final ImageView myPowerBankImg;

  @NonNull
  public final TextView myPowerBankTv;

  @NonNull
  public final TextView numberOfDeductionsTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectedPackageLayout;

  @NonNull
  public final TextView serviceAgreementTv;

  /**
   * Holds a binding object for the included title section, not a view; the title's own views are
   * reached through its fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView userGuideTv;

  @NonNull
  public final TextView userNoticeEnergyTv;

  @NonNull
  public final RelativeLayout vouchsafeLayout;

  @NonNull
  public final TextView vouchsafeTv;

  public ActivityPowerBankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableValidityPeriodTv, @NonNull RelativeLayout batteryDepositLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull CheckBox checkBox,
      @NonNull TextView cityNameTv, @NonNull TextView countTv, @NonNull RelativeLayout couponLayout,
      @NonNull TextView deductionTimeTv, @NonNull Button immediatePaymentBtn,
      @NonNull RelativeLayout myCardLayout, @NonNull ImageView myPowerBankImg,
      @NonNull TextView myPowerBankTv, @NonNull TextView numberOfDeductionsTv,
      @NonNull TextView priceTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectedPackageLayout, @NonNull TextView serviceAgreementTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView totalTv,
      @NonNull TextView userGuideTv, @NonNull TextView userNoticeEnergyTv,
      @NonNull RelativeLayout vouchsafeLayout, @NonNull TextView vouchsafeTv) {
    this.rootView = rootView;
    this.availableValidityPeriodTv = availableValidityPeriodTv;
    this.batteryDepositLayout = batteryDepositLayout;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.cityNameTv = cityNameTv;
    this.countTv = countTv;
    this.couponLayout = couponLayout;
    this.deductionTimeTv = deductionTimeTv;
    this.immediatePaymentBtn = immediatePaymentBtn;
    this.myCardLayout = myCardLayout;
    this.myPowerBankImg = myPowerBankImg;
    this.myPowerBankTv = myPowerBankTv;
    this.numberOfDeductionsTv = numberOfDeductionsTv;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.selectedPackageLayout = selectedPackageLayout;
    this.serviceAgreementTv = serviceAgreementTv;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
    this.userGuideTv = userGuideTv;
    this.userNoticeEnergyTv = userNoticeEnergyTv;
    this.vouchsafeLayout = vouchsafeLayout;
    this.vouchsafeTv = vouchsafeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_* attributes have no container to be resolved
    // against and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and bind receives the right view. The parent is still passed so the root's
    // layout_* attributes produce LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_power_bank, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerBankBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it still holds the ID that came back
    // null and the error path can report it.
    int id;
    // Each failed check breaks out of this labeled block to the error path below; success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.availableValidityPeriodTv;
      TextView availableValidityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (availableValidityPeriodTv == null) {
        break missingId;
      }

      id = R.id.batteryDepositLayout;
      RelativeLayout batteryDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryDepositLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cityNameTv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.deductionTimeTv;
      TextView deductionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionTimeTv == null) {
        break missingId;
      }

      id = R.id.immediatePaymentBtn;
      Button immediatePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatePaymentBtn == null) {
        break missingId;
      }

      id = R.id.myCardLayout;
      RelativeLayout myCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCardLayout == null) {
        break missingId;
      }

      id = R.id.myPowerBankImg;
      ImageView myPowerBankImg = ViewBindings.findChildViewById(rootView, id);
      if (myPowerBankImg == null) {
        break missingId;
      }

      id = R.id.myPowerBankTv;
      TextView myPowerBankTv = ViewBindings.findChildViewById(rootView, id);
      if (myPowerBankTv == null) {
        break missingId;
      }

      id = R.id.numberOfDeductionsTv;
      TextView numberOfDeductionsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDeductionsTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectedPackageLayout;
      RelativeLayout selectedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageLayout == null) {
        break missingId;
      }

      id = R.id.serviceAgreementTv;
      TextView serviceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is not stored directly; it is wrapped in its own
      // binding on the next step, which runs only after the null check.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Whatever TitleLayoutBinding.bind requires of the title section is checked there, in the
      // middle of this sequence, before the remaining lookups.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.userGuideTv;
      TextView userGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (userGuideTv == null) {
        break missingId;
      }

      id = R.id.userNoticeEnergyTv;
      TextView userNoticeEnergyTv = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeEnergyTv == null) {
        break missingId;
      }

      id = R.id.vouchsafeLayout;
      RelativeLayout vouchsafeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vouchsafeLayout == null) {
        break missingId;
      }

      id = R.id.vouchsafeTv;
      TextView vouchsafeTv = ViewBindings.findChildViewById(rootView, id);
      if (vouchsafeTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      return new ActivityPowerBankBinding((RelativeLayout) rootView, availableValidityPeriodTv,
          batteryDepositLayout, bottomLayout, checkBox, cityNameTv, countTv, couponLayout,
          deductionTimeTv, immediatePaymentBtn, myCardLayout, myPowerBankImg, myPowerBankTv,
          numberOfDeductionsTv, priceTv, recyclerView, selectedPackageLayout, serviceAgreementTv,
          binding_titleLayout, totalTv, userGuideTv, userNoticeEnergyTv, vouchsafeLayout,
          vouchsafeTv);
    }
    // Example: if availableValidityPeriodTv and batteryDepositLayout are found but bottomLayout is
    // not, the checks stop there, id equals R.id.bottomLayout, and getResourceName returns its
    // full name in package:type/entry form. Later lookups never run, so only the first missing
    // view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
