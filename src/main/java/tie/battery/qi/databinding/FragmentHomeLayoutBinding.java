/*
 * Holds direct references to the views of the fragment_home_layout layout resource so callers can
 * reach them without repeated lookups. Control enters through one of the two inflate methods or
 * straight through bind. inflate builds the view tree from the layout, optionally adds it to a
 * parent, then hands the root to bind. bind looks up each required child by resource id in a fixed
 * order, throws at the first one that is absent, and otherwise passes every view, plus the root
 * cast to FrameLayout, to the constructor. The object afterwards only stores those references, and
 * getRoot returns the root it was built around.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.client.android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so code written against any binding can call getRoot. Every field is
 * public and final and is assigned exactly once in the constructor, so one instance always points
 * into one view tree; if the layout is inflated again, a new instance has to be made with inflate
 * or bind.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * The root of the tree itself, not a child found by id: bind casts the view it was given to
   * FrameLayout and stores it here, and getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout activityLayout;

  @NonNull
  public final RecyclerView activityRv;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout batteryImmediateRenewalLayout;

  @NonNull
  public final TextView batteryImmediateRenewalTv;

  @NonNull
  public final TextView batteryLevelBtn;

  @NonNull
  public final ImageView batteryPowerImg;

  @NonNull
  public final TextView batteryPowerTv;

  @NonNull
  public final RelativeLayout batteryStorageLayout;

  @NonNull
  public final TextView batteryStorageTv;

  @NonNull
  public final TextView batteryTypeBtn;

  @NonNull
  public final TextView batteryTypesTv;

  @NonNull
  public final RelativeLayout batteryUnderLeaseLayout;

  @NonNull
  public final TextView batteryUnderLeaseTv;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled from the resource id coordinator_layout, not from an id spelled like this field, so a
   * search of the layout for coordinatorLayout as an id finds nothing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout dailyCheckInLayout;

  @NonNull
  public final TextView enjoyThePackageTv;

  @NonNull
  public final FrameLayout goGroupBatteryLayout;

  @NonNull
  public final RelativeLayout immediateRealNameLayout;

  @NonNull
  public final TextView immediateRealNameTv;

  @NonNull
  public final ConstraintLayout invitationEventLayout;

  @NonNull
  public final LinearLayout listMenuLayout;

  @NonNull
  public final TextView locationInfoTv;

  @NonNull
  public final TextView mesNumTv;

  @NonNull
  public final LinearLayout messageNotificationLayout;

  @NonNull
  public final ConstraintLayout myAllDeviceLayout;

  @NonNull
  public final RelativeLayout myDeviceLayout;

  @NonNull
  public final RelativeLayout myStorageDeviceLayout;

  @NonNull
  public final TextView nearestDistanceBtn;

  @NonNull
  public final LinearLayout nuclearBeeCustomerServiceLayout;

  @NonNull
  public final LinearLayout pointsMallLayout;

  /**
   * A second RecyclerView besides activityRv; the two come from different ids and are separate
   * objects.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reloadImg;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final TextView remainingLeaseTermTv;

  @NonNull
  public final ImageView renewTheLeaseHintImg;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout sharedPowerBankLayout;

  @NonNull
  public final TextView storageBatteryTypesTv;

  @NonNull
  public final LinearLayout storageInfoLayout;

  @NonNull
  public final TextView storageInfoTv;

  @NonNull
  public final TextView storageTimeTv;

  @NonNull
  public final ConstraintLayout surpriseVoucherLayout;

  /**
   * Filled from the resource id sw_layout; the field name is the camel-case form of that id.
   */
  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ImageView topReloadImg;

  @NonNull
  public final LinearLayout topReloadLayout;

  public FragmentHomeLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout activityLayout, @NonNull RecyclerView activityRv,
      @NonNull FrameLayout adviewContainer, @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull LinearLayout batteryImmediateRenewalLayout,
      @NonNull TextView batteryImmediateRenewalTv, @NonNull TextView batteryLevelBtn,
      @NonNull ImageView batteryPowerImg, @NonNull TextView batteryPowerTv,
      @NonNull RelativeLayout batteryStorageLayout, @NonNull TextView batteryStorageTv,
      @NonNull TextView batteryTypeBtn, @NonNull TextView batteryTypesTv,
      @NonNull RelativeLayout batteryUnderLeaseLayout, @NonNull TextView batteryUnderLeaseTv,
      @NonNull TextView cityNameTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout dailyCheckInLayout,
      @NonNull TextView enjoyThePackageTv, @NonNull FrameLayout goGroupBatteryLayout,
      @NonNull RelativeLayout immediateRealNameLayout, @NonNull TextView immediateRealNameTv,
      @NonNull ConstraintLayout invitationEventLayout, @NonNull LinearLayout listMenuLayout,
      @NonNull TextView locationInfoTv, @NonNull TextView mesNumTv,
      @NonNull LinearLayout messageNotificationLayout, @NonNull ConstraintLayout myAllDeviceLayout,
      @NonNull RelativeLayout myDeviceLayout, @NonNull RelativeLayout myStorageDeviceLayout,
      @NonNull TextView nearestDistanceBtn, @NonNull LinearLayout nuclearBeeCustomerServiceLayout,
      @NonNull LinearLayout pointsMallLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView reloadImg, @NonNull LinearLayout reloadLayout,
      @NonNull TextView remainingLeaseTermTv, @NonNull ImageView renewTheLeaseHintImg,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout sharedPowerBankLayout,
      @NonNull TextView storageBatteryTypesTv, @NonNull LinearLayout storageInfoLayout,
      @NonNull TextView storageInfoTv, @NonNull TextView storageTimeTv,
      @NonNull ConstraintLayout surpriseVoucherLayout, @NonNull SwipeRefreshLayout swLayout,
      @NonNull ImageView topReloadImg, @NonNull LinearLayout topReloadLayout) {
    this.rootLayout = rootLayout;
    this.activityLayout = activityLayout;
    this.activityRv = activityRv;
    this.adviewContainer = adviewContainer;
    this.appBar = appBar;
    this.banner = banner;
    this.batteryImmediateRenewalLayout = batteryImmediateRenewalLayout;
    this.batteryImmediateRenewalTv = batteryImmediateRenewalTv;
    this.batteryLevelBtn = batteryLevelBtn;
    this.batteryPowerImg = batteryPowerImg;
    this.batteryPowerTv = batteryPowerTv;
    this.batteryStorageLayout = batteryStorageLayout;
    this.batteryStorageTv = batteryStorageTv;
    this.batteryTypeBtn = batteryTypeBtn;
    this.batteryTypesTv = batteryTypesTv;
    this.batteryUnderLeaseLayout = batteryUnderLeaseLayout;
    this.batteryUnderLeaseTv = batteryUnderLeaseTv;
    this.cityNameTv = cityNameTv;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dailyCheckInLayout = dailyCheckInLayout;
    this.enjoyThePackageTv = enjoyThePackageTv;
    this.goGroupBatteryLayout = goGroupBatteryLayout;
    this.immediateRealNameLayout = immediateRealNameLayout;
    this.immediateRealNameTv = immediateRealNameTv;
    this.invitationEventLayout = invitationEventLayout;
    this.listMenuLayout = listMenuLayout;
    this.locationInfoTv = locationInfoTv;
    this.mesNumTv = mesNumTv;
    this.messageNotificationLayout = messageNotificationLayout;
    this.myAllDeviceLayout = myAllDeviceLayout;
    this.myDeviceLayout = myDeviceLayout;
    this.myStorageDeviceLayout = myStorageDeviceLayout;
    this.nearestDistanceBtn = nearestDistanceBtn;
    this.nuclearBeeCustomerServiceLayout = nuclearBeeCustomerServiceLayout;
    this.pointsMallLayout = pointsMallLayout;
    this.recyclerView = recyclerView;
    this.reloadImg = reloadImg;
    this.reloadLayout = reloadLayout;
    this.remainingLeaseTermTv = remainingLeaseTermTv;
    this.renewTheLeaseHintImg = renewTheLeaseHintImg;
    this.searchLayout = searchLayout;
    this.sharedPowerBankLayout = sharedPowerBankLayout;
    this.storageBatteryTypesTv = storageBatteryTypesTv;
    this.storageInfoLayout = storageInfoLayout;
    this.storageInfoTv = storageInfoTv;
    this.storageTimeTv = storageTimeTv;
    this.surpriseVoucherLayout = surpriseVoucherLayout;
    this.swLayout = swLayout;
    this.topReloadImg = topReloadImg;
    this.topReloadLayout = topReloadLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received as rootView, after the cast to FrameLayout, so it is
    // the top of the inflated tree rather than any parent it may have been added to.
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached. With a null
    // parent, LayoutInflater cannot build layout params for the root, so the root's own layout_
    // attributes in the XML do not take effect until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // and cast the wrong view. Passing the parent still lets the inflater build layout params for
    // the root that suit that parent.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, so its result is the same whether or not the root was
    // just added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the FrameLayout at the top of this layout, because the root is cast,
   * not looked up. Each child is found with ViewBindings.findChildViewById, which searches below
   * rootView, and assigned to a variable of the declared type. Every one of the 50 ids is
   * required; there is no optional view, so a layout variant lacking any of them makes this method
   * throw instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block separates the two outcomes. A successful pass returns from inside the
    // block, so the statements after it run only when some lookup has hit break. The label shares
    // the name of the String declared after the block, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      // id is set before each lookup rather than after, so at a break it always holds the id that
      // failed. For example, if the layout lacks the banner view, activityLayout through appBar
      // are found, id becomes R.id.banner, the lookup returns null, and the thrown message names
      // the banner resource.
      id = R.id.activityLayout;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view that exists under the id but has another class causes a
      // ClassCastException here, not the missing-view error below.
      FrameLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.activityRv;
      RecyclerView activityRv = ViewBindings.findChildViewById(rootView, id);
      if (activityRv == null) {
        break missingId;
      }

      id = R.id.adviewContainer;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Banner comes from the com.youth.banner library, not the platform, but it is found and
      // checked exactly like the platform views. The view declared in the layout under this id
      // must be that class or a subclass.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.batteryImmediateRenewalLayout;
      LinearLayout batteryImmediateRenewalLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryImmediateRenewalLayout == null) {
        break missingId;
      }

      id = R.id.batteryImmediateRenewalTv;
      TextView batteryImmediateRenewalTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryImmediateRenewalTv == null) {
        break missingId;
      }

      id = R.id.batteryLevelBtn;
      TextView batteryLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelBtn == null) {
        break missingId;
      }

      id = R.id.batteryPowerImg;
      ImageView batteryPowerImg = ViewBindings.findChildViewById(rootView, id);
      if (batteryPowerImg == null) {
        break missingId;
      }

      id = R.id.batteryPowerTv;
      TextView batteryPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryPowerTv == null) {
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

      id = R.id.batteryTypeBtn;
      TextView batteryTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeBtn == null) {
        break missingId;
      }

      id = R.id.batteryTypesTv;
      TextView batteryTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypesTv == null) {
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

      id = R.id.cityNameTv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The id spelling differs from the local variable and field name; renaming the id in the
      // layout without updating this line breaks the lookup at run time.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dailyCheckInLayout;
      LinearLayout dailyCheckInLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckInLayout == null) {
        break missingId;
      }

      id = R.id.enjoyThePackageTv;
      TextView enjoyThePackageTv = ViewBindings.findChildViewById(rootView, id);
      if (enjoyThePackageTv == null) {
        break missingId;
      }

      id = R.id.goGroupBatteryLayout;
      FrameLayout goGroupBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (goGroupBatteryLayout == null) {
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

      id = R.id.invitationEventLayout;
      ConstraintLayout invitationEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationEventLayout == null) {
        break missingId;
      }

      id = R.id.listMenuLayout;
      LinearLayout listMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (listMenuLayout == null) {
        break missingId;
      }

      id = R.id.locationInfoTv;
      TextView locationInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoTv == null) {
        break missingId;
      }

      id = R.id.mesNumTv;
      TextView mesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mesNumTv == null) {
        break missingId;
      }

      id = R.id.messageNotificationLayout;
      LinearLayout messageNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationLayout == null) {
        break missingId;
      }

      id = R.id.myAllDeviceLayout;
      ConstraintLayout myAllDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAllDeviceLayout == null) {
        break missingId;
      }

      id = R.id.myDeviceLayout;
      RelativeLayout myDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceLayout == null) {
        break missingId;
      }

      id = R.id.myStorageDeviceLayout;
      RelativeLayout myStorageDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (myStorageDeviceLayout == null) {
        break missingId;
      }

      id = R.id.nearestDistanceBtn;
      TextView nearestDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (nearestDistanceBtn == null) {
        break missingId;
      }

      id = R.id.nuclearBeeCustomerServiceLayout;
      LinearLayout nuclearBeeCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (nuclearBeeCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.pointsMallLayout;
      LinearLayout pointsMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsMallLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reloadImg;
      ImageView reloadImg = ViewBindings.findChildViewById(rootView, id);
      if (reloadImg == null) {
        break missingId;
      }

      id = R.id.reloadLayout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.remainingLeaseTermTv;
      TextView remainingLeaseTermTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingLeaseTermTv == null) {
        break missingId;
      }

      id = R.id.renewTheLeaseHintImg;
      ImageView renewTheLeaseHintImg = ViewBindings.findChildViewById(rootView, id);
      if (renewTheLeaseHintImg == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sharedPowerBankLayout;
      LinearLayout sharedPowerBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedPowerBankLayout == null) {
        break missingId;
      }

      id = R.id.storageBatteryTypesTv;
      TextView storageBatteryTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (storageBatteryTypesTv == null) {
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

      id = R.id.storageTimeTv;
      TextView storageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (storageTimeTv == null) {
        break missingId;
      }

      id = R.id.surpriseVoucherLayout;
      ConstraintLayout surpriseVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (surpriseVoucherLayout == null) {
        break missingId;
      }

      // Like coordinator_layout, this id uses underscores while the variable is camel case.
      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.topReloadImg;
      ImageView topReloadImg = ViewBindings.findChildViewById(rootView, id);
      if (topReloadImg == null) {
        break missingId;
      }

      // Last of the lookups; the alphabetical order only decides which missing view is reported
      // when several are absent, since the first null ends the search.
      id = R.id.topReloadLayout;
      LinearLayout topReloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (topReloadLayout == null) {
        break missingId;
      }

      // Reached only after all 50 lookups returned non-null views. The cast of rootView is the one
      // unchecked step: a root that is not a FrameLayout raises ClassCastException here instead of
      // the missing-view error. Argument order must match the constructor's parameter list one for
      // one.
      return new FragmentHomeLayoutBinding((FrameLayout) rootView, activityLayout, activityRv,
          adviewContainer, appBar, banner, batteryImmediateRenewalLayout, batteryImmediateRenewalTv,
          batteryLevelBtn, batteryPowerImg, batteryPowerTv, batteryStorageLayout, batteryStorageTv,
          batteryTypeBtn, batteryTypesTv, batteryUnderLeaseLayout, batteryUnderLeaseTv, cityNameTv,
          collapsingToolbar, coordinatorLayout, dailyCheckInLayout, enjoyThePackageTv,
          goGroupBatteryLayout, immediateRealNameLayout, immediateRealNameTv, invitationEventLayout,
          listMenuLayout, locationInfoTv, mesNumTv, messageNotificationLayout, myAllDeviceLayout,
          myDeviceLayout, myStorageDeviceLayout, nearestDistanceBtn,
          nuclearBeeCustomerServiceLayout, pointsMallLayout, recyclerView, reloadImg, reloadLayout,
          remainingLeaseTermTv, renewTheLeaseHintImg, searchLayout, sharedPowerBankLayout,
          storageBatteryTypesTv, storageInfoLayout, storageInfoTv, storageTimeTv,
          surpriseVoucherLayout, swLayout, topReloadImg, topReloadLayout);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/ followed
    // by the entry name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException or a null return, so callers
    // always get a complete binding or an exception, never a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
