/*
 * Binds an inflated view tree to typed, final fields for a RelativeLayout root. The fields hold a
 * Button, a LinearLayout, many TextViews, main as an alias of the root, and a nested
 * TitleLayoutBinding for an included title view. The inflate overloads create the tree from a
 * layout resource and pass the root to bind. bind looks up each child by ID in order, wraps the
 * title view in its own binding, and passes everything to the constructor. Any missing child makes
 * bind throw.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityConfirmReleaseOfDepositBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actualPaymentAmountTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView calculateTv;

  @NonNull
  public final Button confirmReleaseBtn;

  @NonNull
  public final TextView freeDays;

  /**
   * Refers to the same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView remainingLeaseTerm;

  @NonNull
  public final TextView serviceNetworkTv;

  @NonNull
  public final TextView storageDaysTv;

  @NonNull
  public final TextView storageFeesTv;

  @NonNull
  public final TextView storageTimeTv;

  @NonNull
  public final TextView storageUnitPriceYv;

  /**
   * A nested binding rather than a plain view. It is built by TitleLayoutBinding.bind from the
   * child found under R.id.titleLayout, so its own fields come from that subtree.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Stores the given views and the nested binding unchanged; nothing here checks that the nested
   * binding belongs to this root.
   */
  public ActivityConfirmReleaseOfDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualPaymentAmountTv, @NonNull LinearLayout bottomLayout,
      @NonNull TextView calculateTv, @NonNull Button confirmReleaseBtn, @NonNull TextView freeDays,
      @NonNull RelativeLayout main, @NonNull TextView remainingLeaseTerm,
      @NonNull TextView serviceNetworkTv, @NonNull TextView storageDaysTv,
      @NonNull TextView storageFeesTv, @NonNull TextView storageTimeTv,
      @NonNull TextView storageUnitPriceYv, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.actualPaymentAmountTv = actualPaymentAmountTv;
    this.bottomLayout = bottomLayout;
    this.calculateTv = calculateTv;
    this.confirmReleaseBtn = confirmReleaseBtn;
    this.freeDays = freeDays;
    this.main = main;
    this.remainingLeaseTerm = remainingLeaseTerm;
    this.serviceNetworkTv = serviceNetworkTv;
    this.storageDaysTv = storageDaysTv;
    this.storageFeesTv = storageFeesTv;
    this.storageTimeTv = storageTimeTv;
    this.storageUnitPriceYv = storageUnitPriceYv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmReleaseOfDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and only then adds the root to parent if attachToParent is true, so bind
   * always receives the new root; attaching requires a non-null parent.
   */
  @NonNull
  public static ActivityConfirmReleaseOfDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order; the first null lookup leaves the block with id naming
   * that view, and later IDs are not checked.
   */
  @NonNull
  public static ActivityConfirmReleaseOfDepositBinding bind(@NonNull View rootView) {
    // id holds the view ID that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.actualPaymentAmountTv;
      TextView actualPaymentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPaymentAmountTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calculateTv;
      TextView calculateTv = ViewBindings.findChildViewById(rootView, id);
      if (calculateTv == null) {
        break missingId;
      }

      id = R.id.confirmReleaseBtn;
      Button confirmReleaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmReleaseBtn == null) {
        break missingId;
      }

      id = R.id.freeDays;
      TextView freeDays = ViewBindings.findChildViewById(rootView, id);
      if (freeDays == null) {
        break missingId;
      }

      // Obtained by a cast, not a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.remainingLeaseTerm;
      TextView remainingLeaseTerm = ViewBindings.findChildViewById(rootView, id);
      if (remainingLeaseTerm == null) {
        break missingId;
      }

      id = R.id.serviceNetworkTv;
      TextView serviceNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNetworkTv == null) {
        break missingId;
      }

      id = R.id.storageDaysTv;
      TextView storageDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (storageDaysTv == null) {
        break missingId;
      }

      id = R.id.storageFeesTv;
      TextView storageFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (storageFeesTv == null) {
        break missingId;
      }

      id = R.id.storageTimeTv;
      TextView storageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (storageTimeTv == null) {
        break missingId;
      }

      id = R.id.storageUnitPriceYv;
      TextView storageUnitPriceYv = ViewBindings.findChildViewById(rootView, id);
      if (storageUnitPriceYv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View, because only the nested binding needs its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Delegates the title subtree to its own bind method; anything that call throws propagates
      // from here uncaught, and the id variable is not used to report it.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityConfirmReleaseOfDepositBinding((RelativeLayout) rootView,
          actualPaymentAmountTv, bottomLayout, calculateTv, confirmReleaseBtn, freeDays, main,
          remainingLeaseTerm, serviceNetworkTv, storageDaysTv, storageFeesTv, storageTimeTv,
          storageUnitPriceYv, binding_titleLayout);
    }
    // Runs only after a break. For example, if storageFeesTv is missing, id is R.id.storageFeesTv
    // and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
