/*
 * Exposes the views of item_discount_list through final fields, three LinearLayouts and seven text
 * views, and offers factories that inflate that layout or bind an existing view of it. Short
 * overloads fill in the default binding component and forward to deprecated ones. Those let
 * ViewDataBinding build the concrete subclass of this abstract class.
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

@SuppressWarnings("unchecked")
public abstract class ItemDiscountListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiscountMoneyBg;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llNoMoney;

  @NonNull
  public final TextView tvDiscountCondition;

  @NonNull
  public final TextView tvDiscountDate;

  @Nullable
  public final TextView tvDiscountDescribe;

  @Nullable
  public final TextView tvDiscountDeviceType;

  @Nullable
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountMoneyLeft;

  @Nullable
  public final TextView tvDiscountType;

  /**
   * Takes all ten views from the concrete subclass in field order and passes the component, root
   * and local field count straight to ViewDataBinding. The nullable views may arrive as null.
   */
  protected ItemDiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDiscountMoneyBg, LinearLayout llMoney, LinearLayout llNoMoney,
      TextView tvDiscountCondition, TextView tvDiscountDate, TextView tvDiscountDescribe,
      TextView tvDiscountDeviceType, TextView tvDiscountMoney, TextView tvDiscountMoneyLeft,
      TextView tvDiscountType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscountMoneyBg = llDiscountMoneyBg;
    this.llMoney = llMoney;
    this.llNoMoney = llNoMoney;
    this.tvDiscountCondition = tvDiscountCondition;
    this.tvDiscountDate = tvDiscountDate;
    this.tvDiscountDescribe = tvDiscountDescribe;
    this.tvDiscountDeviceType = tvDiscountDeviceType;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountMoneyLeft = tvDiscountMoneyLeft;
    this.tvDiscountType = tvDiscountType;
  }

  @NonNull
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is required; attachToRoot chooses whether the inflated tree is added to it.
    return ViewDataBinding.<ItemDiscountListBinding>inflateInternal(inflater, R.layout.item_discount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root comes back detached and the caller must attach it.
    return ViewDataBinding.<ItemDiscountListBinding>inflateInternal(inflater, R.layout.item_discount_list, null, false, component);
  }

  public static ItemDiscountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_discount_list.
    return (ItemDiscountListBinding)bind(component, view, R.layout.item_discount_list);
  }
}
