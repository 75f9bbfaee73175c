/*
 * Holds typed references to the twelve views of the item_order_list layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * or bind overload that takes no component gets the data binding library's default component and
 * forwards it to the overload that does take one. That overload passes the layout id to
 * ViewDataBinding's inflateInternal or bind and casts the result to this type. Because the class
 * is abstract, a subclass such as ItemOrderListBindingImpl supplies the views through the
 * protected constructor.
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

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderDiscount;

  @NonNull
  public final LinearLayout orderDepositLayout;

  @NonNull
  public final TextView tvOrderDeposit;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderRent;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRentTitle;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * each view in the final field of the same name, in parameter order.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderDiscount, LinearLayout orderDepositLayout, TextView tvOrderDeposit,
      TextView tvOrderDiscount, TextView tvOrderNo, TextView tvOrderRent, TextView tvOrderStatus,
      TextView tvOrderTime, TextView tvOrderTitle, TextView tvOrderTotal, TextView tvOrderType,
      TextView tvRentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderDiscount = llOrderDiscount;
    this.orderDepositLayout = orderDepositLayout;
    this.tvOrderDeposit = tvOrderDeposit;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderRent = tvOrderRent;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderType = tvOrderType;
    this.tvRentTitle = tvRentTitle;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the cast depends on
    // item_order_list being bound to this type.
    return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_order_list instead of inflating a new one.
   */
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the given view.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
