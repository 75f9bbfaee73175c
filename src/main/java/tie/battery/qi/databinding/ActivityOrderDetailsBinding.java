/*
 * Gives typed access to the views of the activity_order_details layout. There is one public final
 * field per view with an id, plus layoutBack, which holds a nested binding instead of a View. The
 * static inflate and bind methods pass that layout's resource id to the data binding library. The
 * library builds a concrete subclass whose constructor finds each view and hands it to the
 * protected constructor here. Fields are set once there, so they can be read as soon as inflate or
 * bind returns.
 */
package tie.battery.qi.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityOrderDetailsBinding extends android.databinding.ViewDataBinding {

    public final LinearLayout changeCardPayType;
    public final TextView changeTvPayTypeDeposit;
    public final RelativeLayout depositAuthorizationLayout;
    public final TextView depositAuthorizationTv;
    /**
     * A binding for an included layout rather than a View; the subclass links it as a contained
     * binding so that its pending work runs with this one's.
     */
    public final ActivityBaseBinding layoutBack;
    public final LinearLayout llButton;
    public final LinearLayout llOrderBattery;
    public final LinearLayout llPayType;
    public final TextView packageCard;
    public final RelativeLayout rlOrderCar;
    public final RelativeLayout rlPayTime;
    public final TextView tvBatteryDeposit;
    public final RelativeLayout tvBatteryDepositLayout;
    public final TextView tvBatteryNum;
    public final TextView tvBatteryRentMoney;
    public final TextView tvBatteryRentTemp;
    public final RelativeLayout tvBatteryRentTempLayout;
    public final TextView tvBatteryType;
    public final TextView tvCancelOrder;
    public final TextView tvCarNum;
    public final TextView tvDiscounts;
    public final TextView tvMoneyTotal;
    public final TextView tvOrderNum;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvPayOrder;
    public final TextView tvPayTime;
    public final TextView tvPayTypeRent;
    public final TextView tvRentDate;
    public final RelativeLayout tvRentDateLayout;
    public final TextView tvServerAddress;
    public final RelativeLayout tvServerAddressLayout;

    /**
     * _localFieldCount goes straight to the library base class, which sizes its table of observed
     * fields from it. The views arrive in alphabetical parameter order, which is not their order
     * in the layout, so callers must match positions exactly.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent,
                                          android.view.View _root, int _localFieldCount, LinearLayout changeCardPayType, TextView changeTvPayTypeDeposit, RelativeLayout depositAuthorizationLayout, TextView depositAuthorizationTv, ActivityBaseBinding layoutBack, LinearLayout llButton, LinearLayout llOrderBattery, LinearLayout llPayType, TextView packageCard, RelativeLayout rlOrderCar, RelativeLayout rlPayTime, TextView tvBatteryDeposit, RelativeLayout tvBatteryDepositLayout, TextView tvBatteryNum, TextView tvBatteryRentMoney, TextView tvBatteryRentTemp, RelativeLayout tvBatteryRentTempLayout, TextView tvBatteryType, TextView tvCancelOrder, TextView tvCarNum, TextView tvDiscounts, TextView tvMoneyTotal, TextView tvOrderNum, TextView tvOrderStatus, TextView tvOrderTime, TextView tvPayOrder, TextView tvPayTime, TextView tvPayTypeRent, TextView tvRentDate, RelativeLayout tvRentDateLayout, TextView tvServerAddress, RelativeLayout tvServerAddressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeCardPayType = changeCardPayType;
        this.changeTvPayTypeDeposit = changeTvPayTypeDeposit;
        this.depositAuthorizationLayout = depositAuthorizationLayout;
        this.depositAuthorizationTv = depositAuthorizationTv;
        this.layoutBack = layoutBack;
        this.llButton = llButton;
        this.llOrderBattery = llOrderBattery;
        this.llPayType = llPayType;
        this.packageCard = packageCard;
        this.rlOrderCar = rlOrderCar;
        this.rlPayTime = rlPayTime;
        this.tvBatteryDeposit = tvBatteryDeposit;
        this.tvBatteryDepositLayout = tvBatteryDepositLayout;
        this.tvBatteryNum = tvBatteryNum;
        this.tvBatteryRentMoney = tvBatteryRentMoney;
        this.tvBatteryRentTemp = tvBatteryRentTemp;
        this.tvBatteryRentTempLayout = tvBatteryRentTempLayout;
        this.tvBatteryType = tvBatteryType;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCarNum = tvCarNum;
        this.tvDiscounts = tvDiscounts;
        this.tvMoneyTotal = tvMoneyTotal;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvPayOrder = tvPayOrder;
        this.tvPayTime = tvPayTime;
        this.tvPayTypeRent = tvPayTypeRent;
        this.tvRentDate = tvRentDate;
        this.tvRentDateLayout = tvRentDateLayout;
        this.tvServerAddress = tvServerAddress;
        this.tvServerAddressLayout = tvServerAddressLayout;
    }

    /**
     * Uses the library's default binding component. As with LayoutInflater, attachToRoot true adds
     * the tree to root, while false still lets root supply layout parameters.
     */
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrderDetailsBinding)android.databinding.ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, tie.battery.qi.R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's layout_ attributes from XML are not applied, and the caller must
     * attach the returned root view itself.
     */
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrderDetailsBinding)android.databinding.ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, tie.battery.qi.R.layout.activity_order_details, null, false, bindingComponent);
    }
    /**
     * Binds a tree already inflated from activity_order_details instead of inflating a new one;
     * the layout id tells the library which binding type to build.
     */
    public static ActivityOrderDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailsBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityOrderDetailsBinding)bind(bindingComponent, view, tie.battery.qi.R.layout.activity_order_details);
    }
}
