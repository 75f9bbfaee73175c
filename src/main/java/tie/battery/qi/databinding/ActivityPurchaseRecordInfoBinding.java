/*
 * Holds typed references to the views of the activity_purchase_record_info layout, so callers need
 * no findViewById calls of their own. Both inflate overloads build the view tree from the layout
 * resource and end in bind. bind looks up each required child under the root by id and passes the
 * results to the constructor. The first lookup that fails ends bind with a NullPointerException
 * naming that id, so an instance exists only when all ten children were found. The title bar is
 * held as its own nested binding rather than as a raw view.
 */
package tie.battery.qi.databinding;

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

public final class ActivityPurchaseRecordInfoBinding implements ViewBinding {
  /**
   * The inflated top-level view, which getRoot returns. bind casts the given root to LinearLayout
   * only after every lookup succeeds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actualAmountPaidTv;

  @NonNull
  public final TextView amountPayableTv;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView gainEnergyTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView paymentStatusTv;

  @NonNull
  public final TextView timeOfPaymentTv;

  /**
   * A nested binding over the included title bar, built in bind from the view found under
   * title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tradeNameTv;

  /**
   * Only stores the references and does no lookups or null checks, so bind is the path that keeps
   * the non-null contract.
   */
  public ActivityPurchaseRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualAmountPaidTv, @NonNull TextView amountPayableTv,
      @NonNull TextView discountAmountTv, @NonNull TextView gainEnergyTv,
      @NonNull TextView orderNumberTv, @NonNull TextView paymentMethodTv,
      @NonNull TextView paymentStatusTv, @NonNull TextView timeOfPaymentTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tradeNameTv) {
    this.rootView = rootView;
    this.actualAmountPaidTv = actualAmountPaidTv;
    this.amountPayableTv = amountPayableTv;
    this.discountAmountTv = discountAmountTv;
    this.gainEnergyTv = gainEnergyTv;
    this.orderNumberTv = orderNumberTv;
    this.paymentMethodTv = paymentMethodTv;
    this.paymentStatusTv = paymentStatusTv;
    this.timeOfPaymentTv = timeOfPaymentTv;
    this.titleLayout = titleLayout;
    this.tradeNameTv = tradeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent is used only to build layout params and
    // attaching stays under this method's control. A true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRecordInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // break leaves this labeled block as soon as any lookup returns null. Normal completion
    // returns from inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.actual_amount_paid_tv;
      TextView actualAmountPaidTv = ViewBindings.findChildViewById(rootView, id);
      if (actualAmountPaidTv == null) {
        break missingId;
      }

      id = R.id.amount_payable_tv;
      TextView amountPayableTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableTv == null) {
        break missingId;
      }

      id = R.id.discount_amount_tv;
      TextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
        break missingId;
      }

      id = R.id.gain_energy_tv;
      TextView gainEnergyTv = ViewBindings.findChildViewById(rootView, id);
      if (gainEnergyTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.payment_status_tv;
      TextView paymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTv == null) {
        break missingId;
      }

      id = R.id.time_of_payment_tv;
      TextView timeOfPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeOfPaymentTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the included view before the next lookup, so the field holds a TitleLayoutBinding
      // rather than a plain View.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.trade_name_tv;
      TextView tradeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeNameTv == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups have succeeded. A root of another view
      // class then fails with a ClassCastException.
      return new ActivityPurchaseRecordInfoBinding((LinearLayout) rootView, actualAmountPaidTv,
          amountPayableTv, discountAmountTv, gainEnergyTv, orderNumberTv, paymentMethodTv,
          paymentStatusTv, timeOfPaymentTv, binding_titleLayout, tradeNameTv);
    }
    // id still holds the lookup that failed. For example, if discount_amount_tv is absent, the
    // block is left at the third lookup, and this line turns that id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
