/*
 * Holds typed references to the views of the my_fragment_layout layout, whose root is a
 * SwipeRefreshLayout, so callers can reach them without searching by id. Both inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up each required
 * child by id and hands them, together with the root, to the constructor. The object holds only
 * final references, keeps no other state and does not change the views. If any required child is
 * absent, bind throws before an instance exists, so a binding produced by bind has each looked-up
 * field non-null.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.qi.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Each field is public
 * and final and is assigned once in the constructor, so the references stay tied to the view tree
 * that was bound.
 */
public final class MyFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind fills it by casting the view it was given, so it is a
   * SwipeRefreshLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Like each field except rootView and refreshLayout, this is found under the root by its R.id
   * value, and bind only builds a binding when the lookup returned a view of the declared class.
   */
  @NonNull
  public final LinearLayout QALayout;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final FrameLayout avatarImgLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView batterNum;

  @NonNull
  public final TextView batteryImmediateRenewalTv;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final TextView batteryRemainingLeaseTermTv;

  @NonNull
  public final RelativeLayout batteryStorageLayout;

  @NonNull
  public final TextView batteryStorageTv;

  @NonNull
  public final RelativeLayout batteryUnderLeaseLayout;

  @NonNull
  public final TextView batteryUnderLeaseTv;

  @NonNull
  public final TextView bicycleImmediateRenewalTv;

  @NonNull
  public final RelativeLayout bicycleLayout;

  @NonNull
  public final RelativeLayout bicycleUnderLeaseLayout;

  @NonNull
  public final TextView bicycleUnderLeaseTv;

  @NonNull
  public final TextView buyNowTv;

  @NonNull
  public final RelativeLayout byPackageCardLayout;

  @NonNull
  public final TextView carRemainingLeaseTermTv;

  @NonNull
  public final LinearLayout couponCollectionCenterLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final RelativeLayout couponsLayout;

  @NonNull
  public final TextView dailyCheckInTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final LinearLayout devicesLayout;

  @NonNull
  public final LinearLayout earnLayout;

  @NonNull
  public final TextView energyConservationAndEmissionReductionTv;

  @NonNull
  public final ImageView exclamationImg;

  @NonNull
  public final TextView historicalMileageTv;

  @NonNull
  public final RelativeLayout immediateRealNameLayout;

  @NonNull
  public final TextView immediateRealNameTv;

  @NonNull
  public final LinearLayout inviteCourtesyLayout;

  @NonNull
  public final LinearLayout kaCObtainsPowerLayout;

  @NonNull
  public final ImageView levelBadgeIcon;

  @NonNull
  public final LinearLayout messageNotificationLayout;

  @NonNull
  public final LinearLayout myAssetsTopLayout;

  @NonNull
  public final ImageView myBatteryNoIcon;

  @NonNull
  public final LinearLayout myCouponLayout;

  @NonNull
  public final LinearLayout myCustomerServiceIconLayout;

  /**
   * Declared as Button, so the view under this id must be a Button or subclass; a plain TextView
   * with the same id would fail the cast in bind.
   */
  @NonNull
  public final Button myDeviceActionBtn;

  @NonNull
  public final TextView myDeviceCouponInfoTv;

  @NonNull
  public final TextView myEquipment;

  @NonNull
  public final LinearLayout myOrderLayout;

  @NonNull
  public final LinearLayout myPackageLayout;

  @NonNull
  public final TextView myPointsTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout otherServiceBatteryStorageLayout;

  @NonNull
  public final TextView packagePurchasedTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final LinearLayout purchasePackageLayout;

  @NonNull
  public final LinearLayout purseLayout;

  @NonNull
  public final TextView purseTv;

  @NonNull
  public final LinearLayout realNameAuthenticationLayout;

  @NonNull
  public final TextView realNameTv;

  /**
   * Same object as rootView, because bind passes the one cast root for both parameters, so changes
   * made through either field, such as the refreshing state, show on the same widget.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView renewTheLeaseHintImg;

  @NonNull
  public final TextView residualElectricityTv;

  @NonNull
  public final TextView scanCarRentalTv;

  @NonNull
  public final RelativeLayout scanCodeToChangePowerLayout;

  @NonNull
  public final RelativeLayout scanCodeToRentCarLayout;

  @NonNull
  public final TextView scanCodeToRentElectricity;

  @NonNull
  public final LinearLayout securityDepositLayout;

  /**
   * Second Button field; bind checks it like the TextView and layout fields, by a null test after
   * a typed lookup.
   */
  @NonNull
  public final Button settingBtn;

  @NonNull
  public final LinearLayout storageInfoLayout;

  @NonNull
  public final TextView storageInfoTv;

  @NonNull
  public final TextView todayMileageTv;

  @NonNull
  public final TextView tramNumberTv;

  public MyFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout QALayout, @NonNull ImageView avatarImg,
      @NonNull FrameLayout avatarImgLayout, @NonNull RelativeLayout avatarLayout,
      @NonNull TextView batterNum, @NonNull TextView batteryImmediateRenewalTv,
      @NonNull LinearLayout batteryLayout, @NonNull TextView batteryRemainingLeaseTermTv,
      @NonNull RelativeLayout batteryStorageLayout, @NonNull TextView batteryStorageTv,
      @NonNull RelativeLayout batteryUnderLeaseLayout, @NonNull TextView batteryUnderLeaseTv,
      @NonNull TextView bicycleImmediateRenewalTv, @NonNull RelativeLayout bicycleLayout,
      @NonNull RelativeLayout bicycleUnderLeaseLayout, @NonNull TextView bicycleUnderLeaseTv,
      @NonNull TextView buyNowTv, @NonNull RelativeLayout byPackageCardLayout,
      @NonNull TextView carRemainingLeaseTermTv, @NonNull LinearLayout couponCollectionCenterLayout,
      @NonNull TextView couponTv, @NonNull RelativeLayout couponsLayout,
      @NonNull TextView dailyCheckInTv, @NonNull TextView depositTv,
      @NonNull LinearLayout devicesLayout, @NonNull LinearLayout earnLayout,
      @NonNull TextView energyConservationAndEmissionReductionTv,
      @NonNull ImageView exclamationImg, @NonNull TextView historicalMileageTv,
      @NonNull RelativeLayout immediateRealNameLayout, @NonNull TextView immediateRealNameTv,
      @NonNull LinearLayout inviteCourtesyLayout, @NonNull LinearLayout kaCObtainsPowerLayout,
      @NonNull ImageView levelBadgeIcon, @NonNull LinearLayout messageNotificationLayout,
      @NonNull LinearLayout myAssetsTopLayout, @NonNull ImageView myBatteryNoIcon,
      @NonNull LinearLayout myCouponLayout, @NonNull LinearLayout myCustomerServiceIconLayout,
      @NonNull Button myDeviceActionBtn, @NonNull TextView myDeviceCouponInfoTv,
      @NonNull TextView myEquipment, @NonNull LinearLayout myOrderLayout,
      @NonNull LinearLayout myPackageLayout, @NonNull TextView myPointsTv, @NonNull TextView nameTv,
      @NonNull LinearLayout otherServiceBatteryStorageLayout,
      @NonNull TextView packagePurchasedTv, @NonNull TextView phoneNumTv,
      @NonNull LinearLayout purchasePackageLayout, @NonNull LinearLayout purseLayout,
      @NonNull TextView purseTv, @NonNull LinearLayout realNameAuthenticationLayout,
      @NonNull TextView realNameTv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView renewTheLeaseHintImg, @NonNull TextView residualElectricityTv,
      @NonNull TextView scanCarRentalTv, @NonNull RelativeLayout scanCodeToChangePowerLayout,
      @NonNull RelativeLayout scanCodeToRentCarLayout, @NonNull TextView scanCodeToRentElectricity,
      @NonNull LinearLayout securityDepositLayout, @NonNull Button settingBtn,
      @NonNull LinearLayout storageInfoLayout, @NonNull TextView storageInfoTv,
      @NonNull TextView todayMileageTv, @NonNull TextView tramNumberTv) {
    this.rootView = rootView;
    this.QALayout = QALayout;
    this.avatarImg = avatarImg;
    this.avatarImgLayout = avatarImgLayout;
    this.avatarLayout = avatarLayout;
    this.batterNum = batterNum;
    this.batteryImmediateRenewalTv = batteryImmediateRenewalTv;
    this.batteryLayout = batteryLayout;
    this.batteryRemainingLeaseTermTv = batteryRemainingLeaseTermTv;
    this.batteryStorageLayout = batteryStorageLayout;
    this.batteryStorageTv = batteryStorageTv;
    this.batteryUnderLeaseLayout = batteryUnderLeaseLayout;
    this.batteryUnderLeaseTv = batteryUnderLeaseTv;
    this.bicycleImmediateRenewalTv = bicycleImmediateRenewalTv;
    this.bicycleLayout = bicycleLayout;
    this.bicycleUnderLeaseLayout = bicycleUnderLeaseLayout;
    this.bicycleUnderLeaseTv = bicycleUnderLeaseTv;
    this.buyNowTv = buyNowTv;
    this.byPackageCardLayout = byPackageCardLayout;
    this.carRemainingLeaseTermTv = carRemainingLeaseTermTv;
    this.couponCollectionCenterLayout = couponCollectionCenterLayout;
    this.couponTv = couponTv;
    this.couponsLayout = couponsLayout;
    this.dailyCheckInTv = dailyCheckInTv;
    this.depositTv = depositTv;
    this.devicesLayout = devicesLayout;
    this.earnLayout = earnLayout;
    this.energyConservationAndEmissionReductionTv = energyConservationAndEmissionReductionTv;
    this.exclamationImg = exclamationImg;
    this.historicalMileageTv = historicalMileageTv;
    this.immediateRealNameLayout = immediateRealNameLayout;
    this.immediateRealNameTv = immediateRealNameTv;
    this.inviteCourtesyLayout = inviteCourtesyLayout;
    this.kaCObtainsPowerLayout = kaCObtainsPowerLayout;
    this.levelBadgeIcon = levelBadgeIcon;
    this.messageNotificationLayout = messageNotificationLayout;
    this.myAssetsTopLayout = myAssetsTopLayout;
    this.myBatteryNoIcon = myBatteryNoIcon;
    this.myCouponLayout = myCouponLayout;
    this.myCustomerServiceIconLayout = myCustomerServiceIconLayout;
    this.myDeviceActionBtn = myDeviceActionBtn;
    this.myDeviceCouponInfoTv = myDeviceCouponInfoTv;
    this.myEquipment = myEquipment;
    this.myOrderLayout = myOrderLayout;
    this.myPackageLayout = myPackageLayout;
    this.myPointsTv = myPointsTv;
    this.nameTv = nameTv;
    this.otherServiceBatteryStorageLayout = otherServiceBatteryStorageLayout;
    this.packagePurchasedTv = packagePurchasedTv;
    this.phoneNumTv = phoneNumTv;
    this.purchasePackageLayout = purchasePackageLayout;
    this.purseLayout = purseLayout;
    this.purseTv = purseTv;
    this.realNameAuthenticationLayout = realNameAuthenticationLayout;
    this.realNameTv = realNameTv;
    this.refreshLayout = refreshLayout;
    this.renewTheLeaseHintImg = renewTheLeaseHintImg;
    this.residualElectricityTv = residualElectricityTv;
    this.scanCarRentalTv = scanCarRentalTv;
    this.scanCodeToChangePowerLayout = scanCodeToChangePowerLayout;
    this.scanCodeToRentCarLayout = scanCodeToRentCarLayout;
    this.scanCodeToRentElectricity = scanCodeToRentElectricity;
    this.securityDepositLayout = securityDepositLayout;
    this.settingBtn = settingBtn;
    this.storageInfoLayout = storageInfoLayout;
    this.storageInfoTv = storageInfoTv;
    this.todayMileageTv = todayMileageTv;
    this.tramNumberTv = tramNumberTv;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRefreshLayout, so callers can use
   * refresh features on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // No lookup happens here; the value is the view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls parent.addView on
   * it; with false, parent may be null and is only used for layout params.
   */
  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root while a
    // non-null parent still supplies layout params. Passing true would make inflate return the
    // parent instead, and bind would then cast the parent and search under the wrong view.
    View root = inflater.inflate(R.layout.my_fragment_layout, parent, false);
    // Attaching is done by addView after inflation, so the new tree is already inside parent
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, and by then the root may already
    // have been added to parent by the step above.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one from inflate. The view must be a SwipeRefreshLayout whose
   * subtree holds a view of the declared class for each id below, or bind throws.
   */
  @NonNull
  public static MyFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: the success path returns from inside it, so the statements after the block
    // run only when some break missingId was taken.
    missingId: {
      // Lookups follow field order, so when several views are missing, the earliest in this
      // sequence is named. For example, with both QALayout and tramNumberTv absent, the break
      // happens here and the message names QALayout.
      id = R.id.QALayout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id but of another class throws ClassCastException here instead of breaking
      // to the missing-view path.
      LinearLayout QALayout = ViewBindings.findChildViewById(rootView, id);
      if (QALayout == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      // Same pattern as above with ImageView. If this is the first missing view, id already holds
      // R.id.avatarImg when the break runs, and that id ends up in the message.
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatarImgLayout;
      FrameLayout avatarImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImgLayout == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.batterNum;
      TextView batterNum = ViewBindings.findChildViewById(rootView, id);
      if (batterNum == null) {
        break missingId;
      }

      id = R.id.batteryImmediateRenewalTv;
      TextView batteryImmediateRenewalTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryImmediateRenewalTv == null) {
        break missingId;
      }

      id = R.id.batteryLayout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.batteryRemainingLeaseTermTv;
      TextView batteryRemainingLeaseTermTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryRemainingLeaseTermTv == null) {
        break missingId;
      }

      id = R.id.batteryStorageLayout;
      RelativeLayout batteryStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryStorageLayout == null) {
        break missingId;
      }

      id = R.id.batteryStorageTv;
      TextView batteryStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryStorageTv == null) {
        break missingId;
      }

      id = R.id.batteryUnderLeaseLayout;
      RelativeLayout batteryUnderLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryUnderLeaseLayout == null) {
        break missingId;
      }

      id = R.id.batteryUnderLeaseTv;
      TextView batteryUnderLeaseTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryUnderLeaseTv == null) {
        break missingId;
      }

      id = R.id.bicycleImmediateRenewalTv;
      TextView bicycleImmediateRenewalTv = ViewBindings.findChildViewById(rootView, id);
      if (bicycleImmediateRenewalTv == null) {
        break missingId;
      }

      id = R.id.bicycleLayout;
      RelativeLayout bicycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bicycleLayout == null) {
        break missingId;
      }

      id = R.id.bicycleUnderLeaseLayout;
      RelativeLayout bicycleUnderLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (bicycleUnderLeaseLayout == null) {
        break missingId;
      }

      id = R.id.bicycleUnderLeaseTv;
      TextView bicycleUnderLeaseTv = ViewBindings.findChildViewById(rootView, id);
      if (bicycleUnderLeaseTv == null) {
        break missingId;
      }

      id = R.id.buyNowTv;
      TextView buyNowTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNowTv == null) {
        break missingId;
      }

      id = R.id.byPackageCardLayout;
      RelativeLayout byPackageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (byPackageCardLayout == null) {
        break missingId;
      }

      id = R.id.carRemainingLeaseTermTv;
      TextView carRemainingLeaseTermTv = ViewBindings.findChildViewById(rootView, id);
      if (carRemainingLeaseTermTv == null) {
        break missingId;
      }

      id = R.id.couponCollectionCenterLayout;
      LinearLayout couponCollectionCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionCenterLayout == null) {
        break missingId;
      }

      id = R.id.couponTv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.couponsLayout;
      RelativeLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsLayout == null) {
        break missingId;
      }

      id = R.id.dailyCheckInTv;
      TextView dailyCheckInTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckInTv == null) {
        break missingId;
      }

      id = R.id.depositTv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.devicesLayout;
      LinearLayout devicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicesLayout == null) {
        break missingId;
      }

      id = R.id.earnLayout;
      LinearLayout earnLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnLayout == null) {
        break missingId;
      }

      id = R.id.energyConservationAndEmissionReductionTv;
      TextView energyConservationAndEmissionReductionTv = ViewBindings.findChildViewById(rootView, id);
      if (energyConservationAndEmissionReductionTv == null) {
        break missingId;
      }

      id = R.id.exclamationImg;
      ImageView exclamationImg = ViewBindings.findChildViewById(rootView, id);
      if (exclamationImg == null) {
        break missingId;
      }

      id = R.id.historicalMileageTv;
      TextView historicalMileageTv = ViewBindings.findChildViewById(rootView, id);
      if (historicalMileageTv == null) {
        break missingId;
      }

      id = R.id.immediateRealNameLayout;
      RelativeLayout immediateRealNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (immediateRealNameLayout == null) {
        break missingId;
      }

      id = R.id.immediateRealNameTv;
      TextView immediateRealNameTv = ViewBindings.findChildViewById(rootView, id);
      if (immediateRealNameTv == null) {
        break missingId;
      }

      id = R.id.inviteCourtesyLayout;
      LinearLayout inviteCourtesyLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCourtesyLayout == null) {
        break missingId;
      }

      id = R.id.kaCObtainsPowerLayout;
      LinearLayout kaCObtainsPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kaCObtainsPowerLayout == null) {
        break missingId;
      }

      id = R.id.levelBadgeIcon;
      ImageView levelBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelBadgeIcon == null) {
        break missingId;
      }

      id = R.id.messageNotificationLayout;
      LinearLayout messageNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationLayout == null) {
        break missingId;
      }

      id = R.id.myAssetsTopLayout;
      LinearLayout myAssetsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAssetsTopLayout == null) {
        break missingId;
      }

      id = R.id.myBatteryNoIcon;
      ImageView myBatteryNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (myBatteryNoIcon == null) {
        break missingId;
      }

      id = R.id.myCouponLayout;
      LinearLayout myCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCouponLayout == null) {
        break missingId;
      }

      id = R.id.myCustomerServiceIconLayout;
      LinearLayout myCustomerServiceIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCustomerServiceIconLayout == null) {
        break missingId;
      }

      id = R.id.myDeviceActionBtn;
      // A Button lookup needs the found view to be a Button. TextView is Button's superclass, so a
      // view that is only a TextView passes the null test but fails this assignment.
      Button myDeviceActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceActionBtn == null) {
        break missingId;
      }

      id = R.id.myDeviceCouponInfoTv;
      TextView myDeviceCouponInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceCouponInfoTv == null) {
        break missingId;
      }

      id = R.id.myEquipment;
      TextView myEquipment = ViewBindings.findChildViewById(rootView, id);
      if (myEquipment == null) {
        break missingId;
      }

      id = R.id.myOrderLayout;
      LinearLayout myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }

      id = R.id.myPackageLayout;
      LinearLayout myPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPackageLayout == null) {
        break missingId;
      }

      id = R.id.myPointsTv;
      TextView myPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (myPointsTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.otherServiceBatteryStorageLayout;
      LinearLayout otherServiceBatteryStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherServiceBatteryStorageLayout == null) {
        break missingId;
      }

      id = R.id.packagePurchasedTv;
      TextView packagePurchasedTv = ViewBindings.findChildViewById(rootView, id);
      if (packagePurchasedTv == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.purchasePackageLayout;
      LinearLayout purchasePackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasePackageLayout == null) {
        break missingId;
      }

      id = R.id.purseLayout;
      LinearLayout purseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purseLayout == null) {
        break missingId;
      }

      id = R.id.purseTv;
      TextView purseTv = ViewBindings.findChildViewById(rootView, id);
      if (purseTv == null) {
        break missingId;
      }

      id = R.id.realNameAuthenticationLayout;
      LinearLayout realNameAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.realNameTv;
      TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTv == null) {
        break missingId;
      }

      // refreshLayout is not looked up by id: it is the root itself, cast to SwipeRefreshLayout. A
      // root of another class throws ClassCastException here, after all earlier lookups have
      // passed, and no id is reported.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast. A null from here on still breaks out with id set to the id
      // of that lookup, since the cast line does not touch id.
      id = R.id.renewTheLeaseHintImg;
      ImageView renewTheLeaseHintImg = ViewBindings.findChildViewById(rootView, id);
      if (renewTheLeaseHintImg == null) {
        break missingId;
      }

      id = R.id.residualElectricityTv;
      TextView residualElectricityTv = ViewBindings.findChildViewById(rootView, id);
      if (residualElectricityTv == null) {
        break missingId;
      }

      id = R.id.scanCarRentalTv;
      TextView scanCarRentalTv = ViewBindings.findChildViewById(rootView, id);
      if (scanCarRentalTv == null) {
        break missingId;
      }

      id = R.id.scanCodeToChangePowerLayout;
      RelativeLayout scanCodeToChangePowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeToChangePowerLayout == null) {
        break missingId;
      }

      id = R.id.scanCodeToRentCarLayout;
      RelativeLayout scanCodeToRentCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeToRentCarLayout == null) {
        break missingId;
      }

      id = R.id.scanCodeToRentElectricity;
      TextView scanCodeToRentElectricity = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeToRentElectricity == null) {
        break missingId;
      }

      id = R.id.securityDepositLayout;
      LinearLayout securityDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLayout == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.storageInfoLayout;
      LinearLayout storageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageInfoLayout == null) {
        break missingId;
      }

      id = R.id.storageInfoTv;
      TextView storageInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (storageInfoTv == null) {
        break missingId;
      }

      id = R.id.todayMileageTv;
      TextView todayMileageTv = ViewBindings.findChildViewById(rootView, id);
      if (todayMileageTv == null) {
        break missingId;
      }

      // Last lookup. Once it passes, each local handed to the constructor below has been checked
      // non-null.
      id = R.id.tramNumberTv;
      TextView tramNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tramNumberTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast again here,
      // and refreshLayout passes the same object, so both fields refer to the root.
      return new MyFragmentLayoutBinding((SwipeRefreshLayout) rootView, QALayout, avatarImg,
          avatarImgLayout, avatarLayout, batterNum, batteryImmediateRenewalTv, batteryLayout,
          batteryRemainingLeaseTermTv, batteryStorageLayout, batteryStorageTv,
          batteryUnderLeaseLayout, batteryUnderLeaseTv, bicycleImmediateRenewalTv, bicycleLayout,
          bicycleUnderLeaseLayout, bicycleUnderLeaseTv, buyNowTv, byPackageCardLayout,
          carRemainingLeaseTermTv, couponCollectionCenterLayout, couponTv, couponsLayout,
          dailyCheckInTv, depositTv, devicesLayout, earnLayout,
          energyConservationAndEmissionReductionTv, exclamationImg, historicalMileageTv,
          immediateRealNameLayout, immediateRealNameTv, inviteCourtesyLayout,
          kaCObtainsPowerLayout, levelBadgeIcon, messageNotificationLayout, myAssetsTopLayout,
          myBatteryNoIcon, myCouponLayout, myCustomerServiceIconLayout, myDeviceActionBtn,
          myDeviceCouponInfoTv, myEquipment, myOrderLayout, myPackageLayout, myPointsTv, nameTv,
          otherServiceBatteryStorageLayout, packagePurchasedTv, phoneNumTv, purchasePackageLayout,
          purseLayout, purseTv, realNameAuthenticationLayout, realNameTv, refreshLayout,
          renewTheLeaseHintImg, residualElectricityTv, scanCarRentalTv,
          scanCodeToChangePowerLayout, scanCodeToRentCarLayout, scanCodeToRentElectricity,
          securityDepositLayout, settingBtn, storageInfoLayout, storageInfoTv, todayMileageTv,
          tramNumberTv);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, such as package:id/avatarImg when avatarImg was the missing view, and throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time with this message, rather than later
    // when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
