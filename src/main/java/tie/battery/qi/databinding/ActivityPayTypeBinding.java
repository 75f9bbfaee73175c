/*
 * Exposes the views of the activity_pay_type layout as public final fields: two pairs of
 * ImageViews, two TextViews and the included activity_base binding. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_type,
 * and those without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The fields are set once by the protected constructor, which
 * a concrete subclass calls with views it has already mapped.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityPayTypeBinding extends ViewDataBinding {
  public final ImageView imgPayAli;

  public final ImageView imgPayAliCheck;

  public final ImageView imgPayWx;

  public final ImageView imgPayWxCheck;

  /**
   * Binding of the included activity_base layout rather than a plain view, so its own fields are
   * reached through it.
   */
  public final ActivityBaseBinding layoutBack;

  public final TextView tvPay;

  public final TextView tvPayMoney;

  /**
   * A subclass must pass the views in exactly this parameter order; _localFieldCount tells the
   * base class how many observed field slots to allocate.
   */
  protected ActivityPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPayAli, ImageView imgPayAliCheck, ImageView imgPayWx, ImageView imgPayWxCheck,
      ActivityBaseBinding layoutBack, TextView tvPay, TextView tvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPayAli = imgPayAli;
    this.imgPayAliCheck = imgPayAliCheck;
    this.imgPayWx = imgPayWx;
    this.imgPayWxCheck = imgPayWxCheck;
    this.layoutBack = layoutBack;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
  }

  public static ActivityPayTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityPayTypeBinding>inflateInternal(inflater, R.layout.activity_pay_type, root, attachToRoot, component);
  }

  public static ActivityPayTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same layout with no parent, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<ActivityPayTypeBinding>inflateInternal(inflater, R.layout.activity_pay_type, null, false, component);
  }

  public static ActivityPayTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayTypeBinding bind(View view, Object component) {
    // The cast narrows the base result; view must be the root of an inflated activity_pay_type
    // layout.
    return (ActivityPayTypeBinding)bind(component, view, R.layout.activity_pay_type);
  }
}
