/*
 * Shows one rented battery and drives the actions on it. initPageData reads the extras, registers
 * the scan launcher and calls reload, which asks the view model for the battery and for any
 * storage order. The observers set up in initView store those answers in battery and
 * batteryTempOrder and redraw the page. Returning and storing both go through scanCabinet, which
 * records queryType before the scanner opens, so onCabinetScanned knows which request to send with
 * scannedCode. A scan return then polls the cabinet every three seconds on pollTimer until it
 * reports finished, and onDestroy cancels that timer.
 */
package tie.battery.qi.my.battery_info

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
import com.permissionx.guolindev.PermissionX
import java.util.Timer
import java.util.TimerTask
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.Battery
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.BatteryTempOrder
import tie.battery.library_common.bean.response.Member
import tie.battery.library_common.bean.response.ScanRentResponseItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.BatteryStorageStartDialog
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.MessageVerifyDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.MapNaviUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityBatteryInfoBinding
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.battery_info.buy_energy_packs.BuyEnergyPacksActivity
import tie.battery.qi.my.deposit.confirm_storage.ConfirmStorageActivity
import tie.battery.qi.my.deposit.my_deposit.MyDepositActivity
import tie.battery.qi.my.my_package.MyPackageActivity
import tie.battery.qi.scan.ScanActivity
import tie.battery.qi.scan.renew_battery.RenewBatteryActivity

/**
 * 电池详情: the rented battery with its charge, lease term and energy, and the actions on it:
 * ring, renew (with or without a package card), store, navigate and return.
 */
class BatteryInfoActivity : BaseActivity<ViewModel, ActivityBatteryInfoBinding>(), View.OnClickListener {

    /**
     * Intent extra keys. start writes every one of them, while initPageData reads only BATTERY_ID,
     * IS_RENEW, PACKAGE_ID, MEMBER and IS_SHOW_ENERGY.
     */
    companion object {
        const val BATTERY_ID = "battery_id"
        const val CITY_CODE = "city_code"
        const val CITY_NAME = "city_name"
        const val IS_AUTH = "is_auth"
        const val IS_RENEW = "is_renew"
        const val PACKAGE_ID = "package_id"
        const val MEMBER = "member"
        const val IS_SHOW_ENERGY = "is_show_energy"

        /**
         * @param isRenew opens the renewal as soon as the battery is loaded
         * @param packageId the package card to renew with, 0 for none
         */
        fun start(
            context: Context?,
            batteryId: String,
            cityCode: String,
            cityName: String,
            isAuth: Int?,
            isRenew: Boolean,
            packageId: Int,
            member: Member,
            isShowEnergy: Boolean?
        ) {
            // A null context starts nothing. A null isAuth or isShowEnergy is stored as 0 or
            // false, so the receiving side always finds a primitive value.
            context?.startActivity(
                Intent(context, BatteryInfoActivity::class.java)
                    .putExtra(BATTERY_ID, batteryId)
                    .putExtra(CITY_CODE, cityCode)
                    .putExtra(CITY_NAME, cityName)
                    .putExtra(IS_AUTH, isAuth ?: 0)
                    .putExtra(IS_RENEW, isRenew)
                    .putExtra(PACKAGE_ID, packageId)
                    .putExtra(MEMBER, member)
                    .putExtra(IS_SHOW_ENERGY, isShowEnergy ?: false)
            )
        }
    }

    override var mActivityTag: String = "BatteryInfoActivity"

    /**
     * Set from the extra in initPageData. It is the key of every battery request and, parsed to
     * Int, of the storage request.
     */
    private var batteryId = ""
    private var member: Member? = null
    /**
     * The last battery from the view model, null until the first answer; the click handlers that
     * need it return or show a toast while it is null.
     */
    private var battery: Battery? = null
    /**
     * Non-null while the battery has a storage order. It turns the storage entry into a link to
     * that order instead of a new storage request.
     */
    private var batteryTempOrder: BatteryTempOrder? = null

    // The renewal asked for by the caller runs once, on the first battery that arrives.
    private var renewPending = false
    /**
     * The package card passed on to RenewBatteryActivity, 0 when the caller chose none.
     */
    private var packageId = 0

    // 1：扫码归还电池；2：扫码寄存电池
    private var queryType = 1
    /**
     * The cabinet number parsed from the last scan. It is reused in the return dialog when the
     * answer has no cabinetNum, and it is passed to ConfirmStorageActivity.
     */
    private var scannedCode = ""
    /**
     * The operation number of the running scan return; every cabinetStatus poll sends it.
     */
    private var operationNo: String? = null
    /**
     * Registered in initPageData, before any click can reach scanCabinet, which force-unwraps it.
     */
    private var scanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * One timer serves the whole page, so the cancel in onDestroy stops every pending poll.
     */
    private val pollTimer = Timer()

    override fun createViewBinding(): ActivityBatteryInfoBinding {
        return ActivityBatteryInfoBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    @SuppressLint("SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        // A missing extra turns into the text "null" through toString, not into an empty string.
        batteryId = intent.getStringExtra(BATTERY_ID).toString()
        renewPending = intent.getBooleanExtra(IS_RENEW, false)
        packageId = intent.getIntExtra(PACKAGE_ID, 0)
        // From API 33 the typed getParcelableExtra is used; older versions only have the untyped
        // form.
        member = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(MEMBER, Member::class.java)
        } else {
            intent.getParcelableExtra(MEMBER)
        }
        // Registration must happen while the activity is created. The callback ignores cancelled
        // scans and results without a scanResult extra, and hands the raw text to
        // onCabinetScanned.
        scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val scanResult = it.data?.getParcelableExtra<HmsScan>("scanResult") ?: return@registerForActivityResult
                onCabinetScanned(scanResult.originalValue)
            }
        }

        // 能量点只在开启能量展示时显示
        if (intent.getBooleanExtra(IS_SHOW_ENERGY, false)) {
            viewBinding.energyLayout.visibility = View.VISIBLE
            // Missing balances show as 0, and an empty or null end date leaves the reset text
            // blank rather than showing the suffix alone.
            viewBinding.beCommonEnergyTv.text = member?.generalEnergy ?: "0"
            viewBinding.inThePackageEnergy.text = member?.currentPayVoucherEnergy ?: "0"
            viewBinding.resetTimeTv.text = if (member?.orderEndDate.isNullOrEmpty()) "" else "${member?.orderEndDate}重置"
        } else {
            viewBinding.energyLayout.visibility = View.GONE
        }

        // Every clickable view routes to onClick, which switches on the view id.
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.blueReloadImg.setOnClickListener(this)
        viewBinding.reLoadTv.setOnClickListener(this)
        viewBinding.ringTv.setOnClickListener(this)
        viewBinding.reLetTv.setOnClickListener(this)
        viewBinding.byPackageCardLayout.setOnClickListener(this)
        viewBinding.surrenderOfTenancyTv.setOnClickListener(this)
        viewBinding.storedTv.setOnClickListener(this)
        viewBinding.noStorageTv.setOnClickListener(this)
        viewBinding.navigationTv.setOnClickListener(this)
        viewBinding.checkOutRecommendedSitesNearbyTv.setOnClickListener(this)
        viewBinding.contactCustomerServiceTv.setOnClickListener(this)
        viewBinding.energyRechargeTv.setOnClickListener(this)
        viewBinding.energyGuideTv.setOnClickListener(this)

        // The same load backs the two reload buttons.
        reload()
    }

    private fun reload() {
        showLoadingProgress()
        viewModel.batteryInfo(batteryId)
        // Both requests are sent together without waiting for each other; updateStorage copes with
        // either answer arriving first.
        viewModel.batteryTempOrderInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewModel.batteryInfo.observe(this) {
            // An empty answer is ignored, so battery keeps its last value.
            val bean = it ?: return@observe
            battery = bean.battery
            showBattery(bean.battery)
            if (renewPending) {
                // The flag is cleared before opening, so a later reload, which delivers a new
                // battery, does not open the renewal again.
                renewPending = false
                openRenewal()
            }
        }
        viewModel.batteryTempOrderInfo.observe(this) {
            // A null answer clears batteryTempOrder, so the storage entry falls back to the
            // battery's own switch.
            batteryTempOrder = it?.batteryTempOrder
            updateStorage()
        }
        viewModel.ringResult.observe(this) {
            ToastUtil.showShort(this, "呼叫成功，请留意电池提示音")
        }
        // 网点退租：出示退租码，由网点确认归还
        viewModel.batteryReturn.observe(this) {
            val code = it?.code ?: return@observe
            // The dialog's button only sends batteryReturnCheck with the same code; whether the
            // return counts is decided by that answer.
            val dialog = MessageVerifyDialog(
                this,
                "您的退租码为：$code\n请将电池交还网点，网点确认后点击下方按钮",
                "我已归还",
                object : MessageVerifyDialog.MessageListener {
                    override fun rightOnClick() {
                        showLoadingProgress()
                        viewModel.batteryReturnCheck(code)
                    }
                })
            ShowCustomDialogUtil.show(this, dialog, false, false)
        }
        viewModel.batteryReturnCheck.observe(this) {
            // Only returned == true ends the lease here. A null or false answer both show the
            // retry toast.
            if (it?.returned == true) onReturned() else ToastUtil.showLong(this, "网点尚未确认归还，请稍后重试")
        }
        // 扫码归还：柜门打开后轮询柜子状态，直到电池放入
        viewModel.cabinetScanReturn.observe(this) {
            val bean = it ?: return@observe
            // Kept in a field because the timer task that polls later reads it.
            operationNo = bean.opNo
            val dialog = MessageVerifyDialog(
                this,
                "${bean.cabinetNum ?: scannedCode}号电柜${bean.girdNum}号仓门已打开，请放入电池并关闭仓门",
                "确认",
                object : MessageVerifyDialog.MessageListener {
                    override fun rightOnClick() {}
                })
            ShowCustomDialogUtil.show(this, dialog, false, true)
            // The first status query goes out at once; the observer below schedules the next ones.
            viewModel.cabinetStatus(operationNo)
        }
        viewModel.cabinetStatus.observe(this) {
            val bean = it ?: return@observe
            // Only an explicit false keeps polling. A null finish is treated as finished and falls
            // through to the error status check.
            if (bean.finish == false) {
                // 未完成时 3 秒后再次查询柜子状态
                pollTimer.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.cabinetStatus(operationNo)
                    }
                }, 3000)
            } else if (bean.errStatus == "F" || bean.errStatus == "0") {
                onReturned()
            } else {
                ToastUtil.showLong(this, "归还失败，请重试或联系客服")
            }
        }
        // 寄存：先发起寄存，确认规则后扫电柜码
        viewModel.batteryStorageInitiateResponseBean.observe(this) {
            val bean = it ?: return@observe
            // Both the confirm button and the scan button of the rules dialog open the scanner in
            // storage mode (2).
            val dialog = BatteryStorageStartDialog(this, bean, object : BatteryStorageStartDialog.Listener {
                override fun onCallPhone() {
                    ActionCallUtil.call(this@BatteryInfoActivity)
                }

                override fun onSure() {
                    scanCabinet(2)
                }

                override fun onScan() {
                    scanCabinet(2)
                }
            })
            ShowCustomDialogUtil.show(this, dialog, false, true)
        }
        viewModel.batteryStorageMessage.observe(this) {
            dismissLoadingProgress()
            // A null message shows a default text saying storage is not supported.
            ShowCustomDialogUtil.show(this, MessageVerifyDialog(this, it ?: "暂不支持寄存", "确认",
                object : MessageVerifyDialog.MessageListener {
                    override fun rightOnClick() {}
                }))
        }
        viewModel.emptyResponse.observe(this) {
            // Opens the storage confirmation with the last scanned code, the lease term as
            // currently displayed and the storage rules held by the view model. It needs
            // batteryStorageInitiateResponseBean to have a value by then.
            ConfirmStorageActivity.start(
                this,
                scannedCode,
                batteryId,
                battery?.number.toString(),
                viewBinding.remainingLeaseTermTv.text.toString(),
                viewModel.batteryStorageInitiateResponseBean.value!!
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showBattery(battery: Battery) {
        viewBinding.batteryModelTv.text = battery.largeTypeName
        viewBinding.batteryNumberTv.text = battery.number
        viewBinding.statusTv.text = if (battery.onLine) "在线" else "离线"
        // A capacity that is not a number gives null. Null matches no range and falls to the else
        // icon, as does anything from 80 up. For example, "45" gives my_battery_icon_4 and "0"
        // gives the low icon.
        val remainCapacity: Int? = battery.remainCapacity.toIntOrNull()
        viewBinding.residualElectricityTv.text = "${battery.remainCapacity}%"
        // Capacity percent mapped to an icon the same way as on the "my" page.
        val resId = when {
            remainCapacity == 0 -> R.drawable.my_battery_low_icon
            remainCapacity in 1..19 -> R.drawable.my_battery_icon_6
            remainCapacity in 20..39 -> R.drawable.my_battery_icon_5
            remainCapacity in 40..59 -> R.drawable.my_battery_icon_4
            remainCapacity in 60..79 -> R.drawable.my_battery_icon_3
            else -> R.drawable.my_battery_icon_2
        }
        viewBinding.electricQuantityImg.setImageResource(resId)
        // A placeholder until the listener answers.
        viewBinding.remainingLeaseTermTv.text = "- -"
        SelTimePickerUtil.getRemainingDate(battery.batteryEndDate, object : SelTimePickerUtil.RemainingDateListener {
            override fun onSelData(dayCountStr: String, expirationTime: String, type: String, isRemindRenewal: Boolean) {
                // When the type is "已过期" the expiry time is shown instead of the day count.
                viewBinding.remainingLeaseTermTv.text = if (type == "已过期") expirationTime else dayCountStr
            }
        })
        // Called here too because the storage order may have arrived before the battery.
        updateStorage()
    }

    /**
     * A stored battery shows "已寄存"; otherwise the entry follows the battery's storage switch.
     */
    private fun updateStorage() {
        val battery = battery ?: return
        // The entry shows when a storage order exists even if the switch is off, so an already
        // stored battery can still open its order.
        if (batteryTempOrder != null || battery.tempStorageSw) {
            viewBinding.storedTv.visibility = View.VISIBLE
            viewBinding.noStorageTv.visibility = View.GONE
            viewBinding.storedTv.text = if (batteryTempOrder != null) "已寄存" else "寄存"
        } else {
            viewBinding.storedTv.visibility = View.GONE
            viewBinding.noStorageTv.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img -> finish()
            R.id.blue_reload_img, R.id.re_load_tv -> reload()
            R.id.ring_tv -> {
                showLoadingProgress()
                viewModel.batteryRing(batteryId)
            }
            R.id.re_let_tv -> openRenewal()
            R.id.by_package_card_layout -> {
                // Does nothing while the battery is not loaded.
                val battery = battery ?: return
                // The battery is copied field by field into a BatteryInfoData for the package
                // page.
                MyPackageActivity.start(
                    this,
                    BatteryInfoData(
                        id = battery.id,
                        number = battery.number,
                        agentId = battery.agentId,
                        cityCode = battery.cityCode,
                        largeTypeId = battery.largeTypeId,
                        largeTypeName = battery.largeTypeName,
                        batteryDeposit = battery.deposit,
                        batteryEndDate = battery.batteryEndDate,
                        remainCapacity = battery.remainCapacity,
                        onLine = battery.onLine
                    )
                )
            }
            R.id.surrender_of_tenancy_tv -> {
                val dialog = MessageDialog(
                    this,
                    "请选择退租方式：扫码将电池归还至电柜，或到网点出示退租码归还",
                    "网点退租",
                    "扫码归还",
                    object : MessageDialog.MessageListener {
                        // The left button returns at an outlet, which asks for a return code; the
                        // right button scans a cabinet to return.
                        override fun leftOnClick() {
                            showLoadingProgress()
                            viewModel.batteryReturn(batteryId)
                        }

                        override fun rightOnClick() {
                            scanCabinet(1)
                        }
                    })
                ShowCustomDialogUtil.show(this, dialog, true, true)
            }
            R.id.stored_tv -> {
                // With an order, the entry opens it. Without one, it starts a new storage request,
                // whose answer opens the rules dialog observed in initView.
                batteryTempOrder?.let {
                    MyDepositActivity.start(this, it)
                } ?: run {
                    showLoadingProgress()
                    viewModel.batteryStorageInitiate(batteryId.toInt())
                }
            }
            R.id.no_storage_tv -> ToastUtil.showShort(this, "该电池暂不支持寄存")
            R.id.navigation_tv -> navigateToBattery()
            R.id.check_out_recommended_sites_nearby_tv -> MainActivity.startWithTab(this, MainActivity.TAB_MAP)
            R.id.contact_customer_service_tv -> ActionCallUtil.call(this)
            // Hands over the balances of the caller's member; all three are null when no member
            // was passed.
            R.id.energy_recharge_tv -> BuyEnergyPacksActivity.start(
                this,
                member?.currentPayVoucherEnergy,
                member?.generalEnergy,
                member?.orderEndDate
            )
            R.id.energy_guide_tv -> WebViewActivity.start(this, GlobalConstant.ENERGY_GUIDE, "能量指南")
        }
    }

    private fun openRenewal() {
        // Used by the renew button and by the caller's renew flag; without a loaded battery it
        // only shows a toast.
        val battery = battery
        if (battery == null) {
            ToastUtil.showShort(this, "电池信息获取失败，请刷新获取电池数据")
            return
        }
        RenewBatteryActivity.start(
            this,
            ScanRentResponseItemBean(
                agentId = battery.agentId,
                batteryDeposit = battery.deposit,
                number = battery.number,
                largeTypeId = battery.largeTypeId,
                largeTypeName = battery.largeTypeName,
            ),
            battery.id.toString(),
            packageId
        )
    }

    private fun navigateToBattery() {
        val battery = battery ?: return
        // gdLat and gdLon are preferred, with lastLat and lastLon used when they are null. A value
        // that fails to parse, or a latitude of exactly 0, counts as no position.
        val lat = (battery.gdLat ?: battery.lastLat).toDoubleOrNull()
        val lon = (battery.gdLon ?: battery.lastLon).toDoubleOrNull()
        if (lat == null || lon == null || lat == 0.0) {
            ToastUtil.showShort(this, "暂无电池位置信息")
            return
        }
        // The pair goes through Bd09ToGcj02.gcj02_To_Bd09 once, and the same converted point is
        // handed to whichever map app is chosen.
        val gps = Bd09ToGcj02.gcj02_To_Bd09(lon, lat)
        val mapSelDialog = MapSelDialog(this, object : MapSelDialog.Listener {
            override fun baidu() {
                MapNaviUtils.goToBaiduMap(this@BatteryInfoActivity, gps.lon, gps.lat)
            }

            override fun gaoDe() {
                MapNaviUtils.goToGaoDeMap(this@BatteryInfoActivity, gps.lon, gps.lat)
            }
        })
        ShowCustomDialogUtil.show(this, mapSelDialog, false, true)
    }

    /**
     * @param type 1 to return the battery to the scanned cabinet, 2 to store it there
     */
    private fun scanCabinet(type: Int) {
        // Stored before the permission request so that the scan result, which comes back later
        // through scanLauncher, is routed by it.
        queryType = type
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
            .request { approved, _, _ ->
                if (approved) {
                    ScanActivity.start(this, false, false, scanLauncher!!)
                } else ToastUtil.showLong(this, getString(R.string.failed_to_obtain_permissions))
            }
    }

    /**
     * Only cabinet codes ("c?" links of the vendor host) are accepted; the number is the value
     * after the first "=" of the query, e.g. ".../c?no=AB12" gives "AB12".
     */
    private fun onCabinetScanned(text: String) {
        if (!text.contains(GlobalConstant.WWW_CORE_FORCE_CN_C)) {
            ToastUtil.showShort(this, "请扫描电柜二维码")
            return
        }
        // A code with no value after "=" is rejected with the same toast as a foreign code.
        scannedCode = text.split("?")[1].split("=").getOrNull(1) ?: run {
            ToastUtil.showShort(this, "请扫描电柜二维码")
            return
        }
        showLoadingProgress()
        // queryType selects between a return (1), answered through cabinetScanReturn, and a
        // storage confirmation (2).
        if (queryType == 1) viewModel.cabinetScanReturn(batteryId, scannedCode)
        else viewModel.cabinetTempConfirm(batteryId, scannedCode)
    }

    /**
     * The shared end of both return paths: it opens the my tab of the main page and closes this
     * one.
     */
    private fun onReturned() {
        ToastUtil.showLong(this, "退租成功")
        MainActivity.startWithTab(this, MainActivity.TAB_MY)
        finish()
    }

    override fun onDestroy() {
        // Cancelling drops any scheduled poll, so none runs after the page is gone.
        pollTimer.cancel()
        super.onDestroy()
    }
}
