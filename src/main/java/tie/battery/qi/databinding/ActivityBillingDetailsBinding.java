/*
 * Binds the activity_billing_details layout to typed fields. inflate expands the layout resource
 * and hands its root to bind. bind looks up every required child by id and passes them all to the
 * constructor in one call. bind returns a binding only when every listed child is found; the first
 * missing one stops the search and is reported by resource name in a NullPointerException. The
 * title area is exposed as a nested TitleLayoutBinding rather than a plain view, and main refers
 * to the same object as the root.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

public final class ActivityBillingDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the supplied view to RelativeLayout, so a root of
   * any other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView billNumberTv;

  @NonNull
  public final TextView billingCategoryTv;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final TextView currentStateTv;

  /**
   * Same object as rootView: bind assigns the root itself to this field rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final ImageView procedure3Img;

  @NonNull
  public final TextView procedure3Tv;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView successOrFailTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView timeTv3;

  /**
   * Nested binding built from the included title subtree's root, so its child views are reached
   * through this object and are not fields of this class.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView userWithdrawalTv;

  @NonNull
  public final LinearLayout walletBalanceLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * Stores the views exactly as given, with no checks; only bind guarantees each one was found, so
   * direct callers must keep the NonNull contract themselves.
   */
  public ActivityBillingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView balanceTv, @NonNull TextView billNumberTv,
      @NonNull TextView billingCategoryTv, @NonNull TextView callPhoneTv,
      @NonNull TextView currentStateTv, @NonNull RelativeLayout main,
      @NonNull TextView paymentMethodTv, @NonNull ImageView procedure3Img,
      @NonNull TextView procedure3Tv, @NonNull View statusView, @NonNull TextView successOrFailTv,
      @NonNull TextView timeTv, @NonNull TextView timeTv1, @NonNull TextView timeTv2,
      @NonNull TextView timeTv3, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView userWithdrawalTv, @NonNull LinearLayout walletBalanceLayout,
      @NonNull LinearLayout withdrawLayout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.balanceTv = balanceTv;
    this.billNumberTv = billNumberTv;
    this.billingCategoryTv = billingCategoryTv;
    this.callPhoneTv = callPhoneTv;
    this.currentStateTv = currentStateTv;
    this.main = main;
    this.paymentMethodTv = paymentMethodTv;
    this.procedure3Img = procedure3Img;
    this.procedure3Tv = procedure3Tv;
    this.statusView = statusView;
    this.successOrFailTv = successOrFailTv;
    this.timeTv = timeTv;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.timeTv3 = timeTv3;
    this.titleLayout = titleLayout;
    this.userWithdrawalTv = userWithdrawalTv;
    this.walletBalanceLayout = walletBalanceLayout;
    this.withdrawLayout = withdrawLayout;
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
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the layout root when it attaches itself. Adding the root by hand keeps
    // root pointing at the layout, which bind needs, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    // A caller passing true must also pass a non-null parent, since it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. id is assigned before each lookup, so on a null result the
   * break leaves id naming that view. For example, if amount_tv through call_phone_tv are found
   * but current_state_tv is absent, the block exits at the sixth lookup, the later views are never
   * searched, and the message ends with a name of the form package:id/current_state_tv.
   */
  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bill_number_tv;
      TextView billNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (billNumberTv == null) {
        break missingId;
      }

      id = R.id.billing_category_tv;
      TextView billingCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (billingCategoryTv == null) {
        break missingId;
      }

      id = R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.current_state_tv;
      TextView currentStateTv = ViewBindings.findChildViewById(rootView, id);
      if (currentStateTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up.
      // This cast runs after six lookups: a non-RelativeLayout root fails with ClassCastException
      // only if those six children exist.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.procedure3_img;
      ImageView procedure3Img = ViewBindings.findChildViewById(rootView, id);
      if (procedure3Img == null) {
        break missingId;
      }

      id = R.id.procedure3_tv;
      TextView procedure3Tv = ViewBindings.findChildViewById(rootView, id);
      if (procedure3Tv == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.success_or_fail_tv;
      TextView successOrFailTv = ViewBindings.findChildViewById(rootView, id);
      if (successOrFailTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.time_tv3;
      TextView timeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found. If that bind throws, the
      // exception leaves this method directly, without passing through the missing-id message
      // below.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.user_withdrawal_tv;
      TextView userWithdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (userWithdrawalTv == null) {
        break missingId;
      }

      id = R.id.wallet_balance_layout;
      LinearLayout walletBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again here, and main carries
      // the same reference.
      return new ActivityBillingDetailsBinding((RelativeLayout) rootView, amountTv, balanceTv,
          billNumberTv, billingCategoryTv, callPhoneTv, currentStateTv, main, paymentMethodTv,
          procedure3Img, procedure3Tv, statusView, successOrFailTv, timeTv, timeTv1, timeTv2,
          timeTv3, binding_titleLayout, userWithdrawalTv, walletBalanceLayout, withdrawLayout);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the exception names
    // the view readably rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
