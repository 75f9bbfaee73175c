/*
 * Gives typed access to the activity_chang_card_discount layout, which holds the included
 * activity_base layout and a MyRecyclerView. The static inflate overloads create the views from
 * the layout, and the bind overloads attach to views that already exist. Each path goes through
 * ViewDataBinding, which builds the concrete subclass.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tie.battery.qi.R;
import tie.battery.qi.view.MyRecyclerView;

public abstract class ActivityChangCardDiscountBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included activity_base layout, not a view.
   */
  @NonNull
  public final ActivityBaseBinding layoutBack;

  @NonNull
  public final MyRecyclerView myRecyclerView;

  protected ActivityChangCardDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseBinding layoutBack, MyRecyclerView myRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.myRecyclerView = myRecyclerView;
  }

  @NonNull
  public static ActivityChangCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload. There, root supplies layout
    // params, and the views are attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangCardDiscountBinding>inflateInternal(inflater, R.layout.activity_chang_card_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangCardDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangCardDiscountBinding>inflateInternal(inflater, R.layout.activity_chang_card_discount, null, false, component);
  }

  /**
   * Uses the default component; the view should already be the root of this layout.
   */
  public static ActivityChangCardDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangCardDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_chang_card_discount.
    return (ActivityChangCardDiscountBinding)bind(component, view, R.layout.activity_chang_card_discount);
  }
}
