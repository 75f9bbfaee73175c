/*
 * Binds the activity_buy_energy_packs layout to typed fields. inflate expands the layout resource
 * and passes its root to bind. bind finds each of the sixteen required children by id and hands
 * them to the constructor together. The first missing child stops the search and is reported by
 * resource name in a NullPointerException. Unlike the other bindings shown, the back button, right
 * image and title text are looked up as individual views rather than through a nested
 * TitleLayoutBinding, and no field aliases the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityBuyEnergyPacksBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts it to RelativeLayout only when constructing, so
   * only a RelativeLayout root yields a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView energyDetailTv;

  @NonNull
  public final TextView energyLeftInThePackageTv;

  @NonNull
  public final TextView generalEnergySurplusTv;

  @NonNull
  public final Button immediatePaymentBtn;

  @NonNull
  public final TextView orderEndDateTv;

  @NonNull
  public final TextView purchaseRecordTv;

  /**
   * Located by id only. No adapter or layout manager is set here, so the owning screen must supply
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView serviceAgreementTv;

  /**
   * Title controls are found one by one by id, so renaming any of these ids in the layout requires
   * matching changes in bind.
   */
  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final ImageView titleRightImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView totalTv;

  /**
   * Assigns the views without checks; bind is the path that ensures each argument was actually
   * found.
   */
  public ActivityBuyEnergyPacksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView callPhoneTv,
      @NonNull CheckBox checkBox, @NonNull TextView energyDetailTv,
      @NonNull TextView energyLeftInThePackageTv, @NonNull TextView generalEnergySurplusTv,
      @NonNull Button immediatePaymentBtn, @NonNull TextView orderEndDateTv,
      @NonNull TextView purchaseRecordTv, @NonNull RecyclerView rvLayout,
      @NonNull TextView serviceAgreementTv, @NonNull ImageView titleBackBtn,
      @NonNull ImageView titleRightImg, @NonNull TextView titleTv, @NonNull LinearLayout topLayout,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.callPhoneTv = callPhoneTv;
    this.checkBox = checkBox;
    this.energyDetailTv = energyDetailTv;
    this.energyLeftInThePackageTv = energyLeftInThePackageTv;
    this.generalEnergySurplusTv = generalEnergySurplusTv;
    this.immediatePaymentBtn = immediatePaymentBtn;
    this.orderEndDateTv = orderEndDateTv;
    this.purchaseRecordTv = purchaseRecordTv;
    this.rvLayout = rvLayout;
    this.serviceAgreementTv = serviceAgreementTv;
    this.titleBackBtn = titleBackBtn;
    this.titleRightImg = titleRightImg;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityBuyEnergyPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyEnergyPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would return the parent rather than the
    // layout root when attaching. The manual addView below attaches while root still points at the
    // layout that bind expects.
    View root = inflater.inflate(R.layout.activity_buy_energy_packs, parent, false);
    // Passing true requires a non-null parent, as it is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so a break leaves it naming the view that was not found.
   * For example, if the first fifteen lookups succeed but total_tv is missing, id holds
   * R.id.total_tv and the message ends with a name of the form package:id/total_tv.
   */
  @NonNull
  public static ActivityBuyEnergyPacksBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.energy_detail_tv;
      TextView energyDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (energyDetailTv == null) {
        break missingId;
      }

      id = R.id.energy_left_in_the_package_tv;
      TextView energyLeftInThePackageTv = ViewBindings.findChildViewById(rootView, id);
      if (energyLeftInThePackageTv == null) {
        break missingId;
      }

      id = R.id.general_energy_surplus_tv;
      TextView generalEnergySurplusTv = ViewBindings.findChildViewById(rootView, id);
      if (generalEnergySurplusTv == null) {
        break missingId;
      }

      id = R.id.immediate_payment_btn;
      Button immediatePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatePaymentBtn == null) {
        break missingId;
      }

      id = R.id.order_end_date_tv;
      TextView orderEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderEndDateTv == null) {
        break missingId;
      }

      id = R.id.purchase_record_tv;
      TextView purchaseRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecordTv == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.service_agreement_tv;
      TextView serviceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementTv == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_right_img;
      ImageView titleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen searches. A root of the wrong type
      // therefore surfaces as ClassCastException only when every child exists; otherwise the
      // missing-view error comes first.
      return new ActivityBuyEnergyPacksBinding((RelativeLayout) rootView, bottomLayout, callPhoneTv,
          checkBox, energyDetailTv, energyLeftInThePackageTv, generalEnergySurplusTv,
          immediatePaymentBtn, orderEndDateTv, purchaseRecordTv, rvLayout, serviceAgreementTv,
          titleBackBtn, titleRightImg, titleTv, topLayout, totalTv);
    }
    // Converts the id captured at the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
