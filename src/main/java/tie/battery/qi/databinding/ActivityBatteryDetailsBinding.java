/*
 * Exposes the views of the activity_battery_details layout as final fields of a binding object,
 * and offers static factories to create it. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and delegates to its component-taking
 * twin, which hands R.layout.activity_battery_details to ViewDataBinding.
 * ActivityBatteryDetailsBindingImpl resolves the views and passes them to the protected
 * constructor.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import tie.battery.qi.R;
import tie.battery.qi.view.MySlidingDrawer;

public abstract class ActivityBatteryDetailsBinding extends ViewDataBinding {
  public final MapView bmapView;

  public final RelativeLayout depositLayout;

  public final ImageView imgBatteryDate;

  public final ImageView imgBatteryPower;

  public final ImageView imgLockStatus;

  public final ImageView imgMeCall;

  public final ImageView imgOpenStatus;

  /**
   * This is a nested binding for the included activity_base layout, not a plain view. The subclass
   * drives its pending bindings and lifecycle owner through this binding.
   */
  public final ActivityBaseBinding layoutBack;

  public final LinearLayout llContent;

  public final LinearLayout llTop;

  public final RelativeLayout rlBatteryName;

  public final RelativeLayout rlBell;

  public final RelativeLayout rlCall;

  public final RelativeLayout rlExitRent;

  public final RelativeLayout rlLock;

  public final RelativeLayout rlPay;

  public final RelativeLayout rlToMap;

  public final MySlidingDrawer slidingDrawer;

  public final TextView tvBatteryDate;

  public final TextView tvBatteryNum;

  public final TextView tvBatteryPower;

  public final TextView tvBatteryType;

  public final TextView tvLockStatus;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners; the subclass passes 1 so that layoutBack can be watched. Each view argument is
   * stored as given and never reassigned, so a null here leaves the matching field null for the
   * object's whole life.
   */
  protected ActivityBatteryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, RelativeLayout depositLayout, ImageView imgBatteryDate,
      ImageView imgBatteryPower, ImageView imgLockStatus, ImageView imgMeCall,
      ImageView imgOpenStatus, ActivityBaseBinding layoutBack, LinearLayout llContent,
      LinearLayout llTop, RelativeLayout rlBatteryName, RelativeLayout rlBell, RelativeLayout rlCall,
      RelativeLayout rlExitRent, RelativeLayout rlLock, RelativeLayout rlPay,
      RelativeLayout rlToMap, MySlidingDrawer slidingDrawer, TextView tvBatteryDate,
      TextView tvBatteryNum, TextView tvBatteryPower, TextView tvBatteryType,
      TextView tvLockStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.depositLayout = depositLayout;
    this.imgBatteryDate = imgBatteryDate;
    this.imgBatteryPower = imgBatteryPower;
    this.imgLockStatus = imgLockStatus;
    this.imgMeCall = imgMeCall;
    this.imgOpenStatus = imgOpenStatus;
    this.layoutBack = layoutBack;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rlBatteryName = rlBatteryName;
    this.rlBell = rlBell;
    this.rlCall = rlCall;
    this.rlExitRent = rlExitRent;
    this.rlLock = rlLock;
    this.rlPay = rlPay;
    this.rlToMap = rlToMap;
    this.slidingDrawer = slidingDrawer;
    this.tvBatteryDate = tvBatteryDate;
    this.tvBatteryNum = tvBatteryNum;
    this.tvBatteryPower = tvBatteryPower;
    this.tvBatteryType = tvBatteryType;
    this.tvLockStatus = tvLockStatus;
  }

  /**
   * With attachToRoot false, the hierarchy is built using root's layout parameters but is not
   * added to it, and the caller attaches binding.getRoot() itself.
   */
  public static ActivityBatteryDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBatteryDetailsBinding>inflateInternal(inflater, R.layout.activity_battery_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root element are
   * not resolved against any container.
   */
  public static ActivityBatteryDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBatteryDetailsBinding>inflateInternal(inflater, R.layout.activity_battery_details, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of activity_battery_details
   * so that it matches the layout id passed below.
   */
  public static ActivityBatteryDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryDetailsBinding bind(View view, Object component) {
    return (ActivityBatteryDetailsBinding)bind(component, view, R.layout.activity_battery_details);
  }
}
