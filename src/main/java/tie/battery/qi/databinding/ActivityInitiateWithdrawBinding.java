/*
 * Gives typed access to the views of the initiate-withdraw screen: an amount label, a phone label,
 * two time labels, a title bar with back button and title, and a complete button. The inflate
 * overloads build the tree from the layout and pass it to bind. bind checks the seven required
 * children in a fixed order and either constructs the binding or throws for the first missing id.
 * main is the root cast to LinearLayout, so it and rootView refer to one object.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * Use the {@link #inflate} method to inflate the layout and {@link #getRoot} to get its root view.
 */
public final class ActivityInitiateWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView callPhoneTv;

  /**
   * Declared as Button, so the view with id completeBtn in the layout has to be a Button or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button completeBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final TextView titleTv;

  public ActivityInitiateWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView callPhoneTv, @NonNull Button completeBtn,
      @NonNull LinearLayout main, @NonNull TextView timeTv1, @NonNull TextView timeTv2,
      @NonNull ImageView titleBackBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.callPhoneTv = callPhoneTv;
    this.completeBtn = completeBtn;
    this.main = main;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.titleBackBtn = titleBackBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Adding to parent happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_initiate_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each branch breaks out with id still holding the constant just tried. For example, if
    // title_tv is absent, the message names that id even though every earlier view was found.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      // No lookup for main. The cast throws ClassCastException if the root is not a LinearLayout,
      // after the first three lookups have already succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.time_tv_1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv_2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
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

      return new ActivityInitiateWithdrawBinding((LinearLayout) rootView, amountTv, callPhoneTv,
          completeBtn, main, timeTv1, timeTv2, titleBackBtn, titleTv);
    }
    // Runs only after a break, and converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
