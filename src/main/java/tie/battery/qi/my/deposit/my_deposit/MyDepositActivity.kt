/*
 * Shows one battery storage order passed in by intent and lets the user end storage by scanning a
 * cabinet or battery code, or navigate to the nearest usable cabinet. start() packs the order and
 * the last known location into the intent, which initPageData reads back to fill the screen and
 * request the agent's cabinet list. The cabinet-list observer in initView fills distanceMap, which
 * the navigation button reads through nearestIndex. A scan result sets scannedId and sends one of
 * two relief requests, whose observers open ConfirmReleaseOfDepositActivity with that id and close
 * this screen.
 */
package tie.battery.qi.my.deposit.my_deposit

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.ml.scan.HmsScan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import notify.permission.PermissionUtils
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.BatteryTempOrder
import tie.battery.library_common.bean.response.CabinetListForAgentIdItemBean
import tie.battery.library_common.bean.response.CabinetListForAgentIdResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.LocService
import tie.battery.library_common.utils.MapNaviUtils
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityMyDepositBinding
import tie.battery.qi.my.deposit.release.ConfirmReleaseOfDepositActivity
import tie.battery.qi.scan.ScanActivity

/**
 * @Desc: 我的寄存
 */
class MyDepositActivity : BaseActivity<ViewModel, ActivityMyDepositBinding>() {

    /**
     * Intent extra keys shared by start() and initPageData; both sides must use the same strings.
     */
    companion object {
        const val BATTERY_TEMP_ORDER_IN_FOR_BEAN = "batteryTempOrderInfoRequestBean"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"

        /**
         * Does nothing when context is null; when LocService has no last location, 0.0 is sent for
         * both coordinates.
         */
        fun start(context: Context?, batteryTempOrder : BatteryTempOrder) {
            context?.apply {
                startActivity(Intent(context, MyDepositActivity::class.java).putExtra(
                    BATTERY_TEMP_ORDER_IN_FOR_BEAN, batteryTempOrder)
                    .putExtra(LATITUDE, LocService.lastLocation?.latitude ?: 0.0)
                    .putExtra(LONGITUDE, LocService.lastLocation?.longitude ?: 0.0))
            }
        }
    }

    /**
     * The order read from the intent; later code force-unwraps it and its endDate and agentId, so
     * callers are expected to go through start().
     */
    private var batteryTempOrderInfoRequestBean: BatteryTempOrder? = null
    /**
     * Set in initPageData before the scan button gets its listener, which is why
     * requestScanPermission can force-unwrap it.
     */
    private var scanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The last cabinet list from the view model, kept so the navigation button can look up an
     * index taken from distanceMap.
     */
    private var cabinetListResponseItemBean: CabinetListForAgentIdResponseBean? = null
    /**
     * The user's position after the bd09_To_Gcj02 conversion in initPageData; the cabinet-list
     * observer measures distances from it.
     */
    private var gps: Bd09ToGcj02.Gps? = null
    /**
     * Maps a distance in metres to that cabinet's position in the response list; two cabinets at
     * exactly the same distance share one key, so the later index replaces the earlier one.
     */
    private val distanceMap = mutableMapOf<Double, Int>()
    private var activityTag = "MyDepositActivity"
    /**
     * Set from the scanned code before a relief request goes out, so the result observers can pass
     * it on.
     */
    private var scannedId = ""

    override fun onPageStateDone() {

    }

    /**
     * Backed by activityTag so the base class can read and replace the tag.
     */
    override var mActivityTag: String
        get() {
            return activityTag
        }
        set(activityTag) {
            this.activityTag = activityTag
        }

    /**
     * Whole hours from now until endDate, cut toward zero by integer division: 30.5 hours ahead
     * gives 30, 90 minutes ahead gives 1, and a past time gives a negative count. A parse failure
     * returns 0.
     */
    private fun hoursUntil(endDate: String): Long {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            val endDate10 = df.parse(endDate)
            val currentDate = Date()
            ((endDate10.time - currentDate.time) / (60 * 60 * 1000))
        }catch (e : ParseException){
            e.printStackTrace()
            0
        }
    }

    /**
     * Only the calendar day is compared, so any day other than today, past or future, gives the
     * "tomorrow" label. The parse reads the leading date and ignores the time after it; a parse
     * failure returns an empty label.
     */
    private fun dayLabel(endDate: String): String{
        val df = SimpleDateFormat("yyyy-MM-dd")
        return try {
            val endDate10 = df.parse(endDate)
            val currentDate = Date()
            if(df.format(currentDate) == df.format(endDate10)) "今日" else "明日"
        }catch (e : ParseException){
            e.printStackTrace()
            ""
        }
    }

    private fun requestScanPermission() {
        //需要动态获取的权限组
        val permissionList = mutableListOf<String>().apply {
            add(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= 33) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // The launcher is started only when every requested permission is granted; otherwise a
        // toast reports the failure.
        PermissionUtils.with(this)
            .permission(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    ScanActivity.start(this@MyDepositActivity, isPhoto = false, isQr = false, scanLauncher!!)
                } else {
                    ToastUtil.showLong(this@MyDepositActivity,
                        getString(R.string.failed_to_obtain_permissions))
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initPageData(bundle: Bundle?) {
        viewBinding.run {
            titleLayout.run {
                titleTv.text = "我的寄存"
                titleBackBtn.setOnClickListener { finish() }
            }
            // API 33 and up use the typed getParcelableExtra; older levels use the untyped form.
            batteryTempOrderInfoRequestBean = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    BATTERY_TEMP_ORDER_IN_FOR_BEAN,
                    BatteryTempOrder::class.java)
            } else {
                intent.getParcelableExtra(BATTERY_TEMP_ORDER_IN_FOR_BEAN)
            }
            val latitude = intent.getDoubleExtra(LATITUDE, 0.0)
            val longitude = intent.getDoubleExtra(LONGITUDE, 0.0)
            // The intent extras are passed longitude first, matching the argument order used here.
            gps = Bd09ToGcj02.bd09_To_Gcj02(longitude, latitude)
            // The hint is shown when fewer than 24 whole hours remain, which includes a past
            // endDate and a parse failure (0). The time shown is the first five characters after
            // the space, so "18:30:00" becomes "18:30".
            if (hoursUntil(batteryTempOrderInfoRequestBean?.endDate!!) < 24){
                hintLayout.visibility = View.VISIBLE
                hintTv.text = "电池将于${dayLabel(batteryTempOrderInfoRequestBean?.endDate.toString())}" +
                        "${batteryTempOrderInfoRequestBean?.endDate.toString().split(" ")[1].substring(0,5)}自动转为退租"
            }
            totalNumberOfDaysThatCanBeStoredTv.text = batteryTempOrderInfoRequestBean?.canTemporaryStorageDays.toString()
            numberOfDaysStoredTv.text = batteryTempOrderInfoRequestBean?.actualTemporaryStorageDays.toString()
            storageFeesTv.text = "寄存单价：" + "${batteryTempOrderInfoRequestBean?.tempStorageDailyPrice}/天" +
                    " | 起存天数：" + "${batteryTempOrderInfoRequestBean?.tempStorageMinimumDays}天" +
                    " | 免费天数：" + "${batteryTempOrderInfoRequestBean?.tempStorageFreeDays}天"
        }
        // Its result arrives through the cabinetListResponseItemBean observer set up in initView.
        viewModel.cabinetListForAgentId(batteryTempOrderInfoRequestBean?.agentId!!)
        scanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing scan result throws on the force-unwrap below instead of showing a
                    // toast.
                    val scanResult: HmsScan? = it.data?.getParcelableExtra("scanResult") as HmsScan?
                    val text = scanResult!!.originalValue
                    if (text.contains(GlobalConstant.WWW_CORE_FORCE_CN)){
                        // Takes the text after the first match, then the part after "?", then
                        // splits it on "="; "...?id=ABC" yields segments ["id", "ABC"], and "ABC"
                        // becomes the id.
                        val targetText = text.split(GlobalConstant.WWW_CORE_FORCE_CN)[1]
                        val questionSegments = targetText.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val segments = questionSegments.getOrNull(1)?.split("=".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        if (segments == null || segments.size < 2) {
                            ToastUtil.showLong(this@MyDepositActivity, "请扫描星河能源电柜或电池二维码")
                            return@registerForActivityResult
                        }
                        scannedId = segments[1]
                        // The cabinet check comes first, so a code whose text matches both
                        // constants is sent as a cabinet relief.
                        if (text.contains(GlobalConstant.WWW_CORE_FORCE_CN_C)){
                            showLoadingProgress()
                            viewModel.cabinetReliefConfirm(
                                batteryTempOrderInfoRequestBean?.id.toString(),
                                segments[1]
                            )
                        }else if (text.contains(GlobalConstant.WWW_CORE_FORCE_CN_B)){
                            showLoadingProgress()
                            viewModel.batteryReliefConfirm(
                                batteryTempOrderInfoRequestBean?.id.toString(),
                                segments[1]
                            )
                        }else{
                            ToastUtil.showLong(this@MyDepositActivity, "请扫描星河能源电柜或电池二维码")
                        }
                    }else{
                        ToastUtil.showLong(this@MyDepositActivity, "请扫描星河能源电柜或电池二维码")
                    }
                }
            }
        viewBinding.run {
            scanConfirmReleaseDepositLayout.setOnClickListener {
                requestScanPermission()
            }
            goToTheNavigationBatteryExchangeCabinetLayout.setOnClickListener {
                // Empty when no listed cabinet is online, has coordinates and has a non-zero
                // batteryCount.
                if (distanceMap.isEmpty()) {
                    ToastUtil.showLong(this@MyDepositActivity, "暂无在线电柜或电柜均无空格口~")
                } else {
                    var gpsX : Bd09ToGcj02.Gps? = null
                    // Safe to call here because the map was just checked to be non-empty;
                    // nearestIndex reads its first sorted key.
                    val nearestIndex = nearestIndex(distanceMap)
                    val nearestObj: CabinetListForAgentIdItemBean =
                        cabinetListResponseItemBean?.list!![nearestIndex]
                    // Coordinates from bdLat/bdLon are used as they are, gdLat/gdLon are converted
                    // with gcj02_To_Bd09, and with neither set gpsX stays null, so both map
                    // choices do nothing.
                    if (nearestObj.bdLat != null) {
                        val latitude = nearestObj.bdLat!!.toDouble()
                        val longitude = nearestObj.bdLon!!.toDouble()
                        gpsX = Bd09ToGcj02.Gps(longitude, latitude)
                    } else if (nearestObj.gdLat != null) {
                        val latitude = nearestObj.gdLat!!.toDouble()
                        val longitude = nearestObj.gdLon!!.toDouble()
                        gpsX = Bd09ToGcj02.gcj02_To_Bd09(longitude, latitude)
                    }
                    val mapSelDialog = MapSelDialog(
                        this@MyDepositActivity,
                        object : MapSelDialog.Listener {
                            override fun baidu() {
                                gpsX?.let {
                                    MapNaviUtils.goToBaiduMap(this@MyDepositActivity, it.lon, it.lat) }
                            }

                            override fun gaoDe() {
                                gpsX?.let {
                                    MapNaviUtils.goToGaoDeMap(this@MyDepositActivity, it.lon, it.lat) }
                            }
                        })
                    ShowCustomDialogUtil.show(this@MyDepositActivity, mapSelDialog, false, true)
                }
            }
            callCustomerServiceLayout.setOnClickListener {
                ActionCallUtil.call(this@MyDepositActivity)
            }
        }

    }

    //根据两点的经纬度求两点之间距离
    private fun calculateDistance(longitude1: Double, latitude1: Double, longitude2: Double, latitude2: Double, index : Int): Double {
        // The haversine formula with this radius in kilometres; the index argument does not affect
        // the result.
        val earthRadius = 6378.137 //地球半径
        val radLatitude1 = toRadians(latitude1)
        val radLatitude2 = toRadians(latitude2)
        val latitudeDifference = radLatitude1 - radLatitude2
        val longitudeDifference = toRadians(longitude1) - toRadians(longitude2)
        val s = 2 * Math.asin(sqrt(sin(latitudeDifference / 2).pow(2) + cos(radLatitude1) * cos(radLatitude2) * sin(longitudeDifference / 2).pow(2)))
        var distance = s * earthRadius
        // Rounds the kilometre value to four decimals before converting, so 1.23456 km becomes
        // 1.2346 km and the method returns 1234.6 metres.
        distance = Math.round(distance * 10000) / 10000.0
        return distance*1000
    }
    private fun toRadians(degree: Double): Double{
        return  degree * PI/180.0
    }

    // 获取map最小key对应的值
    fun nearestIndex(map: Map<Double, Int>):Int{
        var result = 0
        val doubleArray = map.keys.toTypedArray()
        Arrays.sort(doubleArray)
        val d: Double = doubleArray[0]
        for (key in map.keys) {
            if (key == d) {
                result = map[key]!!
                break
            }
        }
        return result
    }


    override fun getLoadTargetView(): View? {
        return null
    }

    override fun initView() {
        viewModel.run {
            // The battery and cabinet observers pass 0 and 1 respectively, together with the
            // scanned id, then close this screen.
            batteryReliefResult.observe(this@MyDepositActivity) {
                ConfirmReleaseOfDepositActivity.start(
                    this@MyDepositActivity,
                    batteryTempOrderInfoRequestBean!!,
                    0,
                    scannedId)
                finish()
            }
            cabinetReliefResult.observe(this@MyDepositActivity) {
                ConfirmReleaseOfDepositActivity.start(
                    this@MyDepositActivity,
                    batteryTempOrderInfoRequestBean!!,
                    1,
                    scannedId)
                finish()
            }
            // Stores the response for the navigation button, then records a distance for each
            // usable cabinet.
            cabinetListResponseItemBean.observe(this@MyDepositActivity) { response ->
                this@MyDepositActivity.cabinetListResponseItemBean = response
                // Counts every list item, skipped ones included, so each stored index matches the
                // item's position in response.list.
                var index = 0
                response.list.forEach { cabinetListResponseItemBean ->
                    var bdLat = 0.0
                    var bdLon = 0.0
                    // bdLat/bdLon are preferred; the gd pair is used as given with no conversion.
                    // A cabinet with neither keeps 0.0 and is skipped by the check below.
                    if (cabinetListResponseItemBean.bdLat != null) {
                        bdLat = cabinetListResponseItemBean.bdLat!!.toDouble()
                        bdLon = cabinetListResponseItemBean.bdLon!!.toDouble()
                    } else if (cabinetListResponseItemBean.gdLat != null) {
                        bdLat = cabinetListResponseItemBean.gdLat!!.toDouble()
                        bdLon = cabinetListResponseItemBean.gdLon!!.toDouble()
                    }
                    if (bdLat != 0.0 && cabinetListResponseItemBean.onLine && cabinetListResponseItemBean.batteryCount != 0) {
                        // gps is set in initPageData, which is expected to run before this list
                        // arrives.
                        val myLon = gps?.lon!!
                        val myLat = gps?.lat!!
                        val distance = calculateDistance(myLon, myLat, bdLon, bdLat, index)
                        distanceMap[distance] = index
                    }
                    index++
                }
            }
        }
    }

    override fun createViewBinding(): ActivityMyDepositBinding =
        ActivityMyDepositBinding.inflate(layoutInflater)

}
