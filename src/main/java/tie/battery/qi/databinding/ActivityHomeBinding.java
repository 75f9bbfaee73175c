/*
 * Gives typed access to the activity_home layout: each view that carries an id is exposed as a
 * public final field, filled once through the protected constructor. Static factories either
 * inflate the layout or attach to a view that was already inflated from it. Every factory hands
 * off to the data-binding library, which maps the views and builds the concrete subclass before
 * this constructor runs. Callers then read views through these fields instead of looking them up
 * by id.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import tie.battery.qi.R;
import tie.battery.qi.view.BitmapShaderCircularView;
import tie.battery.qi.view.MyCircleProgress;
import tie.battery.qi.view.RoundImageView;

/**
 * Abstract because a concrete subclass supplies the mapped view array. Every field is final and
 * assigned only in the constructor, so none changes after construction.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView addWhiteTv;
    @NonNull
    public final ImageView bayPackageImg;
    /**
     * Baidu SDK map view, held here only as a reference; nothing in this class starts, pauses or
     * destroys it.
     */
    @NonNull
    public final MapView bmapView;
    @NonNull
    public final TextView chargeForRenewalTv;
    @NonNull
    public final RelativeLayout dcjcLayout;
    @NonNull
    public final TextView depositTv;
    @NonNull
    public final ImageView getLocationIcon;
    /**
     * Custom image view types from the app's view package. The concrete subclass casts the mapped
     * views to these types, so the element in the layout must match or construction throws
     * ClassCastException.
     */
    @NonNull
    public final BitmapShaderCircularView imgIcon;
    @NonNull
    public final RoundImageView imgIconBackground;
    @NonNull
    public final ImageView imgMainHfdl;
    @NonNull
    public final ImageView imgMeAgree;
    @NonNull
    public final ImageView imgMeAgree1;
    @NonNull
    public final ImageView imgMeAgreeNext;
    @NonNull
    public final ImageView imgMeBatteryNext;
    @NonNull
    public final ImageView imgMeCall;
    @NonNull
    public final ImageView imgMeCarNext;
    @NonNull
    public final ImageView imgMeFeed;
    @NonNull
    public final ImageView imgMeFeedNext;
    /**
     * Both buttons are plain android.widget.Button references; this class attaches no click
     * handling to them.
     */
    @NonNull
    public final Button immediateAuthenticationBtn;
    @NonNull
    public final Button invitingWithCourtesyIconButton;
    @NonNull
    public final TextView is99Tv;
    @NonNull
    public final RelativeLayout kcqdLayout;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDeposit;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llMe;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LinearLayout llMyBattery;
    @NonNull
    public final LinearLayout llMyCar;
    @NonNull
    public final ImageView messImg;
    @NonNull
    public final RelativeLayout moreMessLayout;
    @NonNull
    public final RelativeLayout myChangeBatterySetMealLayout;
    @NonNull
    public final TextView myChangeBatterySetMealNumTv;
    @NonNull
    public final TextView myChangeBatterySetMealTv;
    /**
     * Two progress views of the same custom type, told apart only by their ids (slots 23 and 31 in
     * the concrete subclass's array); swapping them in the constructor call would still compile.
     */
    @NonNull
    public final MyCircleProgress myCircleProgress;
    @NonNull
    public final MyCircleProgress myCircleProgressCar;
    @NonNull
    public final RelativeLayout myCircleProgressLayout;
    @NonNull
    public final TextView not99Tv;
    @NonNull
    public final RelativeLayout rlAgree;
    @NonNull
    public final RelativeLayout rlAgree1;
    @NonNull
    public final RelativeLayout rlAuth;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlCall;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlInvite;
    /**
     * Despite the rl prefix, this field is typed ImageView, as is rlMore, so code must not treat
     * either as a RelativeLayout.
     */
    @NonNull
    public final ImageView rlLocation;
    @NonNull
    public final RelativeLayout rlMap;
    @NonNull
    public final RelativeLayout rlMapContent;
    @NonNull
    public final ImageView rlMore;
    @NonNull
    public final RelativeLayout rlMoreLayout;
    @NonNull
    public final RelativeLayout rlMsg;
    @NonNull
    public final RelativeLayout rlOrder;
    @NonNull
    public final RelativeLayout rlScan;
    @NonNull
    public final RelativeLayout rlTtt;
    @NonNull
    public final RelativeLayout rlUser;
    /**
     * Support-library swipe-to-refresh container; this class attaches no refresh listener.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvMainBatteryName;
    @NonNull
    public final TextView tvMeBatteryNum;
    @NonNull
    public final TextView tvMeBatteryRentDate;
    /**
     * Typed LinearLayout despite the tv prefix; it wraps the rent-date TextView rather than being
     * one.
     */
    @NonNull
    public final LinearLayout tvMeBatteryRentDateLayout;
    @NonNull
    public final TextView tvMeCarNum;
    @NonNull
    public final TextView tvMeCarRentDate;
    @NonNull
    public final TextView tvMeDeposit;
    @NonNull
    public final TextView tvMeDiscount;
    @NonNull
    public final TextView tvMeMoney;
    @NonNull
    public final TextView tvMeNickName;
    @NonNull
    public final TextView tvMeTel;
    @NonNull
    public final TextView tvScanBattery;
    @NonNull
    public final TextView tvScanBtn;
    @NonNull
    public final TextView tvScanCar;
    @NonNull
    public final RelativeLayout unrecognizedNameLayout;
    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks, and the
     * concrete subclass passes 0. The view parameters come in the same order as the fields.
     * Several share a type, so a caller that swaps two of them still compiles but fills the wrong
     * field.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addWhiteTv, ImageView bayPackageImg, MapView bmapView, TextView chargeForRenewalTv,
        RelativeLayout dcjcLayout, TextView depositTv, ImageView getLocationIcon,
        BitmapShaderCircularView imgIcon, RoundImageView imgIconBackground, ImageView imgMainHfdl,
        ImageView imgMeAgree, ImageView imgMeAgree1, ImageView imgMeAgreeNext,
        ImageView imgMeBatteryNext, ImageView imgMeCall, ImageView imgMeCarNext,
        ImageView imgMeFeed, ImageView imgMeFeedNext, Button immediateAuthenticationBtn,
        Button invitingWithCourtesyIconButton, TextView is99Tv, RelativeLayout kcqdLayout,
        LinearLayout llContent, LinearLayout llDeposit, LinearLayout llDiscount, LinearLayout llMe,
        LinearLayout llMoney, LinearLayout llMyBattery, LinearLayout llMyCar, ImageView messImg,
        RelativeLayout moreMessLayout, RelativeLayout myChangeBatterySetMealLayout,
        TextView myChangeBatterySetMealNumTv, TextView myChangeBatterySetMealTv,
        MyCircleProgress myCircleProgress, MyCircleProgress myCircleProgressCar,
        RelativeLayout myCircleProgressLayout, TextView not99Tv, RelativeLayout rlAgree,
        RelativeLayout rlAgree1, RelativeLayout rlAuth, RelativeLayout rlBottom,
        RelativeLayout rlCall, RelativeLayout rlFeedback, RelativeLayout rlInvite,
        ImageView rlLocation, RelativeLayout rlMap, RelativeLayout rlMapContent, ImageView rlMore,
        RelativeLayout rlMoreLayout, RelativeLayout rlMsg, RelativeLayout rlOrder,
        RelativeLayout rlScan, RelativeLayout rlTtt, RelativeLayout rlUser,
        SwipeRefreshLayout swipeRefresh, TextView tvMainBatteryName, TextView tvMeBatteryNum,
        TextView tvMeBatteryRentDate, LinearLayout tvMeBatteryRentDateLayout,
        TextView tvMeCarNum, TextView tvMeCarRentDate, TextView tvMeDeposit,
        TextView tvMeDiscount, TextView tvMeMoney, TextView tvMeNickName,
        TextView tvMeTel, TextView tvScanBattery, TextView tvScanBtn,
        TextView tvScanCar, RelativeLayout unrecognizedNameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored unchanged; no null checks are done here, so the @NonNull
        // promise depends on the caller passing a view for every slot.
        this.addWhiteTv = addWhiteTv;
        this.bayPackageImg = bayPackageImg;
        this.bmapView = bmapView;
        this.chargeForRenewalTv = chargeForRenewalTv;
        this.dcjcLayout = dcjcLayout;
        this.depositTv = depositTv;
        this.getLocationIcon = getLocationIcon;
        this.imgIcon = imgIcon;
        this.imgIconBackground = imgIconBackground;
        this.imgMainHfdl = imgMainHfdl;
        this.imgMeAgree = imgMeAgree;
        this.imgMeAgree1 = imgMeAgree1;
        this.imgMeAgreeNext = imgMeAgreeNext;
        this.imgMeBatteryNext = imgMeBatteryNext;
        this.imgMeCall = imgMeCall;
        this.imgMeCarNext = imgMeCarNext;
        this.imgMeFeed = imgMeFeed;
        this.imgMeFeedNext = imgMeFeedNext;
        this.immediateAuthenticationBtn = immediateAuthenticationBtn;
        this.invitingWithCourtesyIconButton = invitingWithCourtesyIconButton;
        this.is99Tv = is99Tv;
        this.kcqdLayout = kcqdLayout;
        this.llContent = llContent;
        this.llDeposit = llDeposit;
        this.llDiscount = llDiscount;
        this.llMe = llMe;
        this.llMoney = llMoney;
        this.llMyBattery = llMyBattery;
        this.llMyCar = llMyCar;
        this.messImg = messImg;
        this.moreMessLayout = moreMessLayout;
        this.myChangeBatterySetMealLayout = myChangeBatterySetMealLayout;
        this.myChangeBatterySetMealNumTv = myChangeBatterySetMealNumTv;
        this.myChangeBatterySetMealTv = myChangeBatterySetMealTv;
        this.myCircleProgress = myCircleProgress;
        this.myCircleProgressCar = myCircleProgressCar;
        this.myCircleProgressLayout = myCircleProgressLayout;
        this.not99Tv = not99Tv;
        this.rlAgree = rlAgree;
        this.rlAgree1 = rlAgree1;
        this.rlAuth = rlAuth;
        this.rlBottom = rlBottom;
        this.rlCall = rlCall;
        this.rlFeedback = rlFeedback;
        this.rlInvite = rlInvite;
        this.rlLocation = rlLocation;
        this.rlMap = rlMap;
        this.rlMapContent = rlMapContent;
        this.rlMore = rlMore;
        this.rlMoreLayout = rlMoreLayout;
        this.rlMsg = rlMsg;
        this.rlOrder = rlOrder;
        this.rlScan = rlScan;
        this.rlTtt = rlTtt;
        this.rlUser = rlUser;
        this.swipeRefresh = swipeRefresh;
        this.tvMainBatteryName = tvMainBatteryName;
        this.tvMeBatteryNum = tvMeBatteryNum;
        this.tvMeBatteryRentDate = tvMeBatteryRentDate;
        this.tvMeBatteryRentDateLayout = tvMeBatteryRentDateLayout;
        this.tvMeCarNum = tvMeCarNum;
        this.tvMeCarRentDate = tvMeCarRentDate;
        this.tvMeDeposit = tvMeDeposit;
        this.tvMeDiscount = tvMeDiscount;
        this.tvMeMoney = tvMeMoney;
        this.tvMeNickName = tvMeNickName;
        this.tvMeTel = tvMeTel;
        this.tvScanBattery = tvScanBattery;
        this.tvScanBtn = tvScanBtn;
        this.tvScanCar = tvScanCar;
        this.unrecognizedNameLayout = unrecognizedNameLayout;
    }
    /**
     * Uses the app-wide default component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is an untyped Object that may be null, and it is handed to the
     * library unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id through the library so the result is the
        // concrete binding, not a bare view. The explicit type argument lets it be returned
        // without a cast.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the tree is inflated detached, and the caller must add
        // binding.getRoot() itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means layout parameters on the root element are
        // not resolved against any container.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    /**
     * For a view tree already inflated from activity_home, such as one an activity has set; uses
     * the default component.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's static bind with this layout id and casts the result to
        // this type, so the view must come from activity_home.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
