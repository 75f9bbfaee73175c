/*
 * Binds a list item whose root is an EasySwipeMenuLayout from com.guanaj.easyswipemenulibrary,
 * exposing thirteen children found by id plus the root. inflate builds the tree from
 * R.layout.my_power_bank_rv_item_layout and hands it to bind. bind resolves each child and either
 * returns a complete binding or throws, naming the first id it cannot find. easySwipeMenuLayout is
 * not a separate child: it is the root cast again, so it and rootView are one object.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import tie.battery.qi.R;

public final class MyPowerBankRvItemLayoutBinding implements ViewBinding {
  @NonNull
  public final EasySwipeMenuLayout rootView;

  @NonNull
  public final Button activateImmediatelyBtn;

  @NonNull
  public final TextView activationExpirationTimeTv;

  @NonNull
  public final TextView availableDaysTv;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView deductionOfDurationTv;

  /**
   * Same reference as rootView, set from the root itself rather than from an id lookup.
   */
  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayout;

  @NonNull
  public final TextView expiredTv;

  @NonNull
  public final TextView goRefundTv;

  @NonNull
  public final TextView inUseTv;

  @NonNull
  public final ImageView limitedTimeImg;

  @NonNull
  public final TextView numberOfDeductionsTv;

  @NonNull
  public final TextView purchaseAmountTv;

  @NonNull
  public final TextView refundedTv;

  /**
   * Stores each argument as given, with no checks; bind supplies only views that were found.
   */
  public MyPowerBankRvItemLayoutBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull Button activateImmediatelyBtn, @NonNull TextView activationExpirationTimeTv,
      @NonNull TextView availableDaysTv, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView deductionOfDurationTv,
      @NonNull EasySwipeMenuLayout easySwipeMenuLayout, @NonNull TextView expiredTv,
      @NonNull TextView goRefundTv, @NonNull TextView inUseTv, @NonNull ImageView limitedTimeImg,
      @NonNull TextView numberOfDeductionsTv, @NonNull TextView purchaseAmountTv,
      @NonNull TextView refundedTv) {
    this.rootView = rootView;
    this.activateImmediatelyBtn = activateImmediatelyBtn;
    this.activationExpirationTimeTv = activationExpirationTimeTv;
    this.availableDaysTv = availableDaysTv;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.deductionOfDurationTv = deductionOfDurationTv;
    this.easySwipeMenuLayout = easySwipeMenuLayout;
    this.expiredTv = expiredTv;
    this.goRefundTv = goRefundTv;
    this.inUseTv = inUseTv;
    this.limitedTimeImg = limitedTimeImg;
    this.numberOfDeductionsTv = numberOfDeductionsTv;
    this.purchaseAmountTv = purchaseAmountTv;
    this.refundedTv = refundedTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false, so the parent's layout params are applied to the root
   * without attaching it. It then adds the root to the parent by hand only when attachToParent is
   * true. In that case parent must be non-null, because addView is called on it directly. With a
   * null parent the root gets no parent layout params.
   */
  @NonNull
  public static MyPowerBankRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_power_bank_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs on the same root that parent may now hold, so the binding and the attached view
    // are one tree.
    return bind(root);
  }

  /**
   * Children are searched in a fixed order with ViewBindings.findChildViewById; the first null
   * result breaks out with id still set to that child's id.
   */
  @NonNull
  public static MyPowerBankRvItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activateImmediatelyBtn;
      Button activateImmediatelyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateImmediatelyBtn == null) {
        break missingId;
      }

      id = R.id.activationExpirationTimeTv;
      TextView activationExpirationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activationExpirationTimeTv == null) {
        break missingId;
      }

      id = R.id.availableDaysTv;
      TextView availableDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deductionOfDurationTv;
      TextView deductionOfDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionOfDurationTv == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not an EasySwipeMenuLayout
      // throws ClassCastException here, before expiredTv and the later children are searched.
      EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.expiredTv;
      TextView expiredTv = ViewBindings.findChildViewById(rootView, id);
      if (expiredTv == null) {
        break missingId;
      }

      id = R.id.goRefundTv;
      TextView goRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (goRefundTv == null) {
        break missingId;
      }

      id = R.id.inUseTv;
      TextView inUseTv = ViewBindings.findChildViewById(rootView, id);
      if (inUseTv == null) {
        break missingId;
      }

      id = R.id.limitedTimeImg;
      ImageView limitedTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeImg == null) {
        break missingId;
      }

      id = R.id.numberOfDeductionsTv;
      TextView numberOfDeductionsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDeductionsTv == null) {
        break missingId;
      }

      id = R.id.purchaseAmountTv;
      TextView purchaseAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountTv == null) {
        break missingId;
      }

      id = R.id.refundedTv;
      TextView refundedTv = ViewBindings.findChildViewById(rootView, id);
      if (refundedTv == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same reference passed
      // twice.
      return new MyPowerBankRvItemLayoutBinding((EasySwipeMenuLayout) rootView,
          activateImmediatelyBtn, activationExpirationTimeTv, availableDaysTv, bottomLayout,
          contentLayout, deductionOfDurationTv, easySwipeMenuLayout, expiredTv, goRefundTv, inUseTv,
          limitedTimeImg, numberOfDeductionsTv, purchaseAmountTv, refundedTv);
    }
    // Example: if refundedTv is the only child missing, the twelve earlier lookups succeed and id
    // is left at R.id.refundedTv. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
