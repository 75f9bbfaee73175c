/*
 * Binds activity_discount_list into final fields: a MyRecyclerView list, two TextViews and
 * layoutBack, the included base header's binding. The static inflate overloads create the layout
 * and bind wraps one already inflated. All of them return via ViewDataBinding using the default
 * binding component.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.view.MyRecyclerView;

/**
 * Binding for activity_discount_list, the coupon lists (module.oder.DiscountListActivity and
 * DiscountCarListActivity): one public field per view with an id plus the included activity_base
 * header as a nested binding.
 */
public abstract class ActivityDiscountListBinding extends ViewDataBinding {
  public final ActivityBaseBinding layoutBack;

  public final MyRecyclerView myRecyclerView;

  public final TextView tvGetDiscount;

  public final TextView tvNoUseDiscount;

  protected ActivityDiscountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseBinding layoutBack, MyRecyclerView myRecyclerView,
      TextView tvGetDiscount, TextView tvNoUseDiscount) {
    // Stores each view as given; the superclass holds the binding component, the root and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.myRecyclerView = myRecyclerView;
    this.tvGetDiscount = tvGetDiscount;
    this.tvNoUseDiscount = tvNoUseDiscount;
  }

  public static ActivityDiscountListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, and the returned binding still
    // describes the layout itself rather than root.
    return ViewDataBinding.<ActivityDiscountListBinding>inflateInternal(inflater,
        R.layout.activity_discount_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiscountListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDiscountListBinding bind(View view) {
    return (ActivityDiscountListBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_discount_list);
  }
}
