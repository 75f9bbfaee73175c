/*
 * Hosts the app's four tab screens (home, map, mall, my) and acts as the hub that feeds them
 * location and server data and routes QR scans. A granted location permission starts Baidu
 * location. The first fix with a city code loads user info, and the user-info observer then loads
 * the locomotive list and the battery temporary-storage order. LiveData observers registered in
 * initView copy each response into shared fields (userInfo, batteryInfo, locomotive,
 * mBatteryTempOrder) and push it to the fragments. Scan results from ScanActivity return through
 * onScanResult, which reads those fields and the one-shot flags packageFlag, energyChangeFlag and
 * deviceInfoFlag. Those flags are set before a reload and cleared by the observer that handles the
 * reply.
 */
package tie.battery.qi.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.baidu.location.BDLocation
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.google.gson.Gson
import com.huawei.hms.ml.scan.HmsScan
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import analytics.EventBus2
import notify.permission.PermissionUtils
import java.math.BigDecimal
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.BatteryTempOrder
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.JPushBean
import tie.battery.library_common.bean.response.LocomotiveListItemBean
import tie.battery.library_common.bean.response.ScanRentResponseItemBean
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.MessageHaveTitleDialog
import tie.battery.library_common.customview.NotificationAuthorityDialog
import tie.battery.library_common.customview.VersionUpdateDialog
import tie.battery.library_common.utils.ActivityManager
import tie.battery.library_common.utils.GeoAddress
import tie.battery.library_common.utils.HaveNetWorkUtil
import tie.battery.library_common.utils.LocService
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.NotificationPermissionUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityMainBinding
import tie.battery.qi.home.HomeFragment
import tie.battery.qi.login.LoginActivity
import tie.battery.qi.mall.MallFragment
import tie.battery.qi.map.MapFragment
import tie.battery.qi.my.MyFragment
import tie.battery.qi.my.battery_info.BatteryInfoActivity
import tie.battery.qi.my.battery_info.buy_energy_packs.BuyEnergyPacksActivity
import tie.battery.qi.my.deposit.release.ConfirmReleaseOfDepositActivity
import tie.battery.qi.my.message.MessageActivity
import tie.battery.qi.my.message.list.assistant.MesTypeNuclearBeeAssistantActivity
import tie.battery.qi.my.message.list.battery_swap.BatterySwapMessageActivity
import tie.battery.qi.my.message.list.order.OrderMesListActivity
import tie.battery.qi.my.my_package.MyPackageActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.scan.ScanActivity
import tie.battery.qi.scan.battery_rental.BatteryRentalActivity
import tie.battery.qi.scan.car_rental.CarRentalActivity
import tie.battery.qi.scan.change_battery.ChangeBatteryActivity
import tie.battery.qi.scan.sel_battery_model.SelBatteryModelActivity

/**
 * The ViewModel and binding type parameters of BaseActivity supply the viewModel and viewBinding
 * used throughout. onCreate subscribes to its events before calling super.onCreate.
 */
class MainActivity : BaseActivity<ViewModel, ActivityMainBinding>() {

    /**
     * Callback handed to the map and home fragments. onLocationChanged lets a fragment report
     * coordinates for reverse geocoding, and call() asks the activity to run the location
     * permission and start flow again.
     */
    interface LocationCallback {
        fun onLocationChanged(latitude: Double, longitude: Double)
        fun call()
    }

    /** 是否第一次定位失败 */
    private var firstLocationFailed = false

    /** 位置服务管理器 */
    private var locService: LocService? = null

    /** 返回键上次点击时间（用于双击退出） */
    private var lastBackPressTime: Long = 0
    /** 扫描二维码启动器 */
    private var scanLauncher: ActivityResultLauncher<Intent>? = null

    /** 当前显示的 Fragment */
    private var currentFragment: Fragment? = null

    /** 电池信息数据 */
    private var batteryInfo: BatteryInfoData? = null

    /** 机车信息 */
    private var locomotive: LocomotiveListItemBean? = null

    /** 是否已跳转推送消息页面 */
    var goPushMesPageEd = false

    /** 电池临时订单 */
    var mBatteryTempOrder: BatteryTempOrder? = null

    /** 用户扫码操作类型（0-电柜/电池，1-机车） */
    var scanUserOperation: Int = 0

    /** 套餐ID */
    var selPackageId = 0
    /** 套餐代理商ID */
    var selPackageAgentId = 0
    /** 套餐类型 */
    var selPackageType = 0
    /** 套餐大类ID */
    var selPackageLargeTypeId = 0

    /** 用户信息 */
    private var userInfo: UserResponseBean? = null

    /** 是否选择套餐 */
    private var packageFlag = false

    /** 扫描电柜换电后是否校验能量点 */
    private var energyChangeFlag = false

    /** 是否查看设备数据 */
    private var deviceInfoFlag = false

    /** 扫描的电柜码 */
    private var selBatteryCode: String? = null

    /** 首页Fragment */
    private val homeFragment = HomeFragment()

    /** 地图Fragment */
    private val mapFragment = MapFragment()

    /** 商城Fragment */
    private val mallFragment = MallFragment()

    /** 我的Fragment */
    private val myFragment: MyFragment = MyFragment()

    /** 当前页面TAG */
    override var mActivityTag: String = "MainActivity"

    /** 城市代码 */
    var cityCode: String = ""

    /** 城市名称 */
    var cityName: String = ""

    /** 扫描的二维码值 */
    private var scannedNumber: String = ""

    /** 定位完成后是否加载用户信息 */
    var locationEndUserInfo = true

    /**
     * Holds the last located city in static fields so other screens can read it without a
     * reference to this activity; startLocation writes both on every fix with a non-empty adCode.
     */
    companion object {

        /** 最近一次定位得到的城市代码 */
        private var globalCityCode: String? = null
        /** 最近一次定位得到的城市名称 */
        private var globalCityName: String? = null

        val cityCode: String?
            get() = globalCityCode

        val cityName: String?
            get() = globalCityName

        fun setCityCode(cityCode: String?) {
            globalCityCode = cityCode
        }

        fun setCityName(cityName: String?) {
            globalCityName = cityName
        }

        /**
         * Reads the push payload from the intent's data URI, or failing that from the
         * "JMessageExtra" extra, parses it as JPushBean JSON and returns n_extras.messageType as
         * an Int. An empty or missing payload, or any null along the chain, yields -1; Gson throws
         * on text that is not valid JSON.
         */
        private fun parseMessageType(intent: Intent): Int {
            var data = intent.data?.toString()

            if (TextUtils.isEmpty(data) && intent.extras != null) {
                data = intent.extras!!.getString("JMessageExtra")
            }

            if (TextUtils.isEmpty(data)) {
                return -1
            }

            return Gson().fromJson(data, JPushBean::class.java)
                ?.n_extras
                ?.messageType
                ?.toInt() ?: -1
        }

        /**
         * Tab indexes double as the page index given to bottomNavigationView.setCurrentPage and
         * the index accepted by switchTab.
         */
        const val EXTRA_START_TAB = "tie.battery.qi.main.MainActivity.EXTRA_START_TAB"
        const val TAB_HOME = 0
        const val TAB_MAP = 1
        const val TAB_MALL = 2
        const val TAB_MY = 3

        /**
         * CLEAR_TOP with SINGLE_TOP brings an existing instance forward and delivers the intent to
         * onNewIntent, which switches tab; a null context does nothing.
         */
        fun startWithTab(context: Context?, tab: Int) {
            context ?: return
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, tab)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        }

        /**
         * Shows the notification-permission prompt only when notifications are off and
         * "open_notification" is not yet stored. Both buttons store the key, so after the user
         * taps either one it is not shown again.
         */
        fun showNotificationDialog(context: Context){
            if (NotificationPermissionUtils.areNotificationsEnabled(context)){
                return
            }
            if (MMkvUtil.decodeBoolean("open_notification")){
                return
            }
            val dialog = NotificationAuthorityDialog(context, object : NotificationAuthorityDialog.Listener{
                override fun onDis() {
                    MMkvUtil.encode("open_notification", true)
                }

                override fun onOpen() {
                    MMkvUtil.encode("open_notification", true)
                    NotificationPermissionUtils.openNotificationSettings(context)
                }

            })
            ShowCustomDialogUtil.show(context = context, dialog = dialog, isClick = false, isBackground = true)
        }

        fun startMainActivity(context: Context?){
            context ?: return
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Uses the shared LocService from BaseApplication and forwards every fix to the fragments. A
     * fix with a null city only shows a toast, while one with an empty adCode returns before
     * updating city state and before the push-message dispatch below.
     */
    private fun startLocation(){

        locService = BaseApplication.locService
        locService?.apply {
            registerListener()
            start(object : LocService.LocationListener{
                override fun listener(location: BDLocation) {
                    if (location.city == null){
                        ToastUtil.showLong(this@MainActivity,"获取城市信息失败，请重新点击刷新按钮或者地图定位按钮")
                    } else {
                        mapFragment.setLocationListener(location)
                        homeFragment.setLocationListener(location)
                        mallFragment.setLocationListener(location)
                        if (location.adCode.isEmpty()) {
                            ToastUtil.showLong(applicationContext,"获取城市信息失败，请重新点击刷新按钮或者地图定位按钮")
                            return
                        }else{
                            cityCode = location.adCode.toString()
                            cityName = location.city
                            MainActivity.setCityCode(location.adCode.toString())
                            MainActivity.setCityName(location.city)
                            viewModel.bindCityCode(id = cityCode)
                            homeFragment.updateLocation(cityCode = cityCode, name = location.city, address = location.address.address)
                            mallFragment.updateLocation(cityAdCode = cityCode, cityName = location.city, address = location.address.address)
                            mapFragment.updateLocation(name = cityCode, cityCode = cityCode, lat = location.latitude, lng = location.longitude)
                            myFragment.setCity(cityCode = cityCode, cityName = location.city)
                        }

                        // Only the first fix that reaches this point loads user info and the city
                        // control switch; the user-info reply then drives the follow-up loads.
                        if (locationEndUserInfo){
                            viewModel.loadUserInfo()
                            viewModel.loadCityControlSwitch(cityCode = cityCode)
                            locationEndUserInfo = false  // 避免多次定位重复请求
                        }
                    }
                    // Runs even when the city was null, so the launch intent's push message opens
                    // at most once, on the first fix that gets this far.
                    if (!goPushMesPageEd){
                        dispatchPushMessage(intent = this@MainActivity.intent)
                        goPushMesPageEd = true
                    }
                }
            })
        }
    }

    /**
     * On grant, the Baidu privacy agreement is set before SDKInitializer.initialize, and
     * coordinates are set to BD09LL before location starts. On denial, "first_get_location_fail"
     * is stored, and initPageData then skips the automatic request on later launches.
     */
    private fun requestLocationPermission() {
        PermissionUtils.with(this)
        .permission("android.permission.ACCESS_FINE_LOCATION")
        .request { allGranted, grantedPermissions, deniedPermissions ->
            if (allGranted){
                SDKInitializer.setAgreePrivacy(BaseApplication.sApplication, true)
                SDKInitializer.initialize(BaseApplication.sApplication)
                SDKInitializer.setCoordType(CoordType.BD09LL)
                startLocation()
                // 之前定位失败过，现在成功了，重置状态
                if (firstLocationFailed) {
                    MMkvUtil.encode("first_get_location_fail", false)
                }

            }else{
                MMkvUtil.encode("first_get_location_fail", true)
                ToastUtil.showLong(applicationContext,getString(R.string.failed_to_obtain_permissions))
            }
        }
    }

    /**
     * Requests the camera permission, then gates scanning on the member's isAuth value. 1 opens
     * ScanActivity, whose result returns to onScanResult. 0, 3 or null show the real-name dialog,
     * while 2 (under review) and 4 (blacklisted) only show a toast. A missing userInfo stops with
     * a toast.
     */
    private fun requestCameraPermission(){

        val permissions = ArrayList<String>()
        permissions.add("android.permission.CAMERA")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
        }

        PermissionUtils.with(this)
        .permission("android.permission.CAMERA")
        .request { allGranted, grantedPermissions, deniedPermissions ->
            if (allGranted){

                userInfo?: run {
                    ToastUtil.showShort(this,"用户信息获取失败")
                    return@request
                }

                when(userInfo?.member?.isAuth){
                    null -> showRealNameDialog()
                    2 -> {
                        ToastUtil.showShort(this, "该账户正在认证，请耐心等待认证结果")
                        return@request
                    }
                    4 -> {
                        ToastUtil.showShort(this,"黑名单用户，请联系客服")
                        return@request
                    }
                }

                when(userInfo?.member?.isAuth){
                    0,3 -> {
                        showRealNameDialog()
                    }
                    // scanLauncher was registered in initPageData, and its callback is
                    // onScanResult.
                    1 -> ScanActivity.start(this, false, false, scanLauncher!!)

                    2 -> {
                        ToastUtil.showShort(this, "该账户正在认证，请耐心等待认证结果")
                        return@request
                    }
                    4 -> {
                        ToastUtil.showShort(this,"黑名单用户，请联系客服")
                        return@request
                    }
                }
            }else{
                ToastUtil.showLong(this,getString(R.string.failed_to_obtain_permissions))
            }
        }
    }

    /**
     * Maps the push messageType to a message list: 0 orders, 1 battery swap, 2 assistant, 3 the
     * general message page; -1 and any other value open nothing.
     */
    fun dispatchPushMessage(intent: Intent) {
        val type = parseMessageType(intent)

        if(type == -1) return

        when (type) {
            0 -> OrderMesListActivity.start(this)
            1 -> BatterySwapMessageActivity.start(this)
            2 -> MesTypeNuclearBeeAssistantActivity.start(this)
            3 -> MessageActivity.start(this)
        }
    }

    /**
     * A missing extra reads as -1. Values outside 0..3 are ignored, for example 4 fails tab >=
     * TAB_MY + 1, and 0 is ignored because home is already shown by initPageData.
     */
    fun handleStartTabIntent(intent: Intent?) {
        if (intent == null) return
        val tab = intent.getIntExtra(EXTRA_START_TAB, -1)
        if (tab < 0 || tab >= TAB_MY + 1) return
        if (tab == TAB_HOME) return
        switchTab(tab)
    }

    fun showRealNameDialog() {
        val dialog = MessageDialog(this, "您还未实名认证,请先进行实名认证", "取消", "实名认证", object : MessageDialog.MessageListener{
            override fun leftOnClick() {
            }

            override fun rightOnClick() {
                RealNameActivity.start(this@MainActivity)
            }

        })
        ShowCustomDialogUtil.show(this,dialog = dialog)
    }

    /**
     * Expects four comma-separated integers in the order id, agent id, type, large type id, for
     * example "12,3,1,5" gives 12, 3, 1 and 5. packageFlag is set before parsing, and fewer than
     * four parts or a non-number makes split indexing or toInt throw.
     */
    private fun parsePackageParams(data: String){
        packageFlag = true
        val list = data.split(",")
        selPackageId = list[0].toInt()
        selPackageAgentId = list[1].toInt()
        selPackageType = list[2].toInt()
        selPackageLargeTypeId = list[3].toInt()
    }

    /**
     * Handles only RESULT_OK replies and reads the HmsScan stored under "scanResult". For codes
     * containing WWW_CORE_FORCE_CN, the text after that marker is split at '?' and then at '=',
     * and the second piece is the device number. For example a tail "x?no=123" gives ["no","123"]
     * and the number "123". The C, L and B markers are tested in that order, so the first match
     * wins.
     */
    private val onScanResult = ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val obj: HmsScan = intent?.getParcelableExtra<HmsScan>("scanResult")!!
            val scanData = obj.originalValue!!
            if (scanData.contains(GlobalConstant.WWW_CORE_FORCE_CN)) {
                val path = scanData.split(GlobalConstant.WWW_CORE_FORCE_CN).getOrNull(1) ?: ""
                val codeParts = path.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().getOrNull(1)?.split("=".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                // A tail with no '?' or no '=' value gives null or fewer than two parts and is
                // rejected with a toast.
                if (codeParts == null || codeParts.size < 2) {
                    ToastUtil.showShort(this,"请扫描正确二维码")
                    return@ActivityResultCallback
                }
                scannedNumber = codeParts[1]
                // Cabinet code path. A stored temporary order is released through
                // confirmCabinetRelief; with no battery, the user picks a model, and the package
                // selection is passed on and cleared. With a battery, the swap starts directly
                // when the member has no voucher energy value; otherwise it waits for a fresh
                // user-info reply to check energy.
                if (scanData.contains(GlobalConstant.WWW_CORE_FORCE_CN_C)) {
                    if (scanUserOperation == 1) {
                        ToastUtil.showShort(this,"请扫描机车二维码")
                    } else {
                        if (mBatteryTempOrder != null) {
                            showLoadingProgress()
                            viewModel.confirmCabinetRelief(id = mBatteryTempOrder?.id.toString(), batteryNumber = codeParts[1])
                        } else if (batteryInfo == null) {
                            SelBatteryModelActivity.start(this, codeParts[1], cityCode, selPackageId, selPackageAgentId, selPackageType, selPackageLargeTypeId)
                            selPackageId = 0
                            selPackageAgentId = 0
                            selPackageType = 0
                            selPackageLargeTypeId = 0
                        } else {
                            if (userInfo?.member?.currentPayVoucherEnergy == null){
                                // batteryInfo is non-null in this branch, so the !! holds here.
                                ChangeBatteryActivity.start(this, cabinetNumber = codeParts[1], batteryId = batteryInfo?.id!!)
                            }else{
                                selBatteryCode = codeParts[1]
                                showLoadingProgress()
                                energyChangeFlag = true
                                viewModel.loadUserInfo()
                            }
                        }
                    }
                } else if (scanData.contains(GlobalConstant.WWW_CORE_FORCE_CN_L)) {
                    if (scanUserOperation == 0) {
                        ToastUtil.showShort(this,"请扫描电柜或电池二维码")
                    } else {
                        if (locomotive == null) {
                            CarRentalActivity.start(this, codeParts[1], "")
                        } else {
                            ToastUtil.showShort(this,"您已租车")
                        }
                    }
                } else if (scanData.contains(GlobalConstant.WWW_CORE_FORCE_CN_B)) {
                    if (scanUserOperation == 1) {
                        ToastUtil.showShort(this,"请扫描机车二维码")
                    } else {
                        if (mBatteryTempOrder != null) {
                            showLoadingProgress()
                            viewModel.confirmBatteryRelief(id = mBatteryTempOrder?.id.toString(), batteryNumber = codeParts[1])
                        } else if (batteryInfo == null) {
                            showLoadingProgress()
                            viewModel.loadBatteryInfo(batteryId = null, batteryNumber = codeParts[1])
                        } else {
                            ToastUtil.showShort(this,"请扫描电柜进行换电")
                        }
                    }
                }
            } else if (scanData.contains("ihopeyear")) {
                val dialog =
                    MessageHaveTitleDialog(this, "即将前往微信小程序星光共享充电站", "必须使用与蓝鲸出行注册一致的手机号进行租借充电宝", "暂不需要", "前往租借", object :
                        MessageHaveTitleDialog.MessageListener {
                        override fun rightOnClick() {
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = "MINI_PROGRAM_ORIGINAL_ID"
                            // In the WeChat open SDK, 0 selects the release build of the mini
                            // program.
                            req.miniprogramType = 0
                            BaseApplication.sWechatApi?.sendReq(req)
                            // After the launch request, every activity except MainActivity is
                            // popped from ActivityManager's stack.
                            ActivityManager.getScreenManager().popAllActivityExceptOne(MainActivity::class.java)
                        }

                        override fun leftOnClick() {
                        }

                    })
                ShowCustomDialogUtil.show(this,dialog = dialog)
            } else {
                ToastUtil.showShort(this,"请扫描正确二维码")
            }
        }
    }

    /**
     * Clears the stored token and opens login with NEW_TASK and CLEAR_TASK, so the existing task,
     * this activity included, is removed; the event payload is not used.
     */
    private fun onTokenExpired(nul: String){
        MMkvUtil.encode("token_info", "")
        val intent = Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    /**
     * The event payloads in these handlers are ignored; only the event name selects the action.
     */
    private fun onScanEvent(nul: String){
       checkCameraPermissionAndScan()
    }

    private fun onGoPackageEvent(nul: String){
        MyPackageActivity.start(this)
    }

    /**
     * Only arms the flag; the BatteryInfoActivity launch happens in the next battery-list reply.
     */
    private fun onDeviceInfoEvent(nul: String){
        deviceInfoFlag = true
    }

    private fun onScanButtonClick(v: View) {
        checkCameraPermissionAndScan()
    }

    /**
     * Registers every LiveData observer bound to this activity's lifecycle. Each reply updates
     * shared fields and fragments, and several replies trigger the next load in the chain.
     */
    override fun initView() {

        // The same unread total goes to the home fragment, the bottom bar badge and the launcher
        // icon badge through JPush.
        viewModel.unreadCountBean.observe(this) {
            homeFragment.setUnreadCountBean(unreadCountBean = it)
            viewBinding.bottomNavigationView.myUnRead(it.total)
            JPushInterface.setBadgeNumber(this,it.total)
        }

        viewModel.cityControlSwitchResponseBean.observe(this){
            BaseApplication.IS_SHOW_ENERGY = it.isShowEnergy
        }

        // Battery release confirmed (type 0) and cabinet release confirmed (type 1) open the same
        // screen with the order and the scanned number kept from onScanResult.
        viewModel.batteryReliefConfirmResponseBean.observe(this){
            ConfirmReleaseOfDepositActivity.start(context = this, batteryTempOrder = mBatteryTempOrder!!, type = 0, qr = scannedNumber)
        }
        viewModel.cabinetReliefConfirmResponseBean.observe(this){
            ConfirmReleaseOfDepositActivity.start(context = this, batteryTempOrder = mBatteryTempOrder!!, type = 1, qr = scannedNumber)
        }
        // Only the first dictionary entry's value is kept, as the global energy description.
        viewModel.dictResponsePageResultListItemData.observe(this){
            BaseApplication.ENERGY_DESCRIPTION = it[0].value
        }

        // Compares the installed versionCode with the server's version number. When the server is
        // newer and the update is not forced, today's date goes into "app_vision", so initPageData
        // skips the check for the rest of the day. A forced update leaves the date unstored and is
        // checked on every launch. For example local 10 and remote 12 with force false stores the
        // date and shows the dialog.
        viewModel.latestInfoResponseBean.observe(this){
            val localVersionCode = packageManager.getPackageInfo(packageName, 0).versionCode
            val remoteVersionCode = it.data.version.toInt()
            if (localVersionCode < remoteVersionCode) {
                if (!it.data.force) {
                    MMkvUtil.encode("app_vision", SelTimePickerUtil.simpleDateFormatYYYYMMdd)
                }
                val dialog =
                    VersionUpdateDialog(this,it.data.force, it.data.memo,object : VersionUpdateDialog.Listener{
                        override fun onListener() {
                            // The update button opens the market details page for this package;
                            // closing the dialog moves on to the notification-permission prompt.
                            val uri = (Uri.parse("market://details?id=" + packageName))
                            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                        }

                        override fun onDis() {
                            showNotificationDialog(this@MainActivity)
                        }
                    })
                ShowCustomDialogUtil.show(this,dialog = dialog)
            }else{
                MMkvUtil.encode("app_vision", SelTimePickerUtil.simpleDateFormatYYYYMMdd)

            }
        }

        // Stores the user globally and in userInfo, fills the Umeng profile, saves the ad config
        // and passes the user to the fragments. Which branch follows depends on energyChangeFlag
        // and packageFlag.
        viewModel.userResponseBean.observe(this) {
            BaseApplication.USER_INFO_DATA = it
            userInfo = it
            MobclickAgent.onProfileSignIn(userInfo?.member?.id.toString())

            if (userInfo!!.member?.phoneNum != null) {
                MobclickAgent.userProfileMobile(it.member?.phoneNum)
            } else {
                MobclickAgent.userProfileMobile("")
            }

            MobclickAgent.userProfile("versionName",packageManager.getPackageInfo(packageName, 0).versionName)

            if (userInfo?.member!=null&&userInfo?.member?.isAuth==1){
                MobclickAgent.userProfile("userName",userInfo?.member?.realName)
            }

            MobclickAgent.userProfile("mobilePhoneManufacturer",Build.BRAND.toString())
            MobclickAgent.userProfile("cityName",cityName.toString())

            MMkvUtil.encode("ad_config_splash", it.adConfig.splash)
            MMkvUtil.encode("ad_config_home_bn", it.adConfig.homeBn)

            homeFragment.setUserResponseBean(userResponseBean = it)
            mapFragment.setUserResponseBean(userResponseBean = it)
            myFragment.setUserResponseBean(userResponseBean = it)

            // The JPush registration ID is sent to the server only when it is non-empty and the
            // member has none stored or a different one.
            JPushInterface.getRegistrationID(this)?.let {
                if (it.isNotEmpty()){
                    if (userInfo?.member?.registrationId == null){
                        viewModel.bindMessageRId(id = it)
                    }else{
                        if (!userInfo?.member?.registrationId.equals(it)){
                            viewModel.bindMessageRId(id = it)
                        }
                    }
                }

            }

            // Energy check path armed by a cabinet scan. Both values are dereferenced with !!.
            // Only when voucher energy and general energy are both at or below 0, for example 0
            // and 0, is the buy dialog shown, while 0 and 3 go straight to ChangeBatteryActivity
            // with the cabinet stored by onScanResult.
            if (energyChangeFlag) {
                // 扫描电柜换电前校验能量点
                energyChangeFlag = false
                if (userInfo?.member?.currentPayVoucherEnergy!!.toDouble() <= 0 && userInfo?.member?.generalEnergy!!.toDouble() <= 0){
                    val dialog = MessageDialog(this, "您的能量点剩余不足，为了您的正常换电，请购买通用能量包后再进行换电！", "取消", "前往购买", object : MessageDialog.MessageListener{
                        override fun leftOnClick() {
                        }

                        override fun rightOnClick() {
                            BuyEnergyPacksActivity.start(this@MainActivity, userInfo?.member?.currentPayVoucherEnergy.toString(), userInfo?.member?.generalEnergy.toString(), userInfo?.member?.orderEndDate.toString())
                        }

                    })
                    ShowCustomDialogUtil.show(this,dialog = dialog)
                }else{
                    ChangeBatteryActivity.start(this, cabinetNumber = selBatteryCode!!, batteryId = batteryInfo?.id!!)
                }
            } else {
                // Normal path: reload the locomotive list and the temporary order, then finish any
                // pending package selection.
                viewModel.loadLocomotiveList()
                viewModel.loadBatteryTempOrderInfo()
                if (packageFlag) {
                    packageFlag = false
                    if (batteryInfo == null) {
                        ToastUtil.showShort(this,"请扫描电柜或电池上的二维码进行租电")
                        checkCameraPermissionAndScan()
                    } else {
                        // An agent id of 0 accepts any battery; a non-zero id must equal the
                        // battery's agentId or the flow stops with a toast.
                        if (selPackageAgentId != 0) {
                            if (batteryInfo?.agentId != selPackageAgentId) {
                                ToastUtil.showLong(this,"代理商不匹配")
                                return@observe
                            }
                        }
                        BatteryInfoActivity.start(
                            this,
                            batteryInfo?.id.toString(),
                            cityCode,
                            cityName,
                            userInfo?.member?.isAuth,
                            true,
                            selPackageId,
                            userInfo?.member!!,
                            userInfo?.isShowEnergy
                        )
                        // Only the package id is reset here; the agent, type and large type fields
                        // keep their values.
                        selPackageId = 0
                    }
                }
            }
        }

        // Replaces batteryInfo with the first listed battery or null, updates the fragments, and
        // requests the coupon list, so coupons reload after every battery-list reply.
        viewModel.batteryListResponseBean.observe(this) {
            batteryInfo = if (it.pageResult.dataList.isEmpty()) {
                null
            } else {
                it.pageResult.dataList[0]
            }
            homeFragment.setBatteryListResponseBean(batteryListResponseBean = it)
            mapFragment.setBatteryListResponseBean(batteryListResponseBean = it)
            myFragment.setBatteryListResponseBean(batteryListResponseBean = it)
            viewModel.loadCouponList()
            if (deviceInfoFlag) {
                deviceInfoFlag = false
                // Opened in view mode: the flag after isAuth is false and the package id is 0,
                // unlike the package path in the user-info observer.
                BatteryInfoActivity.start(
                    this,
                    batteryInfo?.id.toString(),
                    cityCode,
                    cityName,
                    userInfo?.member?.isAuth,
                    false,
                    0,
                    userInfo?.member!!,
                    userInfo?.isShowEnergy
                )
            }
        }

        viewModel.locomotiveListResponseBean.observe(this) {
            locomotive = if (it.pageResult.dataList.isEmpty()) {
                null
            } else {
                it.pageResult.dataList[0]
            }
            myFragment.setLocomotiveListResponseBean(locomotiveListResponseBean = it)
        }
        // Handles the lookup started by a battery scan with no battery held. A null battery means
        // it cannot be rented, and the values used from it are copied into positional
        // ScanRentResponseItemBean fields.
        viewModel.batteryInfoResponseBean.observe(this) {

            if (it.battery == null){
                ToastUtil.showShort(this,"该电池已出租，请选择其他电池")
                return@observe
            }

            val data = ScanRentResponseItemBean(
                null,
                null,
                it.battery?.deposit,
                it.battery?.number,
                null,
                null,
                null,
                it.battery?.number,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                it.battery?.largeTypeId,
                it.battery?.largeTypeName,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )

            // A large type id of 0 accepts any battery. For example a selected 5 against a battery
            // of 7 rejects the package and clears both the large type and the package id.
            if (it.battery?.largeTypeId != selPackageLargeTypeId && selPackageLargeTypeId != 0){
                ToastUtil.showShort(this,"该套餐卡不可用")
                selPackageLargeTypeId = 0
                selPackageId = 0
                return@observe
            }

            // The same agent rule as the package path, with both package ids cleared on mismatch.
            if (selPackageAgentId != 0 && selPackageAgentId != it.battery?.agentId){
                ToastUtil.showLong(this,"代理商不匹配")
                selPackageLargeTypeId = 0
                selPackageId = 0
                return@observe
            }

            selPackageLargeTypeId = 0

            BatteryRentalActivity.launch(
                this,
                data,
                cityCode = cityCode,
                packageId = selPackageId,
                batteryNum = it.battery!!.number,
                typeName = it.battery!!.largeTypeName
            )
            selPackageId = 0
        }
        // Keeps mBatteryTempOrder in step with the server and switches the scan button between the
        // default and yellow icons. The remaining-days text is 60 minus the days already stored,
        // for example 10 stored days shows 50 remaining.
        viewModel.batteryTempOrderInfoResponseBean.observe(this) {
            if (it.batteryTempOrder == null) {
                mBatteryTempOrder = null
                homeFragment.setBatteryStorageInfo(null, "")
                mapFragment.updateBatteryStorage(null, "")
                myFragment.updateBatteryStorage(null, "")
                viewBinding.scanLayout.setImageDrawable(resources.getDrawable(tie.battery.library_common.R.drawable.home_scan_icon))
            } else {
                mBatteryTempOrder = it.batteryTempOrder
                viewBinding.apply {
                    scanLayout.setImageDrawable(resources.getDrawable(tie.battery.library_common.R.drawable.yellow_home_scan_icon))
                }
                val info = "您的电池已寄存" + it.batteryTempOrder!!.actualTemporaryStorageDays + "天，寄存费用" + it.batteryTempOrder!!.tempStorageTotalPrice + "元，剩余可寄存" + (60 - it.batteryTempOrder!!.actualTemporaryStorageDays) + "天"
                homeFragment.setBatteryStorageInfo(it, info)
                mapFragment.updateBatteryStorage(it, info)
                myFragment.updateBatteryStorage(it, info)
            }
        }

        // Sums discountAmount of coupons with status 1 using BigDecimal. stripTrailingZeros with
        // toPlainString prints 8.50 as "8.5" and 10.0 as "10" rather than "1E+1". A null or empty
        // list gives "0".
        viewModel.couponListResponseBean.observe(this) {
            val list = it ?: emptyList()

            // 筛选状态为 1 的优惠券
            val notUsedCoupons = mutableListOf<CouponResponseItemBean>()

            for (coupon in list) {
                if (coupon.status == 1) {
                    notUsedCoupons.add(coupon)
                }
            }

            // 计算优惠券总金额
            var totalAmount: BigDecimal = BigDecimal.valueOf(0L)

            for (coupon in notUsedCoupons) {
                val amount = BigDecimal.valueOf(coupon.discountAmount)
                totalAmount = totalAmount.add(amount)
            }
            val amount = totalAmount.stripTrailingZeros().toPlainString()
            myFragment.setCouponList(amount)
            homeFragment.setCouponUsableAmountUi(amount)
            mapFragment.setCouponList(amount)
        }
    }

    /**
     * Requires a located city first. On the first use an explanation dialog is shown, and only
     * "agree" stores "first_read_camera" and requests the camera, so cancelling shows the dialog
     * again next time.
     */
    fun checkCameraPermissionAndScan() {
        if (cityCode.isEmpty()){
            ToastUtil.showLong(this,"获取城市信息失败，请重新点击刷新按钮或者地图定位按钮")
            return
        }
        if (!MMkvUtil.decodeBoolean("first_read_camera")){
            val dialog = MessageDialog(this, "蓝鲸出行需要获取您的相机权限，以便您识别换电柜、电池等设备信息，是否同意授权", "取消", "同意", object : MessageDialog.MessageListener{
                override fun leftOnClick() {
                }

                override fun rightOnClick() {
                   MMkvUtil.encode("first_read_camera", true)
                    requestCameraPermission()
                }

            })
            ShowCustomDialogUtil.show(this,dialog = dialog)
        }else{
            requestCameraPermission()
        }
    }

    /**
     * Used for programmatic switches; indexes other than the four tabs return before the bar or
     * the fragments change. The bar's page is set here because the bar's own listener only runs
     * for user taps.
     */
    fun switchTab(index: Int) {
        val nextFragment = when (index) {
            TAB_HOME -> homeFragment
            TAB_MAP -> mapFragment
            TAB_MALL -> mallFragment
            TAB_MY -> myFragment
            else -> return
        }
        viewBinding.bottomNavigationView.setCurrentPage(index)
        // Before any switch, currentFragment is null only if initPageData has not set it, and the
        // home fragment is then treated as the one shown.
        switchFragment(currentFragment ?: homeFragment, nextFragment)
        currentFragment = nextFragment
    }

    /**
     * Stores "first_read_location" only on agreement, so initPageData keeps showing this dialog
     * until the user agrees.
     */
    private fun showLocationDialog(){
        val dialog = MessageDialog(this, "蓝鲸出行需要获取您的位置信息和设备信息，以便百度地图为您查找附近换电柜和问题追踪、排查诊断数据统计，是否同意授权", "取消", "同意", object : MessageDialog.MessageListener{
            override fun leftOnClick() {
            }

            override fun rightOnClick() {
                MMkvUtil.encode("first_read_location", true)
                requestLocationPermission()
            }

        })
        ShowCustomDialogUtil.show(this,dialog = dialog)
    }

    /**
     * Hides the old fragment and adds the new one tagged by class name, or shows it if already
     * added. The first add uses commitAllowingStateLoss followed by executePendingTransactions, so
     * the fragment is attached before the method returns. Switching to the fragment already shown
     * does nothing.
     */
    private fun switchFragment(from: Fragment?, to: Fragment) {
        if (from === to) return
        val transaction = supportFragmentManager.beginTransaction()

        if (!to.isAdded) {
            if (from != null) {
                transaction.hide(from)
            }
            transaction.add(R.id.container, to, to.javaClass.name).commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        } else {
            if (from != null) {
                transaction.hide(from)
            }
            transaction.show(to).commit()
        }
    }

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {

        // 统计应用使用次数
        val count = MMkvUtil.decodeInt("open_app_num")
        // The counter stops at 5; for example a stored 4 becomes 5 and a stored 5 stays 5.
        if (count < 5){
            MMkvUtil.encode("open_app_num", count + 1)
        }

        UMConfigure.submitPolicyGrantResult(applicationContext, true)

        ActivityManager.getScreenManager().pushActivity(this)

        // Event-bus subscriptions are made before super.onCreate; "use_package" only records the
        // package, and the next user-info reply acts on it.
        EventBus2.observe<String>(this, "scan") { no -> onScanEvent(no) }

        EventBus2.observe<String>(this, "go_package") { no -> onGoPackageEvent(no) }

        EventBus2.observe<String>(this, "use_package") { no -> parsePackageParams(no) }

        EventBus2.observe<String>(this, "device_info") { no -> onDeviceInfoEvent(no) }

        super.onCreate(savedInstanceState)
    }

    /**
     * Runs the startup sequence: daily version check, location consent, dictionary load, fragment
     * callbacks, the initial home fragment, bottom-bar handling, an optional start tab, and
     * finally registration of the scan launcher.
     */
    override fun initPageData(savedInstanceState: Bundle?) {

        HaveNetWorkUtil.haveNetWork()
        // When the date stored by the version observer equals today, the check is skipped and the
        // notification prompt is shown directly; otherwise loadLatestInfo runs and its observer
        // decides.
        if (MMkvUtil.decodeString("app_vision") != null && MMkvUtil.decodeString("app_vision") == SelTimePickerUtil.simpleDateFormatYYYYMMdd) {
            showNotificationDialog(this)
        }else{
            viewModel.loadLatestInfo()
        }

        firstLocationFailed = MMkvUtil.decodeBoolean("first_get_location_fail")
        // After a stored denial nothing is requested here; the fragments can still ask again
        // through LocationCallback.call().
        if (!firstLocationFailed){
            if (!MMkvUtil.decodeBoolean("first_read_location")){
                showLocationDialog()
            }else{
                requestLocationPermission()
            }
        }

        viewModel.loadDictList()

        // Every fragment's reload request triggers loadUserInfo, which repeats the chain of
        // follow-up loads in the user-info observer.
        mapFragment.setReload(object : MapFragment.ReloadCallBack{
            override fun onReloadRequested() {
                viewModel.loadUserInfo()
            }
        })
        homeFragment.setReload(object : MapFragment.ReloadCallBack{
            override fun onReloadRequested() {
                viewModel.loadUserInfo()
            }
        })

        mallFragment.setReload(object : MapFragment.ReloadCallBack{
            override fun onReloadRequested() {
                viewModel.loadUserInfo()
            }
        })

        // Only the map fragment's reported coordinates are reverse geocoded; the home fragment's
        // callback ignores them.
        mapFragment.setLocationCallBack(object : LocationCallback{
            override fun onLocationChanged(latitude: Double, longitude: Double) {
                reverseGeocode(latitude,longitude)
            }

            override fun call() {
                requestLocationPermission()
            }
        })
        homeFragment.setLocationCallBack(object : LocationCallback{
            override fun onLocationChanged(latitude: Double, longitude: Double) {
            }

            override fun call() {
                requestLocationPermission()
            }
        })

        myFragment.setReload(object : MapFragment.ReloadCallBack{
            override fun onReloadRequested() {
                viewModel.loadUserInfo()
            }
        })
        // Both scan callbacks record whether a device or locomotive scan is intended before the
        // camera check, and onScanResult validates against that.
        myFragment.setScanCallBack(object : MyFragment.ScanCallBack{
            override fun onScanTypeSelected(type: Int) {
                scanUserOperation = type
                checkCameraPermissionAndScan()
            }
        })
        homeFragment.setScanCallBack(object : MyFragment.ScanCallBack{
            override fun onScanTypeSelected(type: Int) {
                scanUserOperation = type
                checkCameraPermissionAndScan()
            }
        })

        viewBinding.apply {
            scanLayout.setOnClickListener { v -> onScanButtonClick(v) }
        }

        currentFragment = homeFragment
        // 底部导航切换时复用的目标 Fragment
        var toFragment: Fragment? = null
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, homeFragment)
            .commit()

        viewBinding.bottomNavigationView.apply {
            // A tag outside the four tabs leaves toFragment at its previous value, so
            // switchFragment gets the current fragment and does nothing.
            setOnListener { _, tag ->
                when (tag) {
                    TAB_HOME -> toFragment = homeFragment
                    TAB_MAP -> toFragment = mapFragment
                    TAB_MALL -> toFragment = mallFragment
                    TAB_MY -> toFragment = myFragment
                }
                val fragment = toFragment
                if (fragment != null) {
                    switchFragment(currentFragment, fragment)
                }
                currentFragment = fragment
            }
        }

        // Handles a tab requested in the launch intent; a later one arriving through onNewIntent
        // is handled there.
        handleStartTabIntent(intent)

        scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            onScanResult
        )
    }

    override fun onResume() {
        super.onResume()
        // Subscribes to the "http_404" event on every resume; onTokenExpired sends the user to
        // login.
        EventBus2.observe<String>(this, "http_404") { no -> onTokenExpired(no) }
    }

    override fun onPause() {
        // Location updates stop whenever the activity pauses, and onResume does not restart them;
        // they restart only when requestLocationPermission runs again.
        if (locService != null) {
            locService!!.unregisterListener()
            locService!!.stop()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Intents delivered to the existing instance, for example from startWithTab, can open a push
     * message page and switch tabs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dispatchPushMessage(intent)
        handleStartTabIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A first back press shows a toast and is consumed; a second within 2000 ms reports to
        // Umeng and ends the process. For example presses at 0 ms and 1500 ms exit, while a second
        // press at 2500 ms only shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show()
                lastBackPressTime = currentTime
                return true
            } else {
                MobclickAgent.onKillProcess(this)
                System.exit(0)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPageStateDone() {}

    override fun getLoadTargetView(): View? = null

    /**
     * Resolves coordinates through GeoAddress and shows the returned address text as the name on
     * the map fragment. The activity's existing cityCode is kept, and an empty address only shows
     * a toast.
     */
    private fun reverseGeocode(latitude: Double,longitude: Double){
        GeoAddress.getGeoAddress(latitude =latitude, longitude = longitude, object : GeoAddress.GeoCallBack{
            override fun call(
                address: String?,
                cityName: String,
                cityAdCode: String?
            ) {
                val cityName = address.toString()
                if (cityName.isEmpty()){
                    ToastUtil.showLong(applicationContext,"获取城市信息失败，请重新点击刷新按钮或者地图定位按钮")
                    return
                }
                mapFragment.updateLocation(name = cityName, cityCode = cityCode, lat = latitude, lng = longitude)
            }
        })
    }
}
