/*
 * Holds typed references to the views of the activity_rent_car layout: car rental text fields,
 * discount and payment-option containers, a recommendation-code EditText, and the included
 * activity_base binding. Apart from the layout id, it works the same way as the battery rent
 * binding. Compared with that binding it has car number and plan name fields, and it has no
 * package card, rent cycle or sub/add container fields. The static overloads without a component
 * fill in DataBindingUtil's default and call the deprecated overloads. Those overloads pass
 * R.layout.activity_rent_car to ViewDataBinding to create the concrete subclass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityRentCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlipayCheck;

  /**
   * The binding of the included activity_base layout, not a view. Anything it needs from this
   * screen has to be passed through its own binding.
   */
  @NonNull
  public final ActivityBaseBinding layoutBack;

  @NonNull
  public final RelativeLayout llDiscount;

  /**
   * The only input view in this layout. Its text is read from the widget directly, because no
   * binding variables exist to carry it.
   */
  @NonNull
  public final EditText recommendationCodeEd;

  @NonNull
  public final TextView recommendationCodeTv;

  @NonNull
  public final RelativeLayout rlAliAuth;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCarDate;

  @NonNull
  public final TextView tvCarDeposit;

  @NonNull
  public final TextView tvCarDepositNo;

  @NonNull
  public final TextView tvCarDepositResult;

  @NonNull
  public final TextView tvCarMoneyTotal;

  @NonNull
  public final TextView tvCarMonthRent;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarPlanName;

  @NonNull
  public final TextView tvCarRentMoney;

  @NonNull
  public final TextView tvCarRentTemp;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHfRent;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSub;

  /**
   * The subclass must pass the views in this alphabetical parameter order. Many neighbouring
   * parameters share the TextView type, so a misordered argument compiles without error but binds
   * a field to the wrong view.
   */
  protected ActivityRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlipayCheck, ActivityBaseBinding layoutBack, RelativeLayout llDiscount,
      EditText recommendationCodeEd, TextView recommendationCodeTv, RelativeLayout rlAliAuth,
      TextView tvAdd, TextView tvCarDate, TextView tvCarDeposit, TextView tvCarDepositNo,
      TextView tvCarDepositResult, TextView tvCarMoneyTotal, TextView tvCarMonthRent,
      TextView tvCarNo, TextView tvCarNum, TextView tvCarPlanName, TextView tvCarRentMoney,
      TextView tvCarRentTemp, TextView tvDiscount, TextView tvHfRent, TextView tvRent,
      TextView tvSub) {
    // The superclass is initialised before the final fields, and each field is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlipayCheck = imgAlipayCheck;
    this.layoutBack = layoutBack;
    this.llDiscount = llDiscount;
    this.recommendationCodeEd = recommendationCodeEd;
    this.recommendationCodeTv = recommendationCodeTv;
    this.rlAliAuth = rlAliAuth;
    this.tvAdd = tvAdd;
    this.tvCarDate = tvCarDate;
    this.tvCarDeposit = tvCarDeposit;
    this.tvCarDepositNo = tvCarDepositNo;
    this.tvCarDepositResult = tvCarDepositResult;
    this.tvCarMoneyTotal = tvCarMoneyTotal;
    this.tvCarMonthRent = tvCarMonthRent;
    this.tvCarNo = tvCarNo;
    this.tvCarNum = tvCarNum;
    this.tvCarPlanName = tvCarPlanName;
    this.tvCarRentMoney = tvCarRentMoney;
    this.tvCarRentTemp = tvCarRentTemp;
    this.tvDiscount = tvDiscount;
    this.tvHfRent = tvHfRent;
    this.tvRent = tvRent;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRentCarBinding>inflateInternal(inflater, R.layout.activity_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ActivityRentCarBinding>inflateInternal(inflater, R.layout.activity_rent_car, null, false, component);
  }

  public static ActivityRentCarBinding bind(@NonNull View view) {
    // Uses the default component, so adapters registered through DataBindingUtil also apply when
    // binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create. The cast succeeds only when the view came from
    // activity_rent_car.
    return (ActivityRentCarBinding)bind(component, view, R.layout.activity_rent_car);
  }
}
