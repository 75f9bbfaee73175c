/*
 * Exposes the views of the activity_register_step1 layout as public final fields: two EditTexts,
 * one ImageView, six TextViews and the included activity_base binding. The three-argument inflate,
 * the one-argument inflate and bind(View) pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_register_step1. The protected constructor stores each view once; a concrete
 * subclass supplies them after mapping the inflated layout.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import tie.battery.qi.R;

public abstract class ActivityRegisterStep1Binding extends ViewDataBinding {
  public final EditText etRgAccount;

  public final EditText etRgYqm;

  public final ImageView imgAgreement;

  /**
   * Binding of the included activity_base layout, not a view; its own members are reached through
   * this field.
   */
  public final ActivityBaseBinding layoutBack;

  public final TextView tvRgBook;

  public final TextView tvRgContent;

  public final TextView tvRgStep1Code;

  public final TextView tvRgText1;

  public final TextView tvRgText2;

  public final TextView tvTitleRegister;

  /**
   * A subclass must supply the ten views in exactly this order; a swap of two same-typed
   * arguments, such as two TextViews, still compiles but binds the wrong view.
   */
  protected ActivityRegisterStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRgAccount, EditText etRgYqm, ImageView imgAgreement,
      ActivityBaseBinding layoutBack, TextView tvRgBook, TextView tvRgContent,
      TextView tvRgStep1Code, TextView tvRgText1, TextView tvRgText2, TextView tvTitleRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRgAccount = etRgAccount;
    this.etRgYqm = etRgYqm;
    this.imgAgreement = imgAgreement;
    this.layoutBack = layoutBack;
    this.tvRgBook = tvRgBook;
    this.tvRgContent = tvRgContent;
    this.tvRgStep1Code = tvRgStep1Code;
    this.tvRgText1 = tvRgText1;
    this.tvRgText2 = tvRgText2;
    this.tvTitleRegister = tvTitleRegister;
  }

  public static ActivityRegisterStep1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityRegisterStep1Binding>inflateInternal(inflater, R.layout.activity_register_step1, root, attachToRoot, component);
  }

  public static ActivityRegisterStep1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep1Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so no parent-derived layout parameters are applied to the root
    // view.
    return ViewDataBinding.<ActivityRegisterStep1Binding>inflateInternal(inflater, R.layout.activity_register_step1, null, false, component);
  }

  public static ActivityRegisterStep1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep1Binding bind(View view, Object component) {
    // The base result is narrowed by the cast; view must be the root of an inflated
    // activity_register_step1 layout.
    return (ActivityRegisterStep1Binding)bind(component, view, R.layout.activity_register_step1);
  }
}
