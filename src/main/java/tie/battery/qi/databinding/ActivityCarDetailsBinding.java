/*
 * Exposes typed references to the views of the activity_car_details layout and offers static ways
 * to obtain them. The inflate overloads build that layout, and the bind overloads wrap a view that
 * already shows it. Both paths end in ViewDataBinding, which creates the concrete subclass and
 * hands the found views to the protected constructor. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated ones.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityCarDetailsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included activity_base layout rather than a plain view, so the
   * included views are reached through this object.
   */
  @NonNull
  public final ActivityBaseBinding layoutBack;

  @NonNull
  public final LinearLayout llCarTime;

  @NonNull
  public final TextView tvCarAgent;

  @NonNull
  public final TextView tvCarCard;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarRentHave;

  @NonNull
  public final TextView tvCarRentTime;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvCarStore;

  @NonNull
  public final TextView tvExitRent;

  @NonNull
  public final TextView tvRent;

  /**
   * Receives views that have already been found; the int tells the base class how many observed
   * local fields to track.
   */
  protected ActivityCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseBinding layoutBack, LinearLayout llCarTime, TextView tvCarAgent,
      TextView tvCarCard, TextView tvCarNum, TextView tvCarRentHave, TextView tvCarRentTime,
      TextView tvCarStatus, TextView tvCarStore, TextView tvExitRent, TextView tvRent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.llCarTime = llCarTime;
    this.tvCarAgent = tvCarAgent;
    this.tvCarCard = tvCarCard;
    this.tvCarNum = tvCarNum;
    this.tvCarRentHave = tvCarRentHave;
    this.tvCarRentTime = tvCarRentTime;
    this.tvCarStatus = tvCarStatus;
    this.tvCarStore = tvCarStore;
    this.tvExitRent = tvExitRent;
    this.tvRent = tvRent;
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, root, attachToRoot, component);
  }

  /**
   * Gives no parent and passes attachToRoot as false, so the caller must add the returned root to
   * a view tree.
   */
  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, null, false, component);
  }

  public static ActivityCarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_car_details; the layout id lets the base
   * class pick the matching binding.
   */
  @Deprecated
  public static ActivityCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarDetailsBinding)bind(component, view, R.layout.activity_car_details);
  }
}
