/*
 * Runs the home screen of a battery-swap app. The host pushes user, battery, storage-order,
 * unread-count and location data into it through public setters, and the fragment turns that data
 * into a device card, a real-name prompt, a lease warning and a paged list of nearby cabinets. A
 * location update stores the city code. refreshCabinetData then asks the view model for battery
 * types, vouchers, activities and coupon pictures, and the battery-type observer resets paging and
 * requests the first cabinet page. Cabinet pages come back through an observer that sorts them by
 * distance and either replaces or extends the list. Filter popups, banners and tap targets either
 * change the filter fields and reload the list, or open other screens, often through
 * handleNavigation.
 */
package tie.battery.qi.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.baidu.location.BDLocation
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.Invite
import tie.battery.library_common.bean.response.PayVoucherMainBean
import tie.battery.library_common.bean.response.ScanRentResponseItemBean
import tie.battery.library_common.bean.response.UnreadCountBean
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.ActivityBannerDialog
import tie.battery.library_common.customview.CabinetListScreenDialog
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.utils.AdvertisementUtils
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.DistanceSortUtil
import tie.battery.library_common.utils.HaveNetWorkUtil
import tie.battery.library_common.utils.MapNaviUtils
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.NativeAdBannerCustomRender
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.FragmentHomeLayoutBinding
import tie.battery.qi.home.activity.ActivityWeViewActivity
import tie.battery.qi.service.CustomerServiceActivity
import tie.battery.qi.home.daily_check_in.DailyCheckInActivity
import tie.battery.qi.home.points_mall.PointsMallActivity
import tie.battery.qi.home.power_bank.PowerBankActivity
import tie.battery.qi.home.vouchers.PleasantlySurprisedVouchersActivity
import tie.battery.qi.main.MainActivity
import tie.battery.qi.map.MapFragment
import tie.battery.qi.map.cabinet_list.CabinetListActivity
import tie.battery.qi.map.cabinet_list.cabinet_info.CabinetInfoActivity
import tie.battery.qi.map.cabinet_list.cabinet_info.ImageAdapter
import tie.battery.qi.map.current_city.CurrentCityActivity
import tie.battery.qi.my.MyFragment
import tie.battery.qi.my.battery_info.BatteryInfoActivity
import tie.battery.qi.my.deposit.my_deposit.MyDepositActivity
import tie.battery.qi.my.deposit_management.DepositManagementActivity
import tie.battery.qi.my.message.MessageActivity
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.my_order.MyOrderActivity
import tie.battery.qi.my.my_package.MyPackageActivity
import tie.battery.qi.my.purse.PurseActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.scan.renew_battery.RenewBatteryActivity
import tie.battery.qi.sle_service.evnero.SelBatteryTypeActivity

/**
 * Almost all state here is pushed in by the host through the setters below. Nothing is fetched for
 * user, battery or location data, so UI that depends on these fields stays empty until the
 * matching setter has been called.
 */
@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class HomeFragment : BaseFragment<ViewModel, FragmentHomeLayoutBinding>(), View.OnClickListener {
    private val tag: String = "HomeFragment"
    /**
     * Set only through setUserResponseBean. Many click handlers check it for null and show a retry
     * toast instead of opening a screen.
     */
    private var userInfo: UserResponseBean? = null
    /**
     * Holds the first battery from the last battery list, or null when that list was empty. It
     * drives the device card, the lease warning, the type preselection and renewal.
     */
    private var batteryInfo: BatteryInfoData? = null
    private var unreadCount: UnreadCountBean? = null
    /**
     * Host callback used for pull-to-refresh, the top reload button and the reload that onResume
     * makes after a location change.
     */
    private var reloadCallback: MapFragment.ReloadCallBack? = null
    private var activityAdapter: RvAdapter? = null
    private var adBannerView: ATBannerView? = null
    /**
     * The three filter values sent with every cabinet request. A null value means that filter is
     * not applied. ScreenSelectListener sets them, and the battery-type observer may preselect
     * selLargeTypeId.
     */
    var selDistance: Int? = null
    var selLargeTypeId: Int? = null
    var selBatteryLevel: Int? = null
    private var locationLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by updateLocation. Nothing in this class clears it, so after the first location update
     * every onResume asks the host to reload.
     */
    private var needsMapReload = false
    /**
     * Limits the activity popup dialog to one showing per fragment instance, even when activity
     * data is observed again.
     */
    private var activityDialogShown = false
    /**
     * True between initParams and onDestroyView. It tells setUnreadCountBean whether the binding
     * can be touched.
     */
    private var viewCreated = false
    /**
     * The last coupon amount given to setCouponUsableAmountUi. It is kept so
     * setBatteryListResponseBean can rebuild the lease warning with it.
     */
    private var couponAmount: String? = null
    private var scanCallback: MyFragment.ScanCallBack? = null
    /**
     * Popup labels for the distance filter. The first label means no distance limit, and the
     * others map to metres in distanceMap.
     */
    private val distanceLabels = arrayOf("距离优先", "1KM", "2KM", "3KM", "4KM", "5KM")
    /**
     * Maps each distance label to the radius sent to the server, e.g. "3KM" gives 3000. The first
     * label maps to null.
     */
    var distanceMap: Map<String, Int?> = mapOf(
        distanceLabels[0] to null,
        distanceLabels[1] to 1000,
        distanceLabels[2] to 2000,
        distanceLabels[3] to 3000,
        distanceLabels[4] to 4000,
        distanceLabels[5] to 5000
    )
    /**
     * Labels for the battery-type popup, rebuilt by the battery-type observer, with "全部类型" always
     * first.
     */
    private val batteryTypeNames = arrayListOf<String>()
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Maps battery-type names to their ids. "全部类型" maps to null, so choosing it clears the type
     * filter.
     */
    var largeTypeListBeanMap: HashMap<String, Int?> = hashMapOf()
    private val batteryLevelLabels = arrayOf("全部可换", "电量>90%")
    /**
     * The "全部可换" level label maps to null (no level filter). The ">90%" label maps to 1.
     */
    var batteryLevelMap: Map<String, Int?> = mapOf(batteryLevelLabels[0] to null, batteryLevelLabels[1] to 1)
    /**
     * Raw location from the host. It is required for opening cabinet details and for the distance
     * sort of cabinet pages.
     */
    private var location: BDLocation? = null
    /**
     * The same location converted by setLocationListener. Its lon and lat are the coordinates sent
     * with cabinet requests.
     */
    private var gps: Bd09ToGcj02.Gps? = null
    private var cabinetAdapter: tie.battery.qi.map.cabinet_list.RvAdapter? = null
    private var locationCallBack: MainActivity.LocationCallback? = null
    /**
     * Empty until updateLocation runs. While it is blank, refreshCabinetData does nothing.
     */
    private var cityCode = ""
    private var address = ""
    private var batteryTempOrderInfo: BatteryTempOrderInfoRequestBean? = null
    private var storageInfo: String? = ""

    override fun getPageName(): String = tag

    override fun getLoadTargetView(): View? {
        return null
    }

    /**
     * Called by the base class when loading ends. It stops the refresh spinner and installs a
     * fresh error view as the cabinet adapter's state view.
     */
    override fun onLoadComplete() {
        viewBinding.swLayout.isRefreshing = false
        cabinetAdapter?.isStateViewEnable = true
        cabinetAdapter?.stateView = createErrorView()
    }

    /**
     * Turns the AppBarLayout's continuous offset into three states and reports only the
     * transitions, so subclasses react once per change rather than on every scroll pixel.
     */
    abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

        enum class AppBarState {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        private var state: AppBarState = AppBarState.IDLE

        /**
         * Example with totalScrollRange 300: offset 0 gives EXPANDED, -300 gives COLLAPSED, -120
         * gives IDLE. onStateChanged fires only when the new state differs from the stored one,
         * and the stored state is then updated.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (verticalOffset == 0) {
                if (state != AppBarState.EXPANDED) {
                    onStateChanged(appBarLayout, AppBarState.EXPANDED)
                }
                state = AppBarState.EXPANDED
            } else if (abs(verticalOffset.toDouble()) >= appBarLayout.totalScrollRange) {
                if (state != AppBarState.COLLAPSED) {
                    onStateChanged(appBarLayout, AppBarState.COLLAPSED)
                }
                state = AppBarState.COLLAPSED
            } else {
                if (state != AppBarState.IDLE) {
                    onStateChanged(appBarLayout, AppBarState.IDLE)
                }
                state = AppBarState.IDLE
            }
        }

        /**
         * Notifies when the state changes.
         * @param appBarLayout The AppBarLayout from which the offset change event originates.
         * @param state The new state of the appBarLayout.
         */
        abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState?)
    }

    /**
     * The callback is run when the reload button beside the location text is tapped.
     */
    fun setLocationCallBack(locationCallBack: MainActivity.LocationCallback) {
        this.locationCallBack = locationCallBack
    }

    /**
     * Stores the storage order and text for later use by the storage tap and the device card. The
     * storage banner is visible only when the request bean holds a batteryTempOrder.
     */
    @SuppressLint("SetTextI18n")
    fun setBatteryStorageInfo(
        batteryTempOrderInfoRequestBean: BatteryTempOrderInfoRequestBean?,
        storageInfo: String
    ) {
        this.batteryTempOrderInfo = batteryTempOrderInfoRequestBean
        this.storageInfo = storageInfo
        batteryTempOrderInfoRequestBean?.batteryTempOrder?.apply {
            viewBinding.batteryStorageLayout.visibility = View.VISIBLE
            viewBinding.batteryStorageTv.text = storageInfo
        } ?: run {
            viewBinding.batteryStorageLayout.visibility = View.GONE
        }
    }

    /**
     * A null cityCode becomes the text "null" through toString. That text is not blank, so
     * refreshCabinetData still sends its four requests. The reload flag makes the next onResume
     * notify the host too.
     */
    fun updateLocation(cityCode: String?, name: String, address: String) {
        this.cityCode = cityCode.toString()
        viewBinding.cityNameTv.text = name
        this.address = address
        viewBinding.locationInfoTv.text = this.address
        needsMapReload = true
        refreshCabinetData()
    }

    /**
     * Receives the label picked in a filter popup. It shows that label on the matching filter
     * button, maps the label to a filter value and reloads the cabinet list from page one.
     */
    private class ScreenSelectListener(
        private val screenType: String,
        private val homeFragment: HomeFragment
    ) : CabinetListScreenDialog.CallBack {
        override fun call(data: String) {
            when (screenType) {
                "distanceScreening" -> {
                    homeFragment.viewBinding.nearestDistanceBtn.text = data
                }

                "batteryModel" -> {
                    homeFragment.viewBinding.batteryTypeBtn.text = data
                }

                "batteryLevel" -> {
                    homeFragment.viewBinding.batteryLevelBtn.text = data
                }
            }
            when (screenType) {
                "distanceScreening" -> {
                    // Example: picking "2KM" sets selDistance to 2000. Picking the first label
                    // clears the filter. A label missing from the map also ends up as null.
                    homeFragment.selDistance = if (data == "距离优先") null else data?.let {
                        homeFragment.distanceMap[data]
                    }
                    homeFragment.reloadPageList()
                }

                "batteryModel" -> {
                    // Ids come from largeTypeListBeanMap, which the battery-type observer fills,
                    // so only names from the last type list map to an id.
                    homeFragment.selLargeTypeId = if (data == "全部类型") null else data?.let {
                        homeFragment.largeTypeListBeanMap[data]
                    }
                    homeFragment.reloadPageList()
                }

                "batteryLevel" -> {
                    homeFragment.selBatteryLevel = if (data == "全部可换") null else data?.let {
                        homeFragment.batteryLevelMap[data]
                    }
                    homeFragment.reloadPageList()
                }
            }
        }
    }

    /**
     * Adds no behaviour to SimpleCallback. It only gives the popup a callback object.
     */
    private class MenuDismissListener : SimpleCallback()

    /**
     * Opens external navigation for the chosen map app. When the item had no usable coordinates,
     * gps is null and both choices do nothing.
     */
    private class MapSelListener(
        private val gps: Bd09ToGcj02.Gps?,
        private val homeFragment: HomeFragment
    ) : MapSelDialog.Listener {
        override fun baidu() {
            if (gps != null) {
                MapNaviUtils.goToBaiduMap(homeFragment.requireContext(), gps.lon, gps.lat)
            }
        }

        override fun gaoDe() {
            if (gps != null) {
                MapNaviUtils.goToGaoDeMap(homeFragment.requireContext(), gps.lon, gps.lat)
            }
        }
    }

    /**
     * Trailing load callbacks for the horizontal voucher list. Both do nothing, so reaching its
     * end never fetches more items.
     */
    private class ActivityLoadStateConfig : TrailingLoadStateAdapter.OnTrailingListener {
        override fun onLoad() {
        }

        override fun onFailRetry() {
        }
    }

    /**
     * Shows a filter popup anchored below targetView, with no dimmed background. The chosen label
     * goes to ScreenSelectListener with the given screenType, which decides the button and filter
     * that change.
     */
    private fun showScreenDialog(targetView: View, dataMap: List<String>, screenType: String) {
        XPopup.Builder(requireContext()).atView(targetView).hasShadowBg(false).setPopupCallback(MenuDismissListener()).asCustom(
            CabinetListScreenDialog(
                requireContext(), dataMap, ScreenSelectListener(screenType, this)
            )
        ).show()
    }

    private fun showDistanceMenu() {
        showScreenDialog(viewBinding.listMenuLayout, distanceLabels.toList(), "distanceScreening")
    }

    /**
     * Passes the displayed city name, the stored city code and the user's auth state. An auth
     * state of null is passed on when user data has not arrived.
     */
    private fun openBatteryTypeSelect() {
        val cityName = viewBinding.cityNameTv.text.toString()
        SelBatteryTypeActivity.start(requireContext(),cityName,cityCode,userInfo?.member?.isAuth,0)
    }

    /**
     * Adds the ad view to the container at the container's configured height, then configures and
     * loads it. It does nothing while adBannerView is null.
     */
    private fun showAdBanner() {
        adBannerView?.let {
            viewBinding.adviewContainer.addView(
                it, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    viewBinding.adviewContainer.layoutParams.height
                )
            )
            loadAdView()
        }
    }

    fun setReload(reloadCallBack: MapFragment.ReloadCallBack) {
        reloadCallback = reloadCallBack
    }

    /**
     * The reload request is sent before the base onResume runs.
     */
    override fun onResume() {
        if (needsMapReload) {
            reloadCallback?.onReloadRequested()
        }
        super.onResume()
    }

    /**
     * Cleared before the view goes away so later unread-count updates stop writing to the old
     * binding.
     */
    override fun onDestroyView() {
        viewCreated = false
        super.onDestroyView()
    }

    /**
     * Runs once per created view. It builds the ad banner, the location launcher, the
     * pull-to-refresh rules, the click targets and both lists, then applies any unread count that
     * arrived before the view existed.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        viewCreated = true
        initAdView()
        // The launcher must be registered here, before the fragment is started. Activity Result
        // API registration is not allowed after that. It fills in the city name the chosen-city
        // screen returns.
        locationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                viewBinding.cityNameTv.text = data?.getStringExtra("city_name")
            }
        }

        // Pull-to-refresh is allowed only while the app bar is fully expanded. In any other state
        // it is disabled and a running refresh spinner is stopped, so the swipe gesture does not
        // compete with list scrolling.
        viewBinding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateListener.AppBarState?) {
                when (state) {
                    AppBarStateListener.AppBarState.COLLAPSED -> {
                        viewBinding.swLayout.isEnabled = false
                        viewBinding.swLayout.isRefreshing = false
                    }

                    AppBarStateListener.AppBarState.EXPANDED -> {
                        viewBinding.swLayout.isEnabled = true
                    }

                    AppBarStateListener.AppBarState.IDLE -> {
                        viewBinding.swLayout.isEnabled = false
                        viewBinding.swLayout.isRefreshing = false
                    }

                    else -> {
                        viewBinding.swLayout.isEnabled = false
                        viewBinding.swLayout.isRefreshing = false
                    }
                }
            }
        })

        // Without a network the spinner is stopped at once, but the host is still asked to reload.
        viewBinding.swLayout.setOnRefreshListener {
            if (!HaveNetWorkUtil.haveNetWork()) {
                viewBinding.swLayout.isRefreshing = false
            }
            reloadCallback?.onReloadRequested()
        }
        viewBinding.reloadLayout.setOnClickListener(this)
        viewBinding.cityNameTv.setOnClickListener(this)
        viewBinding.immediateRealNameTv.setOnClickListener(this)
        viewBinding.batteryImmediateRenewalTv.setOnClickListener(this)
        viewBinding.nearestDistanceBtn.setOnClickListener(this)
        viewBinding.batteryTypeBtn.setOnClickListener(this)
        viewBinding.batteryLevelBtn.setOnClickListener(this)
        viewBinding.dailyCheckInLayout.setOnClickListener(this)
        viewBinding.searchLayout.setOnClickListener(this)
        viewBinding.storageInfoTv.setOnClickListener(this)
        viewBinding.pointsMallLayout.setOnClickListener(this)
        viewBinding.sharedPowerBankLayout.setOnClickListener(this)
        viewBinding.nuclearBeeCustomerServiceLayout.setOnClickListener(this)
        viewBinding.messageNotificationLayout.setOnClickListener(this)
        viewBinding.topReloadLayout.setOnClickListener(this)
        viewBinding.invitationEventLayout.setOnClickListener(this)
        viewBinding.myAllDeviceLayout.setOnClickListener(this)
        viewBinding.surpriseVoucherLayout.setOnClickListener(this)

        // Tapping any voucher card opens battery-type selection. The tapped item itself is not
        // used.
        activityAdapter = RvAdapter()
        activityAdapter?.setOnItemClickListener { _, _, _ ->
            openBatteryTypeSelect()
        }
        viewBinding.activityRv.apply {
            layoutManager =
                LinearLayoutManager(viewBinding.activityRv.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Swipe refresh is disabled while the horizontal voucher list is being dragged or
        // settling, and enabled again when it goes idle, so sideways swipes do not start a
        // refresh.
        viewBinding.activityRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                viewBinding.swLayout.isEnabled = newState == RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        val activityAdapterHelper = QuickAdapterHelper.Builder(activityAdapter!!)
            .setTrailingLoadStateAdapter(ActivityLoadStateConfig())
            .build()
        viewBinding.activityRv.adapter = activityAdapterHelper.adapter

        cabinetAdapter = tie.battery.qi.map.cabinet_list.RvAdapter()
        // Cabinet details need the raw location. Without it the tap only shows a toast.
        cabinetAdapter?.setOnItemClickListener { adapter, _, position ->
            if (location == null) {
                ToastUtil.showShort(requireContext(), "获取定位信息失败,请重试")
                return@setOnItemClickListener
            }
            CabinetInfoActivity.launch(requireContext(),
                adapter.getItem(position) as CabinetListResponseItemBean,
                location!!, cityCode,
                viewBinding.cityNameTv.text.toString(), userInfo?.member?.isAuth
            )
        }
        // Builds navigation coordinates from the cabinet's stored BD09 pair when both values
        // exist. Otherwise it converts a GCJ-02 pair to BD09. When neither pair is complete,
        // mapGps stays null and the dialog's map choices do nothing.
        cabinetAdapter?.addOnItemChildClickListener(R.id.go_navigation_tv) { adapter, _, position ->
            val item = cabinetAdapter?.getItem(position)
            var mapGps: Bd09ToGcj02.Gps? = null
            if (item?.bdLat != null && item.bdLon != null) {
                mapGps = Bd09ToGcj02.Gps(
                    item.bdLon?.toDouble()!!, item.bdLat?.toDouble()!!
                )
            } else if (item!!.gdLat != null && item.gdLon != null) {
                mapGps = Bd09ToGcj02.gcj02_To_Bd09(
                    item.gdLon?.toDouble()!!, item.gdLat?.toDouble()!!
                )
            }
            ShowCustomDialogUtil.show(
                requireContext(), MapSelDialog(
                    requireContext(),
                    MapSelListener(
                        mapGps, this@HomeFragment
                    )
                ), false, true
            )
        }
        // Reaching the end of the cabinet list requests the next page. No load is started while a
        // pull-to-refresh is running. Retry after failure does nothing.
        adapterHelper =
            QuickAdapterHelper.Builder(cabinetAdapter!!).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                override fun isAllowLoading(): Boolean {
                    return !viewBinding.swLayout.isRefreshing
                }

                override fun onLoad() {
                    requestCabinetList()
                }
            }).build()
        viewBinding.recyclerView.adapter = adapterHelper.adapter
        // A cache size of zero makes scrolled-out cabinet rows rebind when they return.
        viewBinding.recyclerView.setItemViewCacheSize(0)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        // Applies a count stored by setUnreadCountBean before the view existed.
        unreadCount?.let {
            val total = it.total
            MyFragment.setBadgeCount(total!!, viewBinding.mesNumTv)
        }
    }

    /**
     * Creates the ad banner and its listeners on every view creation. It shows the ad only when
     * the stored home-banner config equals 1. Otherwise the view is built but never attached or
     * loaded.
     */
    private fun initAdView() {
        adBannerView = ATBannerView(requireContext()).apply {
            setAdRevenueListener(AdvertisementUtils.AdRevenueListenerImpl())
        }
        this.adBannerView?.apply {
            setBannerAdListener(object : ATBannerExListener {
                // The container appears only after an ad has loaded and is hidden again when the
                // user closes the ad. Failures leave its visibility unchanged.
                override fun onBannerLoaded() {
                    visibility = View.VISIBLE
                    viewBinding.adviewContainer.visibility = View.VISIBLE
                }

                override fun onBannerAutoRefreshFail(adError: AdError) {
                }

                override fun onBannerAutoRefreshed(entity: ATAdInfo) {
                }

                override fun onBannerClicked(entity: ATAdInfo) {
                }

                override fun onBannerClose(entity: ATAdInfo) {
                    visibility = View.GONE
                    viewBinding.adviewContainer.visibility = View.GONE
                }

                override fun onBannerFailed(adError: AdError) {
                }

                override fun onBannerShow(entity: ATAdInfo) {
                }

                override fun onDeeplinkCallback(isRefresh: Boolean, adInfo: ATAdInfo, isSuccess: Boolean) {
                }

                override fun onDownloadConfirm(
                    context: Context, adInfo: ATAdInfo, networkConfirmInfo: ATNetworkConfirmInfo
                ) {
                }
            })
        }
        this.adBannerView?.setAdSourceStatusListener(AdvertisementUtils.ATAdSourceStatusListenerImpl())
        if (MMkvUtil.decodeInt("ad_config_home_bn") == 1) {
            showAdBanner()
        }
    }

    /**
     * Resets the lease warning, then shows the real-name prompt for auth states null, 0, 2 and 3
     * and hides it for 1. Any other value leaves the prompt as it was. A caller must run
     * setCouponUsableAmountUi afterwards for the lease warning to reappear.
     */
    private fun updateRealNameVisibility() {
        viewBinding.batteryUnderLeaseLayout.visibility = View.GONE
        if (userInfo?.member?.isAuth == null) {
            viewBinding.immediateRealNameLayout.visibility = View.VISIBLE
        }
        if (userInfo?.member?.isAuth == 0 || userInfo?.member?.isAuth == 3) {
            viewBinding.immediateRealNameLayout.visibility = View.VISIBLE
        } else if (userInfo?.member?.isAuth == 2) {
            viewBinding.immediateRealNameLayout.visibility = View.VISIBLE
        } else if (userInfo?.member?.isAuth == 1) {
            viewBinding.immediateRealNameLayout.visibility = View.GONE
        }
    }

    /**
     * Order matters. The custom render and the placement, scenario and show config are set before
     * loadAd so the load uses them.
     */
    private fun loadAdView() {
        adBannerView!!.setNativeAdCustomRender(
            NativeAdBannerCustomRender(requireContext(), 351f, 98.5f)
        )
        adBannerView!!.apply {
            setPlacementId("your_placement_id")
            ATBannerView.entryAdScenario("your_placement_id", "banner_ad_show_1")
            setShowConfig(AdvertisementUtils.getATShowConfig("banner_ad_show_1", "banner_ad_show_custom_ext"))
        }
        adBannerView!!.loadAd()
    }

    /**
     * Stores the amount and, when a battery exists, rebuilds the lease warning from its end date.
     * With no battery, only the amount is stored.
     */
    fun setCouponUsableAmountUi(couponUsableAmount: String?) {
        this.couponAmount = couponUsableAmount
        batteryInfo?.let {
            SelTimePickerUtil.getRemainingDate(
                it.batteryEndDate.toString(),
                object : SelTimePickerUtil.RemainingDateListener {
                    override fun onSelData(
                        dayCountStr: String,
                        expirationTime: String,
                        type: String,
                        isBefore: Boolean
                    ) {
                        // The lease is still running. The warning shows the remaining time plus a
                        // coupon hint. An amount that is blank or "0" adds no hint, e.g. "15" adds
                        // a 15-yuan hint and "0" adds nothing.
                        if (isBefore && type != "已过期") {
                            viewBinding.batteryUnderLeaseLayout.visibility = View.VISIBLE
                            viewBinding.renewTheLeaseHintImg.setImageDrawable(
                                resources.getDrawable(R.drawable.icon_battery_lease_immediately)
                            )
                            var tips = ""
                            couponUsableAmount?.let {
                                val amount =
                                    if (it.isBlank() || it == "0") null else couponUsableAmount
                                if (amount != null) {
                                    tips = "您尚有${amount}元续租券包可用，"
                                }
                            }
                            viewBinding.batteryUnderLeaseTv.text =
                                "温馨提示：租期剩余${dayCountStr},"+tips+"请尽快续租以免无法换电。"
                        }
                        // An expired lease shows the overdue warning with the same coupon-hint
                        // rule. For a type other than expired with isBefore false, the layout
                        // keeps whatever visibility it had.
                        if (type == "已过期") {
                            viewBinding.batteryUnderLeaseLayout.visibility = View.VISIBLE
                            var tips = ""
                            couponUsableAmount?.let {
                                val amount =
                                    if (it.isBlank() || it == "0") null else couponUsableAmount
                                if (amount != null) {
                                    tips = "当前您尚有${amount}元续租券包可用，"
                                }
                            }
                            viewBinding.batteryUnderLeaseTv.text =
                                "温馨提示：您已逾期，无法正常换电。"+tips+"请及时续租或缴纳滞纳金退还电池。"
                        }
                    }
                })
        }
    }

    /**
     * Needs a city code. The battery-type response is the one that later triggers reloadPageList.
     * The other three feed the banner, voucher and coupon-picture data.
     */
    fun refreshCabinetData() {
        if (cityCode.isBlank()) return
        viewModel.loadLargeTypeList(cityCode)
        viewModel.loadPayVoucherMainList(cityCode)
        viewModel.loadActivityNewUserList(cityCode)
        viewModel.loadCouponPicList(cityCode)
    }

    /**
     * Wires the view-model observers, each tied to this fragment's lifecycle. Activity data feeds
     * the banners and popup, voucher data feeds the horizontal list, cabinet pages feed the main
     * list, and the battery-type list rebuilds the type filter and reloads.
     */
    override fun initView() {
        val inviteBannerHandler = InviteBannerHandler()
        viewModel.activityData.observe(this) { data ->
            inviteBannerHandler.bindBanners(data)
        }

        val activeNoticeHandler = VoucherListHandler()
        viewModel.payVoucherMainData.observe(this) { data ->
            activeNoticeHandler.bindVoucherList(data)
        }

        // Each cabinet response is sorted by distance from the stored location before it is shown.
        viewModel.cabinetListResponseItemBean.observe(this) { data ->
            viewBinding.swLayout.isRefreshing = false
            viewBinding.recyclerView.visibility = View.VISIBLE
            // Page 1 replaces the whole list, and later pages are appended. If sorting fails, the
            // unsorted non-null items are used the same way.
            if (viewModel.mPageNum == 1) {
                DistanceSortUtil.sort(
                    data.filterNotNull().toMutableList(),
                    location!!,
                    object :
                        DistanceSortUtil.CabinetListSortListener {
                        override fun onSortSuccess(
                            sortedList: List<CabinetListResponseItemBean>?,
                            errorDistanceCount: Int
                        ) {
                            if (errorDistanceCount > 0) {
                                ToastUtil.showShort(requireContext(), "部分电柜距离获取失败")
                            }
                            val itemLists = sortedList.orEmpty()
                            cabinetAdapter?.submitList(itemLists)
                        }

                        override fun onSortFail() {
                            cabinetAdapter?.submitList(data.filterNotNull())
                        }
                    })
            } else {
                DistanceSortUtil.sort(
                    data.filterNotNull().toMutableList(),
                    location!!,
                    object :
                        DistanceSortUtil.CabinetListSortListener {
                        override fun onSortSuccess(
                            sortedList: List<CabinetListResponseItemBean>?,
                            errorDistanceCount: Int
                        ) {
                            if (errorDistanceCount > 0) {
                                ToastUtil.showShort(requireContext(), "部分电柜距离获取失败")
                            }
                            val itemLists = sortedList.orEmpty()
                            cabinetAdapter?.addAll(itemLists)
                        }

                        override fun onSortFail() {
                            cabinetAdapter?.addAll(data.filterNotNull())
                        }
                    })
            }
            // NotLoading(true) marks the list as complete so the trailing adapter stops asking for
            // more. NotLoading(false) allows the next scroll to the end to load again.
            if (!viewModel.hasMoreCabinetListData) {
                adapterHelper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                adapterHelper.trailingLoadState = LoadState.NotLoading(false)
            }
            // Advanced after every response. Example: reloadPageList sets 1, the first response
            // shows page 1 and sets 2, and the next onLoad then fetches page 2.
            viewModel.mPageNum += 1
        }

        // Rebuilds both type collections from scratch, with the "all types" entry first, then
        // reloads the cabinet list with the current filters.
        viewModel.largeTypeListData.observe(this) { data ->
            largeTypeListBeanMap.clear()
            batteryTypeNames.clear()
            largeTypeListBeanMap["全部类型"] = null
            batteryTypeNames.add("全部类型")
            // If the user's battery type is in the list, it becomes the selected filter and the
            // button shows its name, so the first list after login is already filtered by that
            // type.
            data.list.forEach { res ->
                if (batteryInfo?.largeTypeId == res.id) {
                    selLargeTypeId = batteryInfo?.largeTypeId
                    viewBinding.batteryTypeBtn.text = batteryInfo?.largeTypeName
                }
                largeTypeListBeanMap[res.name] = res.id
                batteryTypeNames.add(res.name)
            }
            reloadPageList()
        }
    }

    /**
     * Every filter change comes here. It shows the loading dialog, restarts paging at page 1 and
     * clears the trailing state before the first request.
     */
    fun reloadPageList() {
        showLoadingDialog()
        viewModel.mPageNum = 1
        adapterHelper.trailingLoadState = LoadState.None
        requestCabinetList()
    }

    /**
     * The FrameLayout is passed only so the inflated root gets layout params. The view is not
     * attached to it. Tapping the view does nothing.
     */
    private fun createErrorView(): View {
        val view = layoutInflater.inflate(R.layout.error_list_layout, FrameLayout(requireContext()), false)
        view.setOnClickListener {

        }
        return view
    }

    /**
     * With no converted location, gps is null and both coordinates are sent as the text "null",
     * because toString on a null Kotlin value gives that text.
     */
    private fun requestCabinetList() {
        val lon = gps?.lon.toString()
        val lat = gps?.lat.toString()
        viewModel.loadCabinetList(selLargeTypeId, selBatteryLevel, selDistance, lon, lat)
    }

    /**
     * The cache key of a banner page: the key its preload in bindBanners used, so the page loads
     * the preloaded picture.
     */
    private class BannerItemCallback(
        private val activityResponseBean: ActivityResponseBean
    ) : (BannerDataBean, Int) -> String? {
        /**
         * Returns null when no invite has the page's id.
         */
        override fun invoke(data: BannerDataBean, pageIndex: Int): String? {
            val invite = activityResponseBean.inviteList.firstOrNull { it.id == data.id } ?: return null
            return AppImageLoader.source(
                AppImageLoader.Scene.HOME_ACTIVITY_BANNER,
                invite.photo,
                data.imageUrl,
                invite.id,
                invite.location,
                invite.title
            ).key
        }
    }

    /**
     * Both touch states are ignored.
     */
    private class BannerLoadCallback(
        private val homeFragment: HomeFragment
    ) : ImageAdapter.TouchCallback {
        override fun call(isOut: Boolean) {
        }
    }

    /**
     * Page-change events are received but change nothing.
     */
    private class PageChangeListener : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Maps a tap on the popup dialog to the redirect path of the invite at the same index in
     * inviteList.
     */
    private class ActivityBannerCallback(
        private val activityResponseBean: ActivityResponseBean,
        private val homeFragment: HomeFragment
    ) : ActivityBannerDialog.OnBannerClickListener {
        override fun onBannerClick(position: Int) {
            homeFragment.handleNavigation(activityResponseBean.inviteList[position].redirectPath)
        }
    }

    private inner class InviteBannerHandler {

        /**
         * Hides the banner when there are no invites. Otherwise it builds banner pages and popup
         * images from the invites, preloads both image sets, binds the banner, then may show the
         * activity popup dialog.
         */
        fun bindBanners(activityResponseBean: ActivityResponseBean) {
            if (activityResponseBean.inviteList.isEmpty()) {
                viewBinding.banner.visibility = View.GONE
                return
            }
            viewBinding.banner.visibility = View.VISIBLE
            val accessToken = MMkvUtil.decodeString("token_info")
            val pages = arrayListOf<BannerDataBean>()
            val popups = arrayListOf<BannerDataBean>()
            val bannerImageSources = arrayListOf<AppImageLoader.ImageSource>()
            val popupImageSources = arrayListOf<AppImageLoader.ImageSource>()
            // Image URLs are this prefix plus the photo name. The prefix carries a fresh random
            // request number and the stored access token on each call.
            val baseUrl = "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=$accessToken&photo="
            // Location "0" adds only a banner page, "1" adds only a popup image, and any other
            // value adds both. In each case the image is added only when the matching photo field
            // is non-empty.
            activityResponseBean.inviteList.forEach {
                when (it.location) {
                    "0" -> addBannerImage(it, baseUrl, pages, bannerImageSources)
                    "1" -> addPopImage(it, baseUrl, popups, popupImageSources)
                    else -> {
                        addBannerImage(it, baseUrl, pages, bannerImageSources)
                        addPopImage(it, baseUrl, popups, popupImageSources)
                    }
                }
            }
            // Preloading uses the same sources and keys that BannerItemCallback later returns, so
            // pages show the cached pictures.
            AppImageLoader.preload(requireContext(), bannerImageSources)
            AppImageLoader.preload(requireContext(), popupImageSources)

            viewBinding.banner.setAdapter(
                    ImageAdapter(
                        pages, requireContext(), null, BannerLoadCallback(this@HomeFragment),
                        AppImageLoader.Scene.HOME_ACTIVITY_BANNER, cityCode,
                        BannerItemCallback(activityResponseBean)
                    )
                ).addBannerLifecycleObserver(this@HomeFragment)
                .setIndicator(RectangleIndicator(requireContext()))
                .setOnBannerListener { data, pos ->
                    onBannerClick(activityResponseBean, this@HomeFragment, pages, data, pos)
                }.setIndicatorPageChange().addOnPageChangeListener(PageChangeListener())
            if (popups.isEmpty()) {
                return
            }
            // The popup shows only when there are popup images, it has not been shown by this
            // fragment yet, and the stored last-shown value does not start with today's formatted
            // date.
            if (activityDialogShown) return
            MMkvUtil.decodeString("activity_dialog_show")?.let { lastShowDate ->
                if (lastShowDate.startsWith(SelTimePickerUtil.getSimpleDateFormatYYYYMMdd())) {
                    return
                }
            }
            ShowCustomDialogUtil.show(
                requireContext(),
                ActivityBannerDialog(
                    requireContext(),
                    this@HomeFragment,
                    popups,
                    activityResponseBean.inviteList,
                    ActivityBannerCallback(
                        activityResponseBean,
                        this@HomeFragment
                    )
                ),
                true,
                true
            )
            // Set after the dialog is shown so later activity updates do not open it again.
            activityDialogShown = true
        }

        /**
         * Skips invites without a banner photo, so the page list can be shorter than inviteList.
         */
        private fun addBannerImage(
            invite: Invite,
            baseUrl: String,
            bannerData: MutableList<BannerDataBean>,
            imageSources: MutableList<AppImageLoader.ImageSource>
        ) {
            if (invite.photo.isNullOrEmpty()) return
            val image = baseUrl + invite.photo
            bannerData += BannerDataBean(invite.id, image, invite.redirectPath)
            imageSources += AppImageLoader.source(
                AppImageLoader.Scene.HOME_ACTIVITY_BANNER,
                invite.photo,
                image,
                invite.id,
                invite.location,
                invite.title
            )
        }

        /**
         * Same as addBannerImage but for the popup photo, using the dialog image scene.
         */
        private fun addPopImage(
            invite: Invite,
            baseUrl: String,
            popData: MutableList<BannerDataBean>,
            imageSources: MutableList<AppImageLoader.ImageSource>
        ) {
            if (invite.popPhoto.isNullOrEmpty()) return
            val image = baseUrl + invite.popPhoto
            popData += BannerDataBean(invite.id, image, invite.redirectPath)
            imageSources += AppImageLoader.source(
                AppImageLoader.Scene.HOME_ACTIVITY_DIALOG,
                invite.popPhoto,
                image,
                invite.id,
                invite.location,
                invite.title
            )
        }

        /**
         * Type 1 invites open the announcement page when redirects are disabled (redirectEnabled
         * 0) and follow their redirect path otherwise. Any other type opens the activity web page
         * with the user id and city name.
         */
        private fun onBannerClick(
            activityResponseBean: ActivityResponseBean,
            homeFragment: HomeFragment,
            images: MutableList<BannerDataBean>,
            data: Any?,
            position: Int
        ) {
            if (activityResponseBean.inviteList[position].type == 1) {
                if (activityResponseBean.inviteList[position].redirectEnabled == 0) {
                    WebViewActivity.start(
                        homeFragment.requireContext(),
                        GlobalConstant.ANNOUNCEMENT_ACTIVITY_URL + activityResponseBean.inviteList[position].id,
                        activityResponseBean.inviteList[position].title
                    )
                } else {
                    homeFragment.handleNavigation(images[position].redirectPath)
                }
            } else {
                val invite = activityResponseBean.inviteList[position]
                ActivityWeViewActivity.startActivity(
                    homeFragment.requireContext(), invite.title, invite.subtitle,
                    invite.serialNo, invite.id.toString(), homeFragment.userInfo?.member?.id.toString(),
                    null, homeFragment.viewBinding.cityNameTv.text.toString(),
                    GlobalConstant.LA_SHIN_ACTIVITY_URL
                )
            }
        }

    }

    /**
     * Hides the voucher section for an empty list and otherwise shows it and submits the list.
     */
    private inner class VoucherListHandler {
        fun bindVoucherList(payVoucherMainBean: PayVoucherMainBean) {
            if (payVoucherMainBean.list.isEmpty()) {
                viewBinding.activityLayout.visibility = View.GONE
                return
            }
            viewBinding.activityLayout.visibility = View.VISIBLE
            activityAdapter?.submitList(payVoucherMainBean.list)
        }
    }

    /**
     * One click handler serves every tap target registered in initParams and dispatches on the
     * view id.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            // Opening the city picker needs a shown city name. With empty text only a toast
            // appears.
            R.id.cityNameTv -> {
                val location = viewBinding.cityNameTv.text
                if (location!!.isNotEmpty())
                    CurrentCityActivity.start(
                        context, viewBinding.cityNameTv.text.toString(),
                        locationLauncher!!
                    )
                else ToastUtil.showLong(requireContext(), "获取城市位置信息失败")
            }

            R.id.invitationEventLayout -> {
                openActivityPage()
            }

            // Opens the deposit page for the stored storage order. It assumes a storage order
            // exists, as shown by the storage banner.
            R.id.storageInfoTv -> {
                MyDepositActivity.start(requireContext(), batteryTempOrderInfo?.batteryTempOrder!!)
            }
            R.id.pointsMallLayout -> {PointsMallActivity.start(requireContext())}
            R.id.messageNotificationLayout -> { MessageActivity.start(requireContext()) }
            R.id.nuclearBeeCustomerServiceLayout -> { CustomerServiceActivity.start(requireContext()) }
            R.id.sharedPowerBankLayout -> { openPowerBank() }
            R.id.myAllDeviceLayout -> { openBatteryDetail() }
            R.id.dailyCheckInLayout -> { openDailyCheckIn() }
            R.id.surpriseVoucherLayout -> { openCouponPopup() }
            // The lower reload button asks the host for a new location. The top one asks it to
            // reload data. Both spin their icon once.
            R.id.reloadLayout -> {
                rotateView(viewBinding.reloadImg)
                locationCallBack?.call()
            }
            R.id.topReloadLayout -> {
                rotateView(viewBinding.topReloadImg)
                reloadCallback?.onReloadRequested()
            }
            // Auth states 0 and 3, and a null state, open real-name verification. State 2 reports
            // a pending check, 4 reports a blacklist, and 1 does nothing.
            R.id.immediateRealNameTv -> {
                if (userInfo?.member?.isAuth != null) {
                    when (userInfo?.member?.isAuth) {
                        0, 3 -> {
                            RealNameActivity.start(requireContext())
                        }

                        1 -> {
                        }

                        2 -> {
                            ToastUtil.showShort(requireContext(), "该账户正在认证，请耐心等待认证结果")
                        }

                        4 -> {
                            ToastUtil.showShort(requireContext(), "黑名单用户，请联系客服")
                        }
                    }
                } else {
                    RealNameActivity.start(requireContext())
                }
            }
            // The app bar is collapsed first, and the popup opens 300 ms later so it anchors to
            // the list menu after the collapse. The same pattern is used for the type and level
            // filters.
            R.id.nearestDistanceBtn -> {
                viewBinding.appBar.setExpanded(false)
                Handler().postDelayed({
                    showDistanceMenu()
                }, 300)
            }

            R.id.batteryTypeBtn -> {
                viewBinding.appBar.setExpanded(false)
                Handler().postDelayed({
                    showScreenDialog(
                        viewBinding.listMenuLayout,batteryTypeNames.toList(),"batteryModel")
                }, 300)
            }

            R.id.batteryLevelBtn -> {
                viewBinding.appBar.setExpanded(false)
                Handler().postDelayed({
                    showScreenDialog(
                        viewBinding.listMenuLayout,batteryLevelLabels.toList(),"batteryLevel")
                }, 300)
            }

            // Cabinet search needs user data. It passes the user's battery type, or 0 and an empty
            // name when there is no battery.
            R.id.searchLayout -> {
                if (userInfo == null) {
                    ToastUtil.showLong(requireContext(), "暂无用户数据，请重试");
                    return
                }
                CabinetListActivity.start(
                    requireContext(), cityCode, viewBinding.cityNameTv.text.toString(),
                    userInfo?.member?.isAuth, true, true,
                    batteryInfo?.largeTypeId ?: 0,
                    batteryInfo?.largeTypeName ?: ""
                )
            }

            // First shows a lease toast based on the battery end date, then needs battery data to
            // build the renewal request.
            R.id.batteryImmediateRenewalTv -> {
                SelTimePickerUtil.getRemainingDate(
                    batteryInfo?.batteryEndDate.toString(),
                    object : SelTimePickerUtil.RemainingDateListener {
                        override fun onSelData(
                            dayCountStr: String,
                            expirationTime: String,
                            type: String,
                            isBefore: Boolean
                        ) {
                            if (isBefore && type != "已过期") {
                                ToastUtil.showShort(
                                    requireContext(),
                                    "您的电池租期剩余${dayCountStr}，为了不影响您正常使用，请尽快续租。"
                                )
                            }
                            if (type == "已过期") {
                                ToastUtil.showShort(
                                    requireContext(),
                                    "您的租期已过期，已无法正常换电，请及时续租，或缴纳滞纳金后退还电池。"
                                )
                            }
                        }
                    }
                )
                if (batteryInfo == null) {
                    ToastUtil.showShort(requireContext(), "电池信息获取失败，请刷新获取电池数据");
                    return
                }
                // Only agent id, deposit, battery number, type id and type name are filled from
                // the battery. Every other field of the request bean is null.
                val scanRentResponseItemBean = ScanRentResponseItemBean(
                    batteryInfo?.agentId,null,batteryInfo?.batteryDeposit,
                    null,null,null,null,
                    batteryInfo?.number,null,null,null,
                    null,null,null,null,
                    null,null,null,null, null,
                    null,null,null,null,
                    null,null,null,null,
                    null,null,null,null,
                    batteryInfo?.largeTypeId,batteryInfo?.largeTypeName,
                    null,null,null,null,
                    null,null,null,null,
                    null,null,null,null,
                    null,null,null,null,
                    null,null,null,null,
                    null,null,null
                )
                RenewBatteryActivity.start(requireContext(),scanRentResponseItemBean,batteryInfo?.id.toString(),0)
            }
        }
    }

    private fun openDailyCheckIn() {
        DailyCheckInActivity.start(requireContext())
    }

    /**
     * A storage order takes priority and opens the deposit page. Without one, having no battery
     * triggers the scan callback with type 0, missing member data shows a toast, and otherwise the
     * battery detail screen opens.
     */
    private fun openBatteryDetail() {
        batteryTempOrderInfo?.batteryTempOrder?.apply {
            MyDepositActivity.start(requireContext(), batteryTempOrderInfo?.batteryTempOrder!!)
        }?:run {
            if (batteryInfo == null){
                scanCallback?.onScanTypeSelected(0)
            }else if (userInfo?.member == null) {
                ToastUtil.showLong(requireContext(),"暂无用户数据，请重试")
            }else batteryInfo?.let { BatteryInfoActivity.start(
                requireContext(), it.id.toString(), MainActivity.cityCode!!,
                MainActivity.cityName!!, userInfo?.member?.isAuth, false, 0,
                userInfo?.member!!, userInfo?.isShowEnergy
            ) }
        }
    }

    private fun openCouponPopup() {
        // Only the first coupon picture is passed on. When no data or no picture exists yet, an
        // empty photo is passed instead.
        viewModel.couponPicListResponseBean.value?.list?.firstOrNull()?.let {
            PleasantlySurprisedVouchersActivity.launch(requireContext(), it.photo,userInfo?.member?.isAuth)
        }?:run {
            PleasantlySurprisedVouchersActivity.launch(requireContext(), "",userInfo?.member?.isAuth)
        }
    }

    /**
     * Requires user data. Otherwise only a toast is shown.
     */
    private fun openPowerBank() {
        if (userInfo != null) PowerBankActivity.start(requireContext(),userInfo?.member?.isAuth)
        else ToastUtil.showLong(requireContext(), "暂无用户信息，请重试")
    }

    fun setScanCallBack(scanCallBack: MyFragment.ScanCallBack) {
        this.scanCallback = scanCallBack
    }

    /**
     * Opens the first invite whose type is not 1 and returns at once. If every invite is type 1
     * nothing opens. The "no activity" toast appears only when no activity data has been received.
     */
    private fun openActivityPage() {
        viewModel.activityData.value?.let { activityResponseBean ->
            activityResponseBean.inviteList.forEach {
                if (it.type == 1) return@forEach
                ActivityWeViewActivity.startActivity(
                    requireContext(), it.title, it.subtitle, it.serialNo,
                    it.id.toString(), userInfo?.member?.id.toString(), cityCode,
                    viewBinding.cityNameTv.text.toString(), GlobalConstant.REWARD
                )
                return
            }
        }?: run { ToastUtil.showShort(requireContext(), "暂无活动") }
    }

    /**
     * Switches tabs in place when hosted by MainActivity. Otherwise it starts MainActivity on that
     * tab.
     */
    private fun switchTab(index: Int) {
        val activity: FragmentActivity? = activity
        if (activity is MainActivity) {
            activity.switchTab(index)
        } else {
            MainActivity.startWithTab(requireContext(), index)
        }
    }

    private fun rotateView(view: View) {
        // 创建一个 RotateAnimation 动画
        val animation = RotateAnimation(
            0f, // 起始角度
            360f, // 结束角度
            Animation.RELATIVE_TO_SELF,
            0.5f, // 旋转中心点 x 坐标
            Animation.RELATIVE_TO_SELF,
            0.5f // 旋转中心点 y 坐标
        )
        // 设置动画的持续时间为 500 毫秒
        animation.duration = 500
        // 设置动画执行结束后保持最终状态
        animation.fillAfter = true

        // 开始播放动画
        view.startAnimation(animation)
    }

    /**
     * Routes a redirect path from banners or the popup to a tab switch, a helper or a screen. Null
     * or unknown paths do nothing.
     */
    private fun handleNavigation(redirectPath: String?) {
        when (redirectPath) {
            "/map" -> {
                switchTab(1)
            }

            "/mall" -> {
                switchTab(2)
            }

            "/index/inviteActivity" -> {
                openActivityPage()
            }

            "/index/couponActivity" -> {
               openCouponPopup()
            }

            "/index/customerService" -> {
                CustomerServiceActivity.start(requireContext())
            }

            "/mine/device/batteryDetail" -> {
               openBatteryDetail()
            }

            "/index/payVoucher/buy" -> {
                openBatteryTypeSelect()
            }

            "/mine/otherService/order" -> MyOrderActivity.start(requireContext())
            "/mine/assets/deposit" -> {
                // The value built from the two deposit fields is rounded half-up to two decimals,
                // so a whole value such as 300 is passed as "300.00".
                val deposit = BigDecimal(userInfo!!.depositData.batteryDeposit +userInfo!!.depositData.batteryRefundDeposit)
                    .setScale(2, RoundingMode.HALF_UP).toString()
                DepositManagementActivity.start(requireContext(),deposit,"",batteryInfo?.number,null)
            }
            "/selectBatteryModel" -> openBatteryTypeSelect()
            "/index/powerBankVoucher" ->openPowerBank()
            "/point/mall" -> PointsMallActivity.start(requireContext())
            "/point/sign" -> openDailyCheckIn()
            "/index/userMessage" -> MessageActivity.start(requireContext())
            "/mine/assets/coupon" -> MyCouponActivity.start(requireContext())
            "/mine/assets/payVoucher" -> MyPackageActivity.start(requireContext(),batteryInfo)
            "/mine/assets/wallet" -> {
                // The wallet opens only when both user data and MainActivity's city code exist.
                userInfo?.let {
                    MainActivity.cityCode?.let { mainCityCode ->
                        PurseActivity.start(requireContext(),mainCityCode,userInfo?.member?.id.toString(),userInfo?.member?.phoneNum.toString())
                    }
                }
            }
        }
    }

    /**
     * Updates the device area from the battery list. Storage order, battery card or the empty
     * prompt are mutually exclusive. It then refreshes cabinets, the real-name prompt and the
     * lease warning.
     */
    fun setBatteryListResponseBean(batteryListResponseBean: BatteryListResponseBean) {
        if (batteryListResponseBean.pageResult.dataList.isEmpty()) {
            batteryInfo = null
            // With no battery, a storage order shows the storage card with its type and stored
            // days. Without one, the prompt to get a battery is shown.
            batteryTempOrderInfo?.batteryTempOrder?.apply {
                viewBinding.goGroupBatteryLayout.visibility = View.GONE
                viewBinding.myDeviceLayout.visibility = View.GONE
                viewBinding.myStorageDeviceLayout.visibility = View.VISIBLE
                viewBinding.storageBatteryTypesTv.text = batteryTempOrderInfo!!.batteryTempOrder!!.batteryTypeName
                viewBinding.storageTimeTv.text = "${batteryTempOrderInfo!!.batteryTempOrder?.actualTemporaryStorageDays}天"
            }?:run {
                viewBinding.goGroupBatteryLayout.visibility = View.VISIBLE
                viewBinding.myDeviceLayout.visibility = View.GONE
                viewBinding.myStorageDeviceLayout.visibility = View.GONE
            }
        } else {
            // Only the first battery in the list is shown and kept.
            batteryInfo = batteryListResponseBean.pageResult.dataList[0]
            viewBinding.myDeviceLayout.visibility = View.VISIBLE
            viewBinding.goGroupBatteryLayout.visibility = View.GONE
            viewBinding.myStorageDeviceLayout.visibility = View.GONE
            viewBinding.batteryTypesTv.text = batteryInfo?.largeTypeName
            SelTimePickerUtil.getRemainingDate(
                batteryInfo?.batteryEndDate.toString(),
                object : SelTimePickerUtil.RemainingDateListener {
                    override fun onSelData(
                        dayCountStr: String,
                        expirationTime: String,
                        type: String,
                        isBefore: Boolean
                    ) {
                        viewBinding.remainingLeaseTermTv.text = dayCountStr
                    }
                }
            )

            // Maps the remaining capacity to an icon, e.g. 65 gives level 2 and 15 gives level 5.
            // A null level or a negative level matches no branch and keeps the previous icon.
            val level = batteryInfo?.remainCapacity?.toInt()
            viewBinding.batteryPowerTv.text = "$level%"
            if (level in 80..1000) {
                viewBinding.batteryPowerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.icon_battery_level_1)
                )
            } else if (level in 60..79) {
                viewBinding.batteryPowerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.icon_battery_level_2)
                )
            } else if (level in 40..59) {
                viewBinding.batteryPowerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.icon_battery_level_3)
                )
            } else if (level in 20..39) {
                viewBinding.batteryPowerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.icon_battery_level_4)
                )
            } else if (level in 1..19) {
                viewBinding.batteryPowerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.icon_battery_level_5)
                )
            } else if (level == 0) {
                viewBinding.batteryPowerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.icon_battery_level_0)
                )
            }
        }
        // Order matters. updateRealNameVisibility hides the lease warning and
        // setCouponUsableAmountUi then rebuilds it from the new battery.
        refreshCabinetData()
        updateRealNameVisibility()
        setCouponUsableAmountUi(couponAmount)
    }

    /**
     * Keeps the raw location for details and sorting, and converts it from BD09 to GCJ-02 for
     * cabinet requests. It does not trigger a reload itself.
     */
    fun setLocationListener(location: BDLocation) {
        this.location = location
        gps = Bd09ToGcj02.bd09_To_Gcj02(location.longitude, location.latitude)
    }

    /**
     * Only stores the data. Screens read it on the next tap or battery update.
     */
    fun setUserResponseBean(userResponseBean: UserResponseBean) {
        userInfo = userResponseBean
    }

    /**
     * Stores the count so initParams can show it later. The badge is updated now only while the
     * view exists.
     */
    fun setUnreadCountBean(unreadCountBean: UnreadCountBean) {
        unreadCount = unreadCountBean
        if (viewCreated) {
            val total = unreadCountBean.total
            MyFragment.setBadgeCount(total, viewBinding.mesNumTv)
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to a container, so the
     * passed inflater and container go unused.
     */
    override fun createViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentHomeLayoutBinding {
        return FragmentHomeLayoutBinding.inflate(layoutInflater)
    }
}
