/*
 * Gives typed access to the views of the activity_purse layout: text views, a RecyclerView, a
 * SwipeRefreshLayout, buttons, an image and a relative layout. Both inflate overloads build the
 * tree from the layout resource and then call bind. bind looks up eleven children by id and takes
 * the root itself as the main field. The first lookup that returns null ends bind with a
 * NullPointerException that carries that child's resource name. As a result, a returned binding
 * always has every field set.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class ActivityPurseBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. It is the same object as main.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceLeft;

  @NonNull
  public final TextView balanceTv;

  /**
   * Not a separate child: bind sets it to the cast root, so main and rootView always refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView qAndATv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button topUpBtn;

  @NonNull
  public final RelativeLayout walletInvitationLayout;

  @NonNull
  public final Button withdrawMoneyBtn;

  /**
   * Only assigns the given references; any checking happens in bind before this is called.
   */
  public ActivityPurseBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceLeft,
      @NonNull TextView balanceTv, @NonNull LinearLayout main, @NonNull TextView qAndATv,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView timeTv, @NonNull ImageView titleBackBtn, @NonNull TextView titleTv,
      @NonNull Button topUpBtn, @NonNull RelativeLayout walletInvitationLayout,
      @NonNull Button withdrawMoneyBtn) {
    this.rootView = rootView;
    this.balanceLeft = balanceLeft;
    this.balanceTv = balanceTv;
    this.main = main;
    this.qAndATv = qAndATv;
    this.recyclerView = recyclerView;
    this.swLayout = swLayout;
    this.timeTv = timeTv;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
    this.topUpBtn = topUpBtn;
    this.walletInvitationLayout = walletInvitationLayout;
    this.withdrawMoneyBtn = withdrawMoneyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_purse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block. Only a full run reaches the return inside it.
    missingId: {
      id = R.id.balance_left;
      TextView balanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeft == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      // The root is cast before the third lookup. A root that is not a LinearLayout therefore
      // throws a ClassCastException, unless one of the first two lookups has already broken out.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.q_and_a_tv;
      TextView qAndATv = ViewBindings.findChildViewById(rootView, id);
      if (qAndATv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_up_btn;
      Button topUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (topUpBtn == null) {
        break missingId;
      }

      id = R.id.wallet_invitation_layout;
      RelativeLayout walletInvitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletInvitationLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_money_btn;
      Button withdrawMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyBtn == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in main.
      return new ActivityPurseBinding((LinearLayout) rootView, balanceLeft, balanceTv, main, qAndATv,
          recyclerView, swLayout, timeTv, titleBackBtn, titleTv, topUpBtn, walletInvitationLayout,
          withdrawMoneyBtn);
    }
    // For example, if recycler_view is missing, id holds that id when the block is left, so the
    // message shows its full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
