/*
 * Holds typed references to the four text views of one purse list row, so an adapter can fill them
 * without repeated lookups. Callers either call inflate, which builds the row and hands it to
 * bind, or pass an already built tree straight to bind. bind finds each child under the root by ID
 * in a fixed order and returns a holder only when all four exist. If any is absent it throws a
 * NullPointerException naming the first missing ID. getRoot returns the same RelativeLayout that
 * was bound.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * A view binding class for the layout file purse_rv_item_layout.xml.
 */
public final class PurseRvItemLayoutBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout; a root of any other type fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView transactionMoneyTv;

  @NonNull
  public final TextView userWithdrawalTv;

  public PurseRvItemLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView amountTv,
      @NonNull TextView timeTv, @NonNull TextView transactionMoneyTv,
      @NonNull TextView userWithdrawalTv) {
    this.root = root;
    this.amountTv = amountTv;
    this.timeTv = timeTv;
    this.transactionMoneyTv = transactionMoneyTv;
    this.userWithdrawalTv = userWithdrawalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PurseRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout params, and false stops it
    // from attaching; attachment is then done by hand below.
    View root = inflater.inflate(R.layout.purse_rv_item_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurseRvItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID tried last, so after a break it names the first absent view. For
    // example, if time_tv and user_withdrawal_tv are both missing, the error reports time_tv.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.transaction_money_tv;
      TextView transactionMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionMoneyTv == null) {
        break missingId;
      }

      id = R.id.user_withdrawal_tv;
      TextView userWithdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (userWithdrawalTv == null) {
        break missingId;
      }

      return new PurseRvItemLayoutBinding((RelativeLayout) rootView, amountTv, timeTv,
          transactionMoneyTv, userWithdrawalTv);
    }
    // getResourceName gives the full resource name, which makes the exception message readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
