/*
 * Binds the withdrawal screen layout to typed fields: the balance and amount input,
 * full-withdrawal and withdraw controls, record list and title bar. inflate inflates the layout
 * and hands its root to bind. bind resolves eleven child IDs in order, with the root itself cast
 * in as main partway through, and builds the binding only when all are found. The first missing ID
 * is reported by resource name in a NullPointerException.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Read from R.id.add_acc_layout; the field name and resource ID differ in form, so both must
   * change together.
   */
  @NonNull
  public final RelativeLayout addAccLayout;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView fullWithdrawalTv;

  @NonNull
  public final Button immediateWithdrawalBtn;

  /**
   * Not a child view: bind sets it to the root cast to RelativeLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final EditText withdrawalEd;

  @NonNull
  public final TextView withdrawalRecordTv;

  /**
   * Fields are assigned straight from the arguments with no checks; only bind ensures each one was
   * found and non-null.
   */
  public ActivityWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAccLayout, @NonNull TextView balanceTv,
      @NonNull LinearLayout bottomLayout, @NonNull TextView fullWithdrawalTv,
      @NonNull Button immediateWithdrawalBtn, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull ImageView titleBackBtn, @NonNull TextView titleTv,
      @NonNull LinearLayout topLayout, @NonNull EditText withdrawalEd,
      @NonNull TextView withdrawalRecordTv) {
    this.rootView = rootView;
    this.addAccLayout = addAccLayout;
    this.balanceTv = balanceTv;
    this.bottomLayout = bottomLayout;
    this.fullWithdrawalTv = fullWithdrawalTv;
    this.immediateWithdrawalBtn = immediateWithdrawalBtn;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.withdrawalEd = withdrawalEd;
    this.withdrawalRecordTv = withdrawalRecordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment is left to the addView call so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the sequence, so only one missing view
      // is ever reported per call.
      id = R.id.add_acc_layout;
      RelativeLayout addAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAccLayout == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fullWithdrawalTv;
      TextView fullWithdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (fullWithdrawalTv == null) {
        break missingId;
      }

      id = R.id.immediateWithdrawalBtn;
      Button immediateWithdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediateWithdrawalBtn == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first five children were found. A missing one of those
      // five is reported first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBackBtn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.withdrawalEd;
      EditText withdrawalEd = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEd == null) {
        break missingId;
      }

      id = R.id.withdrawalRecordTv;
      TextView withdrawalRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordTv == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; both this and main refer to the same view.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, addAccLayout, balanceTv,
          bottomLayout, fullWithdrawalTv, immediateWithdrawalBtn, main, recyclerView, titleBackBtn,
          titleTv, topLayout, withdrawalEd, withdrawalRecordTv);
    }
    // Reached only by a break, with id set to the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
