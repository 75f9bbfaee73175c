/*
 * Holds typed references to the 25 views of the activity_rent layout: text fields for battery
 * rental details and totals, a few RelativeLayout and LinearLayout containers, one ImageView, one
 * EditText, and the binding of an included activity_base layout. The static inflate and bind
 * factories match those of the other bindings here. The no-component overloads fill in
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * call ViewDataBinding with R.layout.activity_rent, so the concrete subclass gets built and fills
 * every field through the constructor.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityRentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlipayCheck;

  /**
   * A nested binding rather than a view. Its own invalidation, pending state and lifecycle owner
   * are kept in step by the concrete subclass.
   */
  @NonNull
  public final ActivityBaseBinding layoutBack;

  @NonNull
  public final RelativeLayout llDiscount;

  @NonNull
  public final RelativeLayout packageCardLayout;

  @NonNull
  public final TextView packageCardTv;

  /**
   * The only EditText in the layout, so it is the only field here that takes text typed by the
   * user. Its content is read directly from the view, not through binding variables.
   */
  @NonNull
  public final EditText recommendationCodeEd;

  @NonNull
  public final TextView recommendationCodeTv;

  @NonNull
  public final TextView rentCycleTv;

  @NonNull
  public final RelativeLayout rlAliAuth;

  @NonNull
  public final LinearLayout subAddLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBatteryDate;

  @NonNull
  public final TextView tvBatteryDeposit;

  @NonNull
  public final TextView tvBatteryDepositNo;

  @NonNull
  public final TextView tvBatteryDepositResult;

  @NonNull
  public final TextView tvBatteryMoneyTotal;

  @NonNull
  public final TextView tvBatteryMonthRent;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvBatteryRentMoney;

  @NonNull
  public final TextView tvBatteryRentTemp;

  @NonNull
  public final TextView tvBatterySize;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHfRent;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSub;

  /**
   * The parameters are in alphabetical order of field name, and a subclass must pass the mapped
   * views in exactly this order. A swap between two TextView arguments would still compile but
   * would point fields at the wrong views. _localFieldCount counts observed local fields:
   * layoutBack is one of them.
   */
  protected ActivityRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlipayCheck, ActivityBaseBinding layoutBack, RelativeLayout llDiscount,
      RelativeLayout packageCardLayout, TextView packageCardTv, EditText recommendationCodeEd,
      TextView recommendationCodeTv, TextView rentCycleTv, RelativeLayout rlAliAuth,
      LinearLayout subAddLayout, TextView tvAdd, TextView tvBatteryDate, TextView tvBatteryDeposit,
      TextView tvBatteryDepositNo, TextView tvBatteryDepositResult, TextView tvBatteryMoneyTotal,
      TextView tvBatteryMonthRent, TextView tvBatteryNum, TextView tvBatteryRentMoney,
      TextView tvBatteryRentTemp, TextView tvBatterySize, TextView tvDiscount, TextView tvHfRent,
      TextView tvRent, TextView tvSub) {
    // The superclass is set up before any field is assigned. The fields are final, so each one is
    // set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlipayCheck = imgAlipayCheck;
    this.layoutBack = layoutBack;
    this.llDiscount = llDiscount;
    this.packageCardLayout = packageCardLayout;
    this.packageCardTv = packageCardTv;
    this.recommendationCodeEd = recommendationCodeEd;
    this.recommendationCodeTv = recommendationCodeTv;
    this.rentCycleTv = rentCycleTv;
    this.rlAliAuth = rlAliAuth;
    this.subAddLayout = subAddLayout;
    this.tvAdd = tvAdd;
    this.tvBatteryDate = tvBatteryDate;
    this.tvBatteryDeposit = tvBatteryDeposit;
    this.tvBatteryDepositNo = tvBatteryDepositNo;
    this.tvBatteryDepositResult = tvBatteryDepositResult;
    this.tvBatteryMoneyTotal = tvBatteryMoneyTotal;
    this.tvBatteryMonthRent = tvBatteryMonthRent;
    this.tvBatteryNum = tvBatteryNum;
    this.tvBatteryRentMoney = tvBatteryRentMoney;
    this.tvBatteryRentTemp = tvBatteryRentTemp;
    this.tvBatterySize = tvBatterySize;
    this.tvDiscount = tvDiscount;
    this.tvHfRent = tvHfRent;
    this.tvRent = tvRent;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered through DataBindingUtil apply
    // to the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters for the returned root view.
    return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no layout parameters from
    // a parent until it is added to one.
    return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, null, false, component);
  }

  public static ActivityRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for the view. The cast only holds if the view
    // was inflated from activity_rent.
    return (ActivityRentBinding)bind(component, view, R.layout.activity_rent);
  }
}
