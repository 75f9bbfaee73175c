/*
 * Shows the battery-cabinet map. It draws cabinet markers from the view model's cabinet list and
 * keeps a location marker that follows the map centre. When a marker is tapped, it plans a riding
 * route and looks up the address before opening a cabinet dialog. Data pushed in from outside
 * (device fix, user, battery list, coupon amount, storage order, chosen city) is stored in fields
 * first and written to views only while viewCreated is true; onViewCreated replays whatever was
 * stored before the view existed. Cabinet loading needs cityName and cityCode from updateLocation,
 * and routing needs the device fix from setLocationListener. Button taps all go through onClick,
 * which opens activities and dialogs or calls the host's callbacks.
 */
package tie.battery.qi.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.location.BDLocation
import com.baidu.mapapi.animation.Transformation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.ScanRentResponseItemBean
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.customview.MapBottomCabinetDialog
import tie.battery.library_common.customview.MapBottomScreenDialog
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.CabinetMarkerUtil
import tie.battery.library_common.utils.DensityUtil
import tie.battery.library_common.utils.GeoAddress
import tie.battery.library_common.utils.HistoryCityUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.FragmentMapLayoutBinding
import tie.battery.qi.main.MainActivity
import tie.battery.qi.map.cabinet_list.CabinetListActivity
import tie.battery.qi.map.cabinet_list.cabinet_info.CabinetInfoActivity
import tie.battery.qi.map.current_city.CurrentCityActivity
import tie.battery.qi.my.battery_info.BatteryInfoActivity
import tie.battery.qi.my.deposit.my_deposit.MyDepositActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.scan.renew_battery.RenewBatteryActivity
import tie.battery.qi.sle_service.evnero.SelBatteryTypeActivity
import analytics.EventBus2
import kotlin.math.roundToInt

/**
 * Implements OnGetRoutePlanResultListener so routePlanSearch delivers results here; only
 * bikingSearch is ever issued, so every route callback except onGetBikingRouteResult is empty.
 */
@Suppress("DEPRECATION")
class MapFragment : BaseFragment<ViewModel,FragmentMapLayoutBinding>(),
    View.OnClickListener, OnGetRoutePlanResultListener {

    /**
     * Latest user data; member.isAuth drives the real-name banner, the real-name button and an
     * argument of most activities launched from this screen.
     */
    private var userResponse: UserResponseBean? = null
    /**
     * Last tapped marker, internal so NavigationDialogListener can read its position; its id is
     * the key into cabinetMarkerMap for the route callback and the cabinet dialog.
     */
    internal var selectedMarker: Marker? = null
    /**
     * Registered in onCreate and used by the city button; its result only changes the text of
     * cityNameTv.
     */
    private var cityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var mapView: MapView? = null
    private var baiduMap: BaiduMap? = null

    /**
     * Position of the location marker, which tracks the map centre after a pan; it is the start
     * point of the marker's move animation. This is separate from location, the device fix.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Device fix from setLocationListener; routeToSelectedMarker starts its riding route here and
     * refuses to run while it is null.
     */
    private var location: BDLocation? = null
    /**
     * Converted point whose lon and lat are sent with every cabinet request; setLocationListener
     * and updateLocation both overwrite it, so the last caller wins.
     */
    private var gps: Bd09ToGcj02.Gps? = null

    /**
     * Filter chosen in MapBottomScreenDialog; null means no filter, and the reload button sets
     * both back to null.
     */
    private var filterTypeId: Int? = null
    private var filterCategoryId: Int? = null

    /**
     * Cached so that onViewCreated can apply it if it arrived while there was no view; the three
     * fields below are cached for the same reason.
     */
    private var batteryListResponse: BatteryListResponseBean? = null
    private var batteryTempOrderInfo: BatteryTempOrderInfoRequestBean? = null
    private var couponAmount: String? = null
    private var batteryStorageText: String? = ""
    private var reloadCallBack: ReloadCallBack? = null
    /**
     * Receives the map centre after a pan finishes, and its call() is what the locate button
     * triggers.
     */
    private var locationCallBack: MainActivity.LocationCallback? = null//定位信息改变回调


    // 定位图标标记
    private var locationMarker: Marker? = null
    /**
     * First battery of the latest list, or null when the list is empty; setCouponUsableAmountUi
     * and several buttons do nothing useful without it.
     */
    private var batteryInfo: BatteryInfoData? = null
    /**
     * Gate for every setter: true from onViewCreated until onDestroyView, and while false the
     * setters only store their data.
     */
    private var viewCreated = false
    /**
     * Maps a marker id to its cabinet; the route callback also writes infoLocation and cyclingTime
     * into these beans for the dialog to read.
     */
    private val cabinetMarkerMap: MutableMap<String, CabinetListResponseItemBean> = mutableMapOf()
    /**
     * Cabinet markers currently on the map; the location marker is never added here.
     */
    private val markerList: MutableList<Marker> = mutableListOf()
    private val normalMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_electricity_box)
    private val selectedMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_electricity_box_sel)
    /**
     * Its listener is set in initMap, and its results arrive asynchronously in
     * onGetBikingRouteResult.
     */
    private var routePlanSearch = RoutePlanSearch.newInstance()
    /**
     * Null until the first map movement finishes; that first finish creates the location marker
     * instead of animating it.
     */
    private var lastMapStatus: MapStatus? = null

    private val tag = "MapFragment"

    /**
     * Set only by updateLocation; while blank, loadCabinetsByName and loadCabinetsByCode return
     * without a request.
     */
    private var cityName: String = ""
    private var cityCode: String = ""

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentMapLayoutBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container passed in are not used.
        return FragmentMapLayoutBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Every cabinet-list emission replaces the cabinet markers (addCabinetMarkers removes the
        // old set first).
        viewModel.cabinetListResponseItemBean.observe(this) { cabinetList ->
            addCabinetMarkers(cabinetList)
        }
    }

    override fun onLoadComplete() {}

    override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {}
    override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {}
    override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {}
    override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {}
    override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {}

    /**
     * Answers the search started by routeToSelectedMarker. Only the route's duration is used,
     * while the distance shown comes from the cabinet bean. On success it resolves the marker's
     * address and fills cyclingTime before showCabinetDialog, which refuses to open without it.
     */
    override fun onGetBikingRouteResult(result: BikingRouteResult?) {
        // Runs first so the loading dialog opened in routeToSelectedMarker closes on every return
        // path, including the failure ones.
        dismissLoadingDialog()
        // A null result also stops here, since null is not equal to NO_ERROR.
        if (result?.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtil.showShort(requireContext(), "查询骑行规划失败")
            return
        }
        // Only an empty route list stops here; a non-empty one goes on to the address lookup.
        if (result?.routeLines?.size == 0) {
            ToastUtil.showShort(requireContext(), "骑行规划未找到结果")
            return
        }
        // 获取地址
        GeoAddress.getGeoAddress(
            selectedMarker?.position?.latitude!!,
            selectedMarker?.position?.longitude!!,
            object : GeoAddress.GeoCallBack {
                // Runs when the asynchronous address lookup returns; the cabinet bean is looked up
                // again by selectedMarker's id at this point.
                override fun call(location: String?, name: String, detailsAddress: String?) {

                    // The detailed address is stored on the bean, which onInfo later passes to
                    // CabinetInfoActivity.
                    cabinetMarkerMap[selectedMarker?.id]?.infoLocation = detailsAddress

                    // An offline cabinet still gets its dialog; only this long toast warns about
                    // it.
                    if (cabinetMarkerMap[selectedMarker?.id]?.onLine == false) {
                        ToastUtil.showLong(requireContext(),"当前电柜已离线，请选择其他电柜进行换电")
                    }

                    // Duration is split into whole hours and leftover minutes, e.g. 3900 gives
                    // hours 3900 / 3600 = 1 and minutes 3900 % 3600 / 60 = 300 / 60 = 5.
                    val hours = result?.routeLines?.get(0)?.duration!! / 3600
                    val minutes = result.routeLines[0].duration % 3600 / 60
                    // Rounded to the nearest whole number before its digits are counted, e.g.
                    // 1234.4 becomes 1234.
                    val distance: Int? = cabinetMarkerMap[selectedMarker?.id]?.distance?.roundToInt()
                    // A four-digit distance is shown in km from its first digit and the next two,
                    // e.g. 1234 becomes "1.23km"; any other length is shown as metres, e.g. 850
                    // becomes "850m".
                    if (distance.toString().length == 4) {
                        cabinetMarkerMap[selectedMarker?.id]?.cyclingTime =
                            "${cabinetMarkerMap[selectedMarker?.id]?.distance?.roundToInt().toString()
                                .substring(0, 1)}." +
                                    "${cabinetMarkerMap[selectedMarker?.id]?.distance?.roundToInt().toString().substring(1, 3)}km" +
                                    " · 骑行${hours}小时${minutes}分钟"
                        // cyclingTime is already stored by this point, so it stays on the bean
                        // even when the address is missing and no dialog opens.
                        if (detailsAddress == null) {
                            ToastUtil.showLong(requireContext(),"获取详细地址失败，请重试")
                        } else {
                            // 显示弹窗
                            showCabinetDialog(detailsAddress)
                        }
                    } else {
                        cabinetMarkerMap[selectedMarker?.id]?.cyclingTime =
                            "${cabinetMarkerMap[selectedMarker?.id]?.distance?.roundToInt()}m · 骑行${hours}小时${minutes}分钟"
                        if (detailsAddress == null) {
                            ToastUtil.showLong(requireContext(),"获取详细地址失败，请重试")
                        } else {
                            // 显示弹窗
                            showCabinetDialog(detailsAddress)
                        }
                    }
                }
            })
    }

    /**
     * Both guards re-read the bean through selectedMarker. A call for a cabinet that no route
     * result has yet given a cyclingTime stops at the second toast. The dialog gets the bean, its
     * cyclingTime text and the address passed in.
     */
    fun showCabinetDialog(address: String) {
        val cabinetInfo = cabinetMarkerMap[selectedMarker?.id]
        if (cabinetInfo == null) {
            ToastUtil.showShort(requireContext(),"获取电柜失败，请点击右侧刷新按钮重试")
            return
        }
        if ((cabinetMarkerMap[selectedMarker?.id]?.cyclingTime) == null) {
            ToastUtil.showShort(requireContext(),"获取骑行距离失败，请点击右侧刷新按钮重试")
            return
        }
        // 显示底部弹窗
        val cabinetDialog = MapBottomCabinetDialog(
            requireContext(), cabinetMarkerMap[selectedMarker?.id]!!,
            cabinetMarkerMap[selectedMarker?.id]?.cyclingTime.toString(),
            address,
            object : MapBottomCabinetDialog.Listener {
                // Same launch as the package-card button in onClick, with the displayed city text,
                // cityName, isAuth and 0.
                override fun onByPackageCard() {
                    // 套餐卡包月
                    // 选择电池型号(套餐卡包月)
                    SelBatteryTypeActivity.start(
                        activity, viewBinding.cityNameTv.text.toString(),
                        cityName, userResponse?.member?.isAuth,0
                    )
                }

                override fun onScan() {
                    // Posts a "scan" event with an empty payload; a subscriber to that event name
                    // does the scanning, not this fragment.
                    EventBus2.postEvent("scan", "")
                }

                // NavigationDialogListener reads selectedMarker only when the user picks a
                // navigation app, not when this chooser opens.
                override fun onNavigation() {
                    ShowCustomDialogUtil.show(
                        activity, MapSelDialog(requireContext(), NavigationDialogListener(
                            this@MapFragment
                        )), true, true
                    )
                }

                // The !! on location holds here because the dialog is only reached after
                // routeToSelectedMarker found a non-null location.
                override fun onInfo() {
                    // 电柜详细信息
                    CabinetInfoActivity.launch(
                        context, cabinetMarkerMap[selectedMarker!!.id]!!,
                        location!!,cityName,viewBinding.cityNameTv.text.toString(),userResponse?.member?.isAuth
                    )
                }

            })
        ShowCustomDialogUtil.show(activity, cabinetDialog, true, false)
    }

    /**
     * Renders a layout offscreen into a bitmap for a cabinet marker icon. widthDp and heightDp go
     * straight into exact MeasureSpecs, so they are pixel values, and addCabinetMarkers converts
     * them with dip2px first.
     */
    private fun createMarkerBitmap(
        context: Context,
        layoutRes: Int,
        markerText: String,
        isOnline: Boolean,
        widthDp: Int,
        heightDp: Int
    ): Bitmap {

        // The view is never attached to a window, so it is measured and laid out by hand; without
        // that its measured size stays 0 and Bitmap.createBitmap rejects a zero width.
        val view = LayoutInflater.from(context).inflate(layoutRes, null)

        // 确保布局大小固定
        view.measure(
            View.MeasureSpec.makeMeasureSpec(widthDp, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(heightDp, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val tvCabinetQuantity = view.findViewById<TextView>(R.id.tvDeviceCode)

        // An offline cabinet gets a grey tint and white text but no count, so the text defined in
        // the layout stays; an online one shows the battery count.
        if (!isOnline) {
            val color = context.resources.getColor(tie.battery.library_common.R.color.color969FBB)
            tvCabinetQuantity.backgroundTintList = ColorStateList.valueOf(color)
            tvCabinetQuantity.setTextColor(context.resources?.getColor(R.color.white)!!)
        } else {
            tvCabinetQuantity.text = markerText
        }

        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // Keeps the alpha channel so areas the layout leaves transparent stay transparent on the
        // map.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * Sets up the map: zoom 15, hidden scale and zoom controls, the route listener, a status
     * listener that drives the location marker, and marker taps that start routing. initParams
     * calls it first because later code dereferences baiduMap with !!.
     */
    private fun initMap() {

        mapView = viewBinding.mapView   // 初始化地图控件
        baiduMap = mapView?.map
        // Enables the location layer that setLocationListener feeds; animateLocationMarker
        // switches it off on the first pan.
        baiduMap?.isMyLocationEnabled = true
        // Shows the map approval number that the SDK reports for this map.
        viewBinding.mapNumTv.text = baiduMap?.mapApprovalNumber.toString()

        // 缩放级别设置为 15
        val mapStatusBuilder = MapStatus.Builder()
        // Zoom 15 is the starting level, and onMapStatusChangeFinish compares zoom values to tell
        // a pan from a zoom.
        mapStatusBuilder.zoom(15f)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()))
        // Without this listener, bikingSearch results never reach onGetBikingRouteResult.
        routePlanSearch.setOnGetRoutePlanResultListener(this)
        // 定位图层显示方式
        MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.COMPASS, true,
            selectedMarkerIcon
        )

        mapView?.showScaleControl(false)
        mapView?.showZoomControls(false)

        baiduMap?.setOnMapLoadedCallback {
        }

        baiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus) {

            }

            override fun onMapStatusChangeStart(status: MapStatus, p1: Int) {

            }

            override fun onMapStatusChange(status: MapStatus) {

            }

            // Only the end of a movement is handled; the start and in-progress callbacks are left
            // empty.
            override fun onMapStatusChangeFinish(status: MapStatus) {

                // 地图状态改变结束时更新标记位置
                if (lastMapStatus == null) {
                    currentLatLng = status.target
                    lastMapStatus = status
                    addLocationMarker(
                        status.target.latitude,
                        status.target.longitude
                    )
                    if (locationCallBack != null){
                        locationCallBack?.onLocationChanged(status.target.latitude,status.target.longitude)
                    }
                    return
                }

                // Only a pan at the same zoom moves the marker and notifies the callback. A zoom
                // change, even if the centre shifts too, only refreshes lastMapStatus, e.g. 15 to
                // 16 leaves the marker where it was.
                if (lastMapStatus!!.zoom == status.zoom &&
                    lastMapStatus!!.target != status.target) {
                    val newTarget = status.target
                    animateLocationMarker(newTarget.latitude, newTarget.longitude)
                    if (locationCallBack != null){
                        locationCallBack?.onLocationChanged(status.target.latitude,status.target.longitude)
                    }
                }
                // Updated on every later finish, so each comparison is against the previous
                // movement.
                lastMapStatus = status
            }
        })

        // 点击标记的监听
        baiduMap!!.setOnMarkerClickListener { marker ->

            selectedMarker = marker
            // Every tap replaces selectedMarker and starts a route search, including a tap on the
            // location marker, which has no entry in cabinetMarkerMap.
            routeToSelectedMarker()
            false
        }
    }

    /**
     * Requires location to have been set by setLocationListener; with a null location no route
     * is searched.
     */
    private fun routeToSelectedMarker() {
        // The device fix comes from setLocationListener; until then a tap only shows a toast.
        if (location == null) {
            ToastUtil.showShort(requireContext(), "暂无定位信息，请稍后重试")
            return
        }
        // The loading dialog opened here is closed at the top of onGetBikingRouteResult.
        showLoadingDialog()
        // The route runs from the device fix in location, not from the location marker or the map
        // centre, to the tapped marker's position.
        routePlanSearch.bikingSearch(
            BikingRoutePlanOption()
                .from(PlanNode.withLocation(LatLng(location?.latitude!!, location?.longitude!!)))
                .to(PlanNode.withLocation(selectedMarker?.position))
                .ridingType(1)
        )
    }

    /**
     * createTransformation reads currentLatLng as the start point, so it must run before
     * currentLatLng is overwritten below. Before the location marker exists, locationMarker is
     * null and the calls on it do nothing.
     */
    fun animateLocationMarker(latitude: Double, longitude: Double) {
        locationMarker?.setAnimation(createTransformation(latitude, longitude))
        baiduMap!!.isMyLocationEnabled = false
        locationMarker?.startAnimation()
        currentLatLng = LatLng(latitude, longitude)
    }

    /**
     * Renders marker_current_location offscreen in the same way as createMarkerBitmap, at a fixed
     * 24 by 40 dp.
     */
    private fun addLocationMarker(latitude: Double, longitude: Double) {
        val view = LayoutInflater.from(context).inflate(R.layout.marker_current_location, null)

// 确保布局大小固定
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                DensityUtil.dip2px(requireContext().applicationContext, 24F),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                DensityUtil.dip2px(requireContext().applicationContext, 40F),
                View.MeasureSpec.EXACTLY
            )
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        val options = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .icon(bitmapDescriptor)
            .zIndex(10)

        // zIndex 10 keeps this marker above the cabinet markers, which use zIndex 1.
        locationMarker = baiduMap!!.addOverlay(options) as Marker
    }

    /**
     * Returns a 200 ms move from currentLatLng to the given point, or null when there is no start
     * point yet.
     */
    private fun createTransformation(latitude: Double, longitude: Double): Transformation? {
        currentLatLng?.let {
            return Transformation(it, LatLng(latitude, longitude)).apply {
                setDuration(200L)
                setAnimationListener(EmptyAnimationListener())
            }
        }
        return null
    }

    /**
     * All these views share onClick, which dispatches on the view id.
     */
    private fun bindClicks() {
        // 初始化ClickListener
        viewBinding.recommendationImgBtn.setOnClickListener(this)// 换电推荐
        viewBinding.getLocationImgBtn.setOnClickListener(this)// 定位按钮
        viewBinding.reLoadImgBtn.setOnClickListener(this)// 刷新
        viewBinding.screenImgBtn.setOnClickListener(this)// 筛选
        viewBinding.cityNameLayout.setOnClickListener(this)// 城市选择
        viewBinding.searchLayout.setOnClickListener(this)// 搜索
        viewBinding.byPackageLayout.setOnClickListener(this)// 套餐卡包月
        viewBinding.immediateRealNameBtn.setOnClickListener(this)// 立即实名
        viewBinding.batteryLayout.setOnClickListener(this)// 当前绑定电池
        viewBinding.batteryImmediateRenewalTv.setOnClickListener(this)// 立即续租
        viewBinding.storageInfoTv.setOnClickListener(this)// 寄存信息
    }

    /**
     * Replays data that the setters stored while there was no view. Cabinets load here only if a
     * device fix already arrived, and even then only once cityName is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true

        // 初始化定位信息
        location?.let {
            // Redraws the location data and recentres the map now that baiduMap and the views
            // exist.
            setLocationListener(it)
            loadCabinetsByName()
        }

        // 设置用户信息
        userResponse?.let { setUserResponseBean(it) }

        // 设置电池列表
        batteryListResponse?.let { setBatteryListResponseBean(it) }

        batteryTempOrderInfo?.let {
            updateBatteryStorage(it, batteryStorageText)
        }

        // Runs after setBatteryListResponseBean has set batteryInfo, because
        // setCouponUsableAmountUi does nothing without it.
        couponAmount?.let { setCouponUsableAmountUi(it) }
    }

    /**
     * initMap comes first so baiduMap exists before clicks or data can touch it.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        // 初始化地图
        initMap()
        // 初始点击事件
        bindClicks()
        // 初始化数据
        initMapData()
    }

    fun initMapData() {}

    /**
     * viewCreated is cleared first so later setter calls only store their data; the map view is
     * then paused, destroyed and dropped, while baiduMap keeps its reference.
     */
    override fun onDestroyView() {
        viewCreated = false
        viewBinding.mapView.onPause()
        baiduMap?.isMyLocationEnabled = false
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    /**
     * Stores the fix for routing and converts it for cabinet queries even when there is no view;
     * the converter takes longitude first and latitude second. With a view it shows and records
     * the city, draws the accuracy circle and animates the map centre to the fix. That move ends
     * in onMapStatusChangeFinish, which then moves the location marker.
     */
    fun setLocationListener(location: BDLocation) {
        this@MapFragment.location = location
        // 转换坐标
        gps = Bd09ToGcj02.bd09_To_Gcj02(location.longitude, location.latitude)

        if (viewCreated) {
            // 设置城市名称
            viewBinding.cityNameTv.text = location.city
            // Records the city through HistoryCityUtils each time a fix arrives while the view
            // exists.
            HistoryCityUtils.setData(location.city)
            // 绘制定位圆圈
            val locationData =
                MyLocationData.Builder().accuracy(location.radius) // 设置定位精度
                    .direction(location.direction).latitude(location.latitude) // 设置纬度
                    .longitude(location.longitude) // 设置经度
                    .build()

            // Takes accuracy from location.radius and direction from location.direction.
            baiduMap!!.setMyLocationData(locationData)

            // 地图中心跟着位置走
            val latLng = LatLng(location.latitude, location.longitude)
            val builder = MapStatus.Builder()
            builder.target(latLng)
            baiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }

    // 设置用户信息
    fun setUserResponseBean(userResponseBean: UserResponseBean) {
        // With a view, isAuth null, 0 or 3 shows the real-name banner and 1 hides it; any other
        // value, such as 2 or 4, leaves the banner as it was.
        this@MapFragment.userResponse = userResponseBean
        if (viewCreated) {
            if (userResponse?.member?.isAuth == null) {
                viewBinding.immediateAuthenticationLayout.visibility = View.VISIBLE
            }

            when (userResponse?.member?.isAuth) {
                0, 3 -> {
                    viewBinding.immediateAuthenticationLayout.visibility =
                        View.VISIBLE
                }

                1 -> {
                    viewBinding.immediateAuthenticationLayout.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Only the first battery of the list is shown. After setting batteryInfo it reapplies the
     * cached coupon amount, which setCouponUsableAmountUi ignores while batteryInfo is null.
     */
    fun setBatteryListResponseBean(batteryListResponseBean: BatteryListResponseBean) {
        batteryListResponse = batteryListResponseBean
        if (!viewCreated) {
            return
        }

        // An empty list hides the battery, lease and offline views and clears batteryInfo, so
        // buttons that need a battery show their toast.
        if (batteryListResponseBean.pageResult.dataList.isEmpty()) {
            viewBinding.batteryLayout.visibility = View.GONE
            batteryInfo = null
            viewBinding.batteryUnderLeaseLayout.visibility = View.GONE
            viewBinding.offlineView.visibility = View.GONE
        } else {

            // 获取电池信息
            batteryInfo = batteryListResponseBean.pageResult.dataList[0]
            // 获取优惠券 情况
            // 获取优惠券 UI
            setCouponUsableAmountUi(couponAmount ?: "")

            if (batteryInfo?.onLine == false) {
                viewBinding.offlineView.visibility = View.VISIBLE
            } else {
                viewBinding.offlineView.visibility = View.GONE
            }

            viewBinding.batteryLayout.visibility = View.VISIBLE

            // 剩余电量
            val remainingBattery = batteryInfo?.remainCapacity!!.toInt()
            // Marks a full battery so that it keeps its own background and skips the fill-height
            // change below.
            var isFullBattery = false

            if (remainingBattery == 100) {
                viewBinding.mapBatteryBackground.setBackgroundResource(R.drawable.shape_map_renew_100)
                isFullBattery = true
            }

            // The ranges do not overlap: 60 to 99 gets green, 21 to 59 orange and 0 to 20 red; a
            // value outside 0 to 100 matches none and keeps the previous look.
            if (remainingBattery in 60..99) {
                // 绿色
                viewBinding.mapBatteryBackground.setBackgroundResource(R.drawable.shape_map_renew_33c693)
                val colorStateList = ColorStateList.valueOf(
                    this.resources.getColor(tie.battery.library_common.R.color.color23C788)
                )
                viewBinding.mapBatteryPercentageLayout.backgroundTintList = colorStateList
            }

            if (remainingBattery in 21..59) {
                // 橙色
                viewBinding.mapBatteryBackground.setBackgroundResource(R.drawable.shape_map_renew_33c693)
                val colorStateList = ColorStateList.valueOf(
                    this.resources.getColor(R.color.colorFAAD14)
                )
                viewBinding.mapBatteryPercentageLayout.backgroundTintList = colorStateList
            }

            if (remainingBattery in 0..20) {
                // 红色
                viewBinding.mapBatteryBackground.setBackgroundResource(R.drawable.shape_map_renew_ff5252)
                val colorStateList = ColorStateList.valueOf(
                    this.resources.getColor(R.color.colorFF3B30)
                )
                viewBinding.mapBatteryPercentageLayout.backgroundTintList = colorStateList
            }

            // The fill height scales to 65 dp at 100%, e.g. 40% gives 40 / 100 × 65 = 26 dp;
            // bottom gravity makes it rise from the bottom.
            if (!isFullBattery) {
                val rate = remainingBattery.toDouble() / 100 * 65
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context?.applicationContext!!, rate.toFloat())
                )
                // 设置底部对齐
                params.gravity = android.view.Gravity.BOTTOM
                viewBinding.mapBatteryPercentageLayout.layoutParams = params
            }

            viewBinding.electricityTv.text = "$remainingBattery%"
        }
    }

    /**
     * The String parameter is the coupon amount; it shadows the batteryInfo field, so the field is
     * reached through this@MapFragment, and nothing happens while that field is null.
     */
    private fun setCouponUsableAmountUi(batteryInfo: String) {
        if (this@MapFragment.batteryInfo != null) {
            SelTimePickerUtil.getRemainingDate(this@MapFragment.batteryInfo?.batteryEndDate.toString(),
                object : SelTimePickerUtil.RemainingDateListener {
                    @SuppressLint("ResourceAsColor", "SetTextI18n")
                    override fun onSelData(
                        dayCountStr: String,
                        expirationTime: String,
                        type: String,
                        isExpired: Boolean
                    ) {
                        // Near expiry means isExpired is true while type is not "已过期"; this shows
                        // the yellow hint with the remaining days.
                        if (isExpired && type != "已过期") {
                            viewBinding.batteryUnderLeaseLayout.visibility = View.VISIBLE
                            viewBinding.renewTheLeaseHintImg.setImageDrawable(resources.getDrawable(R.drawable.renew_the_lease_hint_yellow_ic))
                            // No coupon sentence for a blank amount or "0"; an amount of "20"
                            // inserts 20 into the sentence.
                            val couponHint = (if (batteryInfo.isNullOrBlank() || batteryInfo == "0") "" else "您尚有" + batteryInfo + "元续租券包可用，")
                            viewBinding.batteryUnderLeaseTv.text =
                                "温馨提示：租期剩余" + dayCountStr + "," + couponHint + "请尽快续租以免无法换电。"
                        }

                        // The expired case; if neither branch matches, the lease layout keeps
                        // whatever visibility it had before.
                        if (type == "已过期") {
                            viewBinding.batteryUnderLeaseLayout.visibility = View.VISIBLE
                            val couponHint = (if (batteryInfo.isNullOrBlank() || batteryInfo == "0") "" else "当前您尚有" + batteryInfo + "元续租券包可用，")
                            viewBinding.batteryUnderLeaseTv.text =
                                "温馨提示：您已逾期，无法正常换电。" + couponHint + "请及时续租或缴纳滞纳金退还电池。"
                        }
                    }
                })
        }
    }


    /**
     * Stores the amount, even when it is null; a null amount is passed on as an empty string, so
     * no coupon sentence appears.
     */
    fun setCouponList(couponUsableAmount: String?) {
        this.couponAmount = couponUsableAmount
        if (!viewCreated) {
            return
        }
        // 设置优惠券 UI
        setCouponUsableAmountUi(couponAmount ?: "")
    }

    /**
     * Stores both values first, so onViewCreated can replay them later.
     */
    @SuppressLint("SetTextI18n")
    fun updateBatteryStorage(tempBattery: BatteryTempOrderInfoRequestBean?, storageText: String?) {
        batteryTempOrderInfo = tempBattery
        batteryStorageText = storageText
        if (!viewCreated) {
            return
        }

        // The storage layout shows only when a temp order exists; the storage_info_tv click relies
        // on that order with !!.
        if (tempBattery?.batteryTempOrder != null) {
            viewBinding.batteryStorageLayout.visibility = View.VISIBLE
            viewBinding.batteryStorageTv.text = storageText
        } else {
            viewBinding.batteryStorageLayout.visibility = View.GONE
        }
    }

    /**
     * Sets the city name and code that all cabinet queries use. It also replaces gps with the
     * converted city point, longitude first as in setLocationListener. With a view it clears
     * cabinet markers and reloads.
     */
    fun updateLocation(
        name: String?,
        cityCode: String,
        lat: Double,
        lng: Double
    ) {
        gps = Bd09ToGcj02.bd09_To_Gcj02(lng, lat)
        cityName = name.toString()
        this.cityCode = cityCode
        if (viewCreated) {
            // The location-marker check lets that marker survive a city change.
            if (markerList.isNotEmpty()) {
                for (it in markerList) {
                    if (locationMarker?.id == it.id) {
                        continue
                    } else {
                        it.remove()
                    }
                }
            }
            loadCabinetsByName()
        }
    }

    /**
     * generateSymmetricMarkers supplies a display position and rotation for each cabinet. A centre
     * anchor makes the rotation turn the icon in place. Old markers are removed first so repeated
     * emissions do not stack.
     */
    private fun addCabinetMarkers(cabinetList: List<CabinetListResponseItemBean>) {
        val mapMarkers = CabinetMarkerUtil.generateSymmetricMarkers(cabinetList)
        markerList.forEach { it.remove() }
        markerList.clear()
        mapMarkers?.let {
            for (markerInfo in it) {
                // Failures are caught for each cabinet, so one bad item, e.g. a null onLine
                // hitting !!, drops only its own marker.
                try {
                    val bitmap = createMarkerBitmap(
                        requireContext(),
                        R.layout.marker_cabinet_item_layout,
                        markerInfo.cabinet.batteryCount.toString(),
                        markerInfo.cabinet.onLine!!,
                        DensityUtil.dip2px(context?.applicationContext!!, 59.50F),
                        DensityUtil.dip2px(context?.applicationContext!!, 62.00F)
                    )
                    val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                    val markerOptions = MarkerOptions()
                        .rotate(markerInfo.rotation)
                        .anchor(0.5f, 0.5f)
                        .position(LatLng(markerInfo.displayLat, markerInfo.displayLon))
                        .zIndex(1)
                        .icon(bitmapDescriptor)

                    val marker = baiduMap!!.addOverlay(markerOptions) as Marker
                    markerList.add(marker)
                    // The marker id maps back to the cabinet for taps, the route callback and the
                    // dialog.
                    cabinetMarkerMap.put(marker.id, markerInfo.cabinet)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clears both filters, reloads the cabinets for the current city code and then
            // notifies reloadCallBack.
            R.id.reLoadImgBtn -> {
                filterCategoryId = null
                filterTypeId = null
                loadCabinetsByCode()
                reloadCallBack?.onReloadRequested()
            }

            R.id.screenImgBtn -> {
                // The filter dialog needs the battery-type list requested in loadCabinetsByName;
                // its callback stores the new filter and reloads.
                if (viewModel.largeTypeList.value == null) {
                    ToastUtil.showShort(requireContext(), "获取电池类型失败")
                    return
                }
                // 筛选
                ShowCustomDialogUtil.show(
                    activity, MapBottomScreenDialog(
                        requireContext(), filterCategoryId, filterTypeId, viewModel.largeTypeList.value!!,
                        object : MapBottomScreenDialog.CallBack {
                            override fun call(typeId: Int?, categoryId: Int?) {
                                filterCategoryId = categoryId
                                filterTypeId = typeId
                                loadCabinetsByCode()
                            }
                        }
                    ), true, true
                )
            }

            // Opens the city picker only when a city is already shown; its result comes back
            // through cityResultLauncher and changes only cityNameTv, not cityName or cityCode.
            R.id.city_name_layout -> {
                // 城市选择
                if (viewBinding.cityNameTv.text.isNotEmpty()) {
                    CurrentCityActivity.start(
                        context,
                        viewBinding.cityNameTv.text.toString(),
                        cityResultLauncher!!
                    )
                } else {
                    ToastUtil.showLong(requireContext(),"获取城市位置信息失败")
                }
            }

            R.id.search_layout -> {
                // 搜索框
                if (userResponse == null) {
                    ToastUtil.showLong(requireContext(),"暂无用户数据，请重试")
                    return
                }
                // Without a bound battery, type id 0 and an empty type name are passed.
                var largeTypeId = 0
                var largeTypeName = ""
                if (batteryInfo != null) {
                    largeTypeId = batteryInfo?.largeTypeId!!
                    largeTypeName = batteryInfo?.largeTypeName!!
                }
                // Search and recommendation launch the same activity with the same data and differ
                // only in the sixth argument.
                CabinetListActivity.start(
                    requireContext(),
                    cityName,
                    viewBinding.cityNameTv.text.toString(),
                    userResponse?.member?.isAuth,
                    true,
                    true,
                    largeTypeId,
                    largeTypeName
                )
            }

            R.id.recommendationImgBtn -> {
                // 换电推荐
                if (userResponse == null) {
                    ToastUtil.showLong(requireContext(),"暂无用户数据，请重试")
                    return
                }
                var largeTypeId = 0
                var largeTypeName = ""
                if (batteryInfo != null) {
                    largeTypeId = batteryInfo?.largeTypeId!!
                    largeTypeName = batteryInfo?.largeTypeName!!
                }
                // Same type defaults as the search button: 0 and an empty name when no battery is
                // bound.
                CabinetListActivity.start(
                    requireContext(),
                    cityName,
                    viewBinding.cityNameTv.text.toString(),
                    userResponse?.member?.isAuth,
                    true,
                    false,
                    largeTypeId,
                    largeTypeName
                )
            }

            R.id.by_package_layout -> {
                //套餐卡包月
                if (userResponse == null) {
                    ToastUtil.showLong(requireContext(),"暂无用户数据，请重试")
                    return
                }
                // 选择电池型号
                SelBatteryTypeActivity.start(
                    requireContext(),
                    viewBinding.cityNameTv.text.toString(),
                    cityName,
                    userResponse?.member?.isAuth,
                    0
                )
            }

            R.id.immediate_real_name_btn -> {
                // 立即实名
                val auth = userResponse?.member?.isAuth
                if (auth != null) {
                    // isAuth 1, or any value not listed, does nothing; a null isAuth opens the
                    // real-name screen like 0 and 3.
                    when (auth) {
                        0, 3 -> RealNameActivity.start(requireContext())
                        2 -> ToastUtil.showShort(requireContext(), "该账户正在认证，请耐心等待认证结果")
                        4 -> ToastUtil.showShort(requireContext(), "黑名单用户，请联系客服")
                    }
                } else {
                    RealNameActivity.start(requireContext())
                }
            }

            // Needs both a bound battery and the member data, since member is passed with !!.
            R.id.battery_layout -> {
                // 电池信息
                if (batteryInfo == null) {
                    ToastUtil.showLong(requireContext(),"暂无电池数据，请重试")
                    return
                }
                if (userResponse?.member == null) {
                    ToastUtil.showLong(requireContext(),"暂无用户数据，请重试")
                    return
                }
                BatteryInfoActivity.start(
                    requireContext(),
                    batteryInfo?.id.toString(),
                    cityName, viewBinding.cityNameTv.text.toString(),
                    userResponse?.member?.isAuth, false, 0,
                    userResponse?.member!!,
                    userResponse?.isShowEnergy
                )
            }

            // The remaining-date lookup only decides a toast, and it runs before the null check;
            // the renewal screen then opens with a bean built from the current battery.
            R.id.battery_immediate_renewal_tv -> {
                // 立即续租
                SelTimePickerUtil.getRemainingDate(batteryInfo?.batteryEndDate.toString(),
                    object : SelTimePickerUtil.RemainingDateListener {
                        @SuppressLint("ResourceAsColor")
                        override fun onSelData(
                            dayCountStr: String,
                            expirationTime: String,
                            type: String,
                            isExpired: Boolean
                        ) {
                            if (isExpired && type != "已过期") {
                                ToastUtil.showShort(requireContext(), "您的电池租期剩余${dayCountStr}，为了不影响您正常使用，请尽快续租。")
                            }

                            if (type == "已过期") {
                                ToastUtil.showShort(requireContext(), "您的租期已过期，已无法正常换电，请及时续租，或缴纳滞纳金后退还电池。")
                            }
                        }
                    })
                if (batteryInfo == null) {
                    ToastUtil.showShort(requireContext(), "电池信息获取失败，请刷新获取电池数据")
                    return
                }

                // Copies only the five battery fields the renewal screen receives through
                // ScanRentResponseItemBean.
                val data = ScanRentResponseItemBean(
                    agentId = batteryInfo?.agentId,
                    batteryDeposit = batteryInfo?.batteryDeposit,
                    number = batteryInfo?.number,
                    largeTypeId = batteryInfo?.largeTypeId,
                    largeTypeName = batteryInfo?.largeTypeName,
                )

                RenewBatteryActivity.start(
                    requireContext(), data, batteryInfo?.id.toString(), 0
                )
            }

            // The !! assumes updateBatteryStorage has stored a non-null batteryTempOrder.
            R.id.storage_info_tv -> {
                // 寄存信息
                MyDepositActivity.start(
                    requireContext(), batteryTempOrderInfo?.batteryTempOrder!!
                )
            }

            R.id.getLocationImgBtn -> {
                // The host's callback does the relocating; this fragment only forwards the tap.
                locationCallBack?.call()
            }
        }
    }

    /**
     * Does nothing until updateLocation has supplied a city code.
     */
    private fun loadCabinetsByCode() {
        // The reload and filter buttons both pass through this guard, so nothing is requested
        // before a city code arrives.
        if (cityCode.isBlank()) {
            return
        }
        requestCabinetList()
    }

    /**
     * Sends the city code, gps as longitude then latitude, and the current filter ids; the reply
     * reaches addCabinetMarkers through the observer set up in initView.
     */
    private fun requestCabinetList() {
        viewModel.getCabinetList(
            cityCode, 0, gps?.lon.toString(), gps?.lat.toString(),
            filterTypeId, filterCategoryId
        )
    }

    /**
     * Requests the battery types for the filter dialog, then the cabinets; a blank cityName stops
     * both.
     */
    private fun loadCabinetsByName() {
        if (cityName.isBlank()) {
            return
        }

        viewModel.largeTypeList(cityName)
        loadCabinetsByCode()
    }

    /**
     * The launcher is registered in onCreate because the Activity Result API needs registration
     * before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 选择城市回调
        cityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 处理选中的城市信息
                val data: Intent? = result.data
                viewBinding.cityNameTv.text = data?.getStringExtra("city_name")
            }
        }
    }

    override fun getPageName(): String = tag

    /**
     * Until the host sets this, map pans and the locate button skip the callback.
     */
    fun setLocationCallBack(locationCallBack: MainActivity.LocationCallback) {
        this.locationCallBack = locationCallBack
    }

    /**
     * Until the host sets this, the reload button only reloads cabinets.
     */
    fun setReload(reloadCallBack: ReloadCallBack) {
        this.reloadCallBack = reloadCallBack
    }

    /**
     * Lets the host react when the reload button is tapped.
     */
    interface ReloadCallBack {
        fun onReloadRequested()
    }
}
