/*
 * Binds the bicycle info layout, whose LinearLayout root holds a back image, a contact area and
 * several text views. Either inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each child by id, stops at the first absent one and
 * reports it in a NullPointerException. No nested bindings are used here; every field is a plain
 * view.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBicycleInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout contactCustomerService;

  @NonNull
  public final TextView frameNumberTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView reLetTv;

  @NonNull
  public final TextView remainingLeaseTermTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView surrenderOfTenancyTv;

  @NonNull
  public final TextView vehicleNumberTv;

  /**
   * Takes views that have already been found and stores them unchecked. When the instance is built
   * by bind, main and rootView are the same object.
   */
  public ActivityBicycleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView agentNameTv,
      @NonNull ImageView backImg, @NonNull LinearLayout contactCustomerService,
      @NonNull TextView frameNumberTv, @NonNull LinearLayout main, @NonNull TextView reLetTv,
      @NonNull TextView remainingLeaseTermTv, @NonNull TextView statusTv,
      @NonNull TextView surrenderOfTenancyTv, @NonNull TextView vehicleNumberTv) {
    this.rootView = rootView;
    this.agentNameTv = agentNameTv;
    this.backImg = backImg;
    this.contactCustomerService = contactCustomerService;
    this.frameNumberTv = frameNumberTv;
    this.main = main;
    this.reLetTv = reLetTv;
    this.remainingLeaseTermTv = remainingLeaseTermTv;
    this.statusTv = statusTv;
    this.surrenderOfTenancyTv = surrenderOfTenancyTv;
    this.vehicleNumberTv = vehicleNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBicycleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent causes a NullPointerException at addView. The root is
   * added only after inflation, with parent supplying its layout params.
   */
  @NonNull
  public static ActivityBicycleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492916, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBicycleInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = 2131296368;
      TextView agentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (agentNameTv == null) {
        break missingId;
      }

      id = 2131296781;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = 2131296993;
      LinearLayout contactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerService == null) {
        break missingId;
      }

      id = 2131297211;
      TextView frameNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (frameNumberTv == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched for. The cast comes after four lookups,
      // so a missing agent name, back image, contact area or frame number view is reported before
      // a wrong root type.
      LinearLayout main = (LinearLayout) rootView;

      id = 2131298468;
      TextView reLetTv = ViewBindings.findChildViewById(rootView, id);
      if (reLetTv == null) {
        break missingId;
      }

      id = 2131298498;
      TextView remainingLeaseTermTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingLeaseTermTv == null) {
        break missingId;
      }

      id = 2131298685;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = 2131298718;
      TextView surrenderOfTenancyTv = ViewBindings.findChildViewById(rootView, id);
      if (surrenderOfTenancyTv == null) {
        break missingId;
      }

      id = 2131298934;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views. The same root is passed both as rootView
      // and as main.
      return new ActivityBicycleInfoBinding((LinearLayout) rootView, agentNameTv, backImg,
          contactCustomerService, frameNumberTv, main, reLetTv, remainingLeaseTermTv, statusTv,
          surrenderOfTenancyTv, vehicleNumberTv);
    }
    // For example, if the status view's id is absent, id still holds that value at the break, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
