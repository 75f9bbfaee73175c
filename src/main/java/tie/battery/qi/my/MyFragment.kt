/*
 * Shows the user's account page: profile, deposit, wallet, coupons, points, the rented battery and
 * vehicle, battery storage, and buttons that open the related screens. The host pushes data in
 * through the public setters (user, battery list, vehicle list, coupon amount, storage order,
 * city, callbacks). Each setter caches the value and redraws only while the view exists;
 * onViewCreated replays the cached values. The view model's LiveData drives the dialogs and
 * navigation for scanning and storage. A scan flow sets queryType, asks for camera permission and
 * starts ScanActivity; the result comes back to the launcher registered in initParams, which
 * parses the code and calls the view model.
 */
package tie.battery.qi.my

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.huawei.hms.ml.scan.HmsScan
import com.permissionx.guolindev.PermissionX
import analytics.EventBus2
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.LocomotiveListItemBean
import tie.battery.library_common.bean.response.LocomotiveListResponseBean
import tie.battery.library_common.bean.response.PointCenter
import tie.battery.library_common.bean.response.PointsAccountX
import tie.battery.library_common.bean.response.ScanRentResponseItemBean
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.BatteryStorageStartDialog
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.MessageVerifyDialog
import tie.battery.library_common.customview.TipsDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.MyFragmentLayoutBinding
import tie.battery.qi.home.activity.ActivityWeViewActivity
import tie.battery.qi.service.CustomerServiceActivity
import tie.battery.qi.home.daily_check_in.DailyCheckInActivity
import tie.battery.qi.home.points_mall.PointsMallActivity
import tie.battery.qi.map.MapFragment
import tie.battery.qi.my.battery_info.BatteryInfoActivity
import tie.battery.qi.my.bicycle_info.BicycleInfoActivity
import tie.battery.qi.my.deposit.confirm_storage.ConfirmStorageActivity
import tie.battery.qi.my.deposit.my_deposit.MyDepositActivity
import tie.battery.qi.my.deposit_management.DepositManagementActivity
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.my_order.MyOrderActivity
import tie.battery.qi.my.my_package.MyPackageActivity
import tie.battery.qi.my.purse.PurseActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.my.setting.SettingActivity
import tie.battery.qi.my.user_info.UserInfoActivity
import tie.battery.qi.scan.ScanActivity
import tie.battery.qi.scan.renew_battery.RenewBatteryActivity
import tie.battery.qi.sle_service.evnero.SelBatteryTypeActivity
import unnamed.MoneyFormatter
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Fragment bound to MyFragmentLayoutBinding that handles every registered click in onClick. Its
 * private fields hold the latest data from the host. Most of it is drawn by refreshUi, while
 * points, storage and the scan flows are updated in their own methods.
 */
class MyFragment : BaseFragment<ViewModel, MyFragmentLayoutBinding>(), View.OnClickListener {

    private val tag = "MyFragment"
    /**
     * Set by refreshUi from the user's deposit data and passed to the deposit management screen.
     * It stays empty until user data has been drawn at least once.
     */
    private var depositAmount = ""

    //退押金跳转说明
    private var refundDepositText = ""
    /**
     * Guards bindAnchorClicks so its listeners are attached only once per fragment instance.
     */
    private var controlsBound = false
    /**
     * Registered in initParams. requestCameraPermission dereferences it with !!, so scanning must
     * not start before initParams has run.
     */
    private var scanLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The fields from here to locomotiveItem are caches filled by the public setters, which the
     * host may call before the view exists. refreshUi and updateBatteryStorage read them again
     * once the view is created.
     */
    private var userResponseBean: UserResponseBean? = null
    private var batteryInfoData: BatteryInfoData? = null
    private var batteryTempOrderInfo: BatteryTempOrderInfoRequestBean? = null
    private var batteryStorageText: String? = ""
    private var locomotiveItem: LocomotiveListItemBean? = null
    private var viewCreated = false  // Fragment 视图是否已创建
    /**
     * Called on pull-to-refresh. The host reloads the data and feeds it back through the setters.
     */
    private var reloadCallBack: MapFragment.ReloadCallBack? = null
    /**
     * Receives the scan type chosen from this page: 0 from the rent-battery entries, 1 from
     * rent-car.
     */
    private var scanCallBack: ScanCallBack? = null
    /**
     * Both city fields are set only through setCity. checkCityInfo treats the city as missing
     * while either one is blank.
     */
    private var currentCityCode = ""
    private var currentCityName = ""
    /**
     * Code parsed from the last accepted scan. The cabinetTempConfirm observer later passes it to
     * ConfirmStorageActivity, so it must still hold the storage scan when that response arrives.
     */
    private var scannedCode = ""

    // 1：扫码开仓；其他：扫码确认寄存
    private var queryType = 1

    /**
     * Companion members are shared by all instances and persist while the process lives. The
     * myFragment* fields mirror the latest data pushed into this fragment so that it can be read
     * without holding the instance.
     */
    companion object {
        /**
         * A null count leaves the badge untouched, and zero or negative hides it. 1 to 9 uses the
         * smaller badge background and anything above 9 the wider one; for example 12 shows "12"
         * on shape_red_badge_3.
         */
        fun setBadgeCount(
            count: Int?, tv: TextView
        ) {
            count?.let {
                if (it > 0) {
                    if (it > 9) {
                        tv.setBackgroundResource(R.drawable.shape_red_badge_3)
                    } else {
                        tv.setBackgroundResource(R.drawable.shape_red_badge_2)
                    }
                    tv.text = it.toString()
                    tv.visibility = View.VISIBLE
                } else {
                    tv.visibility = View.GONE
                }
            }
        }

        const val USER_RESPONSE_BEAN = "user_response_bean"
        var myFragmentUserResponseBean: UserResponseBean? = null
        var myFragmentBatteryInfoData: BatteryInfoData? = null
        /**
         * Written by setCouponList and read by refreshUi, which passes it to updateActionButton
         * for the coupon hint.
         */
        var myFragmentUsableCouponAmount: String? = null
        var cityName: String? = null
        var cityCode: String? = null
    }

    /**
     * No target view is given to the base class's loading handling.
     */
    override fun getLoadTargetView(): View? {
        return null
    }

    override fun getPageName(): String {
        return tag
    }

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, which is why
     * the launcher is created here rather than when a scan begins.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == -1) {
                // -1 equals Activity.RESULT_OK; cancelled or failed scans fall through without any
                // message.
                val scanResult = it.data?.getParcelableExtra<HmsScan>("scanResult")!!
                // Only codes containing the vendor host are accepted. The code is taken from the
                // query string after that host: the part after the host is split on "?", then on
                // "=", and the value after the first "=" is kept. For example, ".../c?no=AB12"
                // yields "AB12". A code without "?" or "=" is rejected with a toast.
                if (scanResult.originalValue.contains(GlobalConstant.WWW_CORE_FORCE_CN)) {
                    val str = scanResult.originalValue.split(GlobalConstant.WWW_CORE_FORCE_CN)
                    val str1 = str[1].split("\\?".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                    val str2 = str1.getOrNull(1)?.split("=".toRegex())?.dropLastWhile { part -> part.isEmpty() }?.toTypedArray()
                    // getOrNull covers a value with no "?" after the host, and the size check
                    // covers a query without "=", so neither can throw an index error.
                    if (str2 == null || str2.size < 2) {
                        ToastUtil.showShort(requireContext(), "请扫描正确二维码")
                        return@registerForActivityResult
                    }
                    // Stored before the request so that the cabinetTempConfirm observer can read
                    // the same code.
                    scannedCode = str2[1]
                    // A code that parses but lacks this second marker is accepted silently, and no
                    // request is sent.
                    if (scanResult.originalValue.contains(GlobalConstant.WWW_CORE_FORCE_CN_C)) {
                        showLoadingDialog()
                        // A loading dialog is shown first. queryType 1 opens a cabinet grid. Any
                        // other value confirms storage of the rented battery, passing
                        // batteryInfoData's id as a string.
                        if (queryType == 1) viewModel.gridOpen(str2[1])
                        else viewModel.cabinetTempConfirm(batteryInfoData?.id.toString(), str2[1])
                    }
                } else ToastUtil.showShort(requireContext(), "请扫描正确二维码")
            }
        }
        // Every view registered here is dispatched by id in onClick. A view that is registered but
        // not listed there does nothing when tapped.
        viewBinding.securityDepositLayout.setOnClickListener(this)
        viewBinding.myCouponLayout.setOnClickListener(this)
        viewBinding.myPackageLayout.setOnClickListener(this)
        viewBinding.avatarLayout.setOnClickListener(this)
        viewBinding.settingBtn.setOnClickListener(this)
        viewBinding.settingBtn.setOnClickListener(this)
        viewBinding.QALayout.setOnClickListener(this)
        viewBinding.kaCObtainsPowerLayout.setOnClickListener(this)
        viewBinding.purchasePackageLayout.setOnClickListener(this)
        viewBinding.purchasePackageLayout.setOnClickListener(this)
        viewBinding.myOrderLayout.setOnClickListener(this)
        viewBinding.batteryLayout.setOnClickListener(this)
        viewBinding.bicycleLayout.setOnClickListener(this)
        viewBinding.immediateRealNameTv.setOnClickListener(this)
        viewBinding.buyNowTv.setOnClickListener(this)
        viewBinding.bicycleImmediateRenewalTv.setOnClickListener(this)
        viewBinding.exclamationImg.setOnClickListener(this)
        viewBinding.scanCodeToRentElectricity.setOnClickListener(this)
        viewBinding.batteryImmediateRenewalTv.setOnClickListener(this)
        viewBinding.scanCarRentalTv.setOnClickListener(this)
        viewBinding.purseLayout.setOnClickListener(this)
        viewBinding.storageInfoTv.setOnClickListener(this)
        viewBinding.inviteCourtesyLayout.setOnClickListener(this)
        viewBinding.earnLayout.setOnClickListener(this)
        viewBinding.myCustomerServiceIconLayout.setOnClickListener(this)
        viewBinding.byPackageCardLayout.setOnClickListener(this)
        viewBinding.otherServiceBatteryStorageLayout.setOnClickListener(this)
        viewBinding.myDeviceActionBtn.setOnClickListener(this)
        // 下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener { reloadCallBack?.onReloadRequested() }
        // These listeners target views that have no binding id of their own, so they are found by
        // position.
        bindAnchorClicks()
        // 页面启动时拉取最新积分
        viewModel.refreshMinePointCenter()
    }

    /**
     * Finds views by their position relative to settingBtn and myPointsTv, so a change to the
     * layout's nesting moves these clicks to other views. If settingBtn's parent is not a
     * ViewGroup, the early return also skips the points and mall bindings below.
     */
    private fun bindAnchorClicks() {
        if (controlsBound) return
        controlsBound = true
        // 每日签到按钮（设置按钮所在容器的第二个子视图）
        val settingBtn = viewBinding.settingBtn
        val parent = settingBtn.parent as? ViewGroup ?: return
        if (parent.childCount > 1) {
            parent.getChildAt(1).setOnClickListener {
                DailyCheckInActivity.start(requireContext())
            }
        }
        // 积分数字、商城按钮
        val pointsTv = viewBinding.myPointsTv
        // Tapping anywhere in the points number's container opens daily check-in.
        val pointsContainer = pointsTv.parent as? View
        pointsContainer?.setOnClickListener {
            DailyCheckInActivity.start(requireContext())
        }
        // The mall button is taken to be the second child of the points container's parent. It is
        // bound only when that grandparent has more than one child.
        val mallButton = (viewBinding.myPointsTv.parent?.parent as? ViewGroup)
        if (mallButton != null && mallButton.childCount > 1) {
            mallButton.getChildAt(1).setOnClickListener {
                PointsMallActivity.start(requireContext())
            }
        }
    }

    /**
     * Only the first vehicle in the page is kept, and an empty list clears it. That makes the
     * vehicle detail entry show its "no data" toast.
     */
    fun setLocomotiveListResponseBean(locomotiveListResponseBean: LocomotiveListResponseBean) {
        locomotiveItem =
            if (locomotiveListResponseBean.pageResult.dataList.isEmpty()) null else locomotiveListResponseBean.pageResult.dataList[0]
        if (viewCreated) {
            refreshUi()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setBatteryListResponseBean(batteryListResponseBean: BatteryListResponseBean) {
        // Only the first battery is shown. An empty list sets the cache to null, which switches
        // the page into its no-battery state: scan-to-rent button and placeholder values.
        batteryInfoData = if (batteryListResponseBean.pageResult.dataList.isEmpty()) null else {
            val data = batteryListResponseBean.pageResult.dataList[0]
            data
        }
        // Mirrored into the companion field even when the view is gone.
        myFragmentBatteryInfoData = batteryInfoData
        if (viewCreated) {
            refreshUi()
        }
    }

    fun setUserResponseBean(userResponseBean: UserResponseBean) {
        this.userResponseBean = userResponseBean
        myFragmentUserResponseBean = userResponseBean
        if (viewCreated) {
            // The arrival of user data is what ends a pull-to-refresh.
            viewBinding.refreshLayout.isRefreshing = false
            refreshUi()
        }
    }

    fun setReload(reloadCallBack: MapFragment.ReloadCallBack) {
        this.reloadCallBack = reloadCallBack
    }

    fun setScanCallBack(scanCallBack: ScanCallBack) {
        this.scanCallBack = scanCallBack
    }

    /**
     * Stored only in the companion field. refreshUi reads it from there for the coupon hint.
     */
    fun setCouponList(couponAmount: String?) {
        myFragmentUsableCouponAmount = couponAmount
        if (viewCreated) {
            refreshUi()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Observers use the fragment itself as lifecycle owner. This observer skips invites of
        // type 1, opens the first invite of any other type in a web view with the member id and
        // current city, then stops; if every invite is type 1, nothing opens.
        viewModel.activityNewUser.observe(this) {
            for (invite in it.inviteList) {
                if (invite.type == 1) continue
                else {
                    ActivityWeViewActivity.startActivity(
                        requireContext(),
                        invite.title,
                        invite.subtitle,
                        invite.serialNo,
                        invite.id.toString(),
                        userResponseBean?.member?.id.toString(),
                        currentCityCode,
                        currentCityName,
                        GlobalConstant.REWARD
                    )
                    break
                }
            }
        }
        viewModel.responseBody.observe(this) {
            // Decodes the response body as a bitmap and sets it as the avatar. refreshUi also
            // loads the avatar through Glide into the same view.
            val bitmap = BitmapFactory.decodeStream(it.byteStream())
            viewBinding.avatarImg.setImageBitmap(bitmap)
        }
        viewModel.mileage.observe(this) {
            viewBinding.todayMileageTv.text = it.todayMileage.toString() + "km"
            viewBinding.historicalMileageTv.text = it.allMileage.toString() + "km"
            // The total is divided by 100, then multiplied by 3 and 2.254; for allMileage 200 that
            // is 2 × 3 × 2.254 = 13.524, shown as "13.524kg". The !! fails if the total mileage is
            // null.
            viewBinding.energyConservationAndEmissionReductionTv.text =
                "${(it.allMileage!! / 100 * 3 * 2.254)}kg"
        }
        // After a grid opens, the dialog only informs the user: both buttons are no-ops and the
        // dialog is left to close itself.
        viewModel.gridOpenResult.observe(this) {
            val messageDialog = MessageDialog(
                requireContext(),
                "请取出电池，关闭舱门，重新扫码换电",
                "取消",
                "确认",
                object : MessageDialog.MessageListener {
                    override fun rightOnClick() {}

                    override fun leftOnClick() {}
                }
            )
            ShowCustomDialogUtil.show(requireContext(), messageDialog)
        }
        viewModel.orderInfoResponseBean.observe(this) {
            // 无需处理返回结果
        }
        // Response to batteryStorageInitiate, after queryType has been set to 2. Both the confirm
        // and scan buttons start the camera flow, so the scan result goes to cabinetTempConfirm.
        // The two extra show flags are passed to ShowCustomDialogUtil unchanged.
        viewModel.batteryStorageInitiateResponseBean.observe(this) {
            val dailog = BatteryStorageStartDialog(
                requireContext(), it, object : BatteryStorageStartDialog.Listener {
                    override fun onSure() {
                        requestCameraPermission()
                    }

                    override fun onScan() {
                        requestCameraPermission()
                    }

                    override fun onCallPhone() {
                        ActionCallUtil.call(requireContext())
                    }
                }
            )
            ShowCustomDialogUtil.show(requireContext(), dailog, false, true)
        }
        // A response without a storage order is shown as a long toast. Otherwise a one-button
        // success dialog is shown whose button does nothing further.
        viewModel.batteryTempOrderInfo.observe(this) {
            if (it.batteryTempOrder == null) {
                ToastUtil.showLong(
                    requireContext(), "未发现寄存电池信息，请稍后重试或联系客服"
                )
            } else {
                val dailog = MessageVerifyDialog(
                    requireContext(),
                    "寄存成功",
                    "确认",
                    object : MessageVerifyDialog.MessageListener {
                        override fun rightOnClick() {}
                    }
                )
                ShowCustomDialogUtil.show(requireContext(), dailog)
            }
        }
        // Opens the storage confirmation with the scanned code, the battery id and number, and the
        // remaining-lease text currently on screen. It reads the stored initiate response with !!,
        // so it relies on batteryStorageInitiate having answered earlier in the same flow.
        viewModel.cabinetTempConfirm.observe(this) {
            ConfirmStorageActivity.start(
                requireContext(),
                scannedCode,
                batteryInfoData?.id.toString(),
                batteryInfoData?.number.toString(),
                viewBinding.batteryRemainingLeaseTermTv.text.toString(),
                viewModel.batteryStorageInitiateResponseBean.value!!
            )
        }
        // -------- 积分 --------
        viewModel.pointCenter.observe(this) { updatePoints(it) }
        // 积分变更广播
        EventBus2.observe<Boolean>(
            this, "point_balance_did_change"
        ) {
            viewModel.refreshMinePointCenter()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePoints(pc: PointCenter?) {
        if (pc == null) {
            viewBinding.myPointsTv.text = "--"; return
        }
        viewBinding.myPointsTv.text = pc.pointsAccount.availablePoint.toString()
        // 等级badge：仅负责加载并展示
        val badgePath = pc.pointsAccount.levelIcon.trim()
        val token = MMkvUtil.decodeString("token_info").toString()
        val fullUrl =
            "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=$token&photo=$badgePath"
        Glide.with(this).load(GlideUrl(fullUrl)).into(viewBinding.levelBadgeIcon)
    }

    /**
     * Without account data, or when today is not signed, the label is the default daily check-in
     * text. When signed, it shows the total days, with null counted as 0; for example 5 days gives
     * "已签5天".
     */
    private fun updateDailyCheckIn(pointsAccount: PointsAccountX?) {
        val dailyCheckInTv = viewBinding.dailyCheckInTv
        if (pointsAccount == null) {
            dailyCheckInTv.text = "每日签到"
            return
        }
        // Null counts as zero days.
        val totalSignDays = pointsAccount.totalSignDays ?: 0
        dailyCheckInTv.text = if (pointsAccount.todaySigned) "已签${totalSignDays}天" else "每日签到"
    }

    /**
     * Lets SelTimePickerUtil compute the lease state from batteryEndDate and redraws the lease row
     * in its callback. The callback has three cases: renewal reminder while still valid, expired,
     * and no reminder. The coupon hint is added only when the amount is neither blank nor "0"; for
     * example "15" adds "您尚有15元续租券包可用，", while "0" adds nothing.
     */
    private fun setCouponUsableAmountUi(couponUsableAmount: String) {
        SelTimePickerUtil.getRemainingDate(
            batteryInfoData?.batteryEndDate.toString(),
            object : SelTimePickerUtil.RemainingDateListener {
                @SuppressLint("ResourceAsColor")
                override fun onSelData(
                    dayCountStr: String,
                    expirationTime: String,
                    type: String,
                    isRemindRenewal: Boolean
                ) {
                    viewBinding.batteryRemainingLeaseTermTv.text = dayCountStr
                    // The expired check comes first in the next branch, so an expired lease never
                    // reaches this one even when isRemindRenewal is true.
                    if (isRemindRenewal && type != "已过期") {
                        viewBinding.batteryRemainingLeaseTermTv.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        )
                        viewBinding.batteryUnderLeaseLayout.visibility = View.VISIBLE
                        viewBinding.batteryImmediateRenewalTv.visibility = View.VISIBLE
                        viewBinding.renewTheLeaseHintImg.setImageDrawable(resources.getDrawable(R.drawable.renew_the_lease_hint_img))
                        // 仅在有可用券包金额时附加提示
                        val hint = couponUsableAmount.takeIf { it.isNotBlank() && it != "0" }
                            ?.let { "您尚有${it}元续租券包可用，" } ?: ""
                        viewBinding.batteryUnderLeaseTv.text =
                            "温馨提示：租期剩余" + dayCountStr + "," + hint + "请尽快续租以免无法换电。"
                    } else if (type == "已过期") {
                        // For an expired lease, the expiration time replaces the day count written
                        // just above.
                        viewBinding.batteryRemainingLeaseTermTv.text = expirationTime
                        viewBinding.batteryRemainingLeaseTermTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPrimary
                            )
                        )
                        viewBinding.batteryUnderLeaseLayout.visibility = View.VISIBLE
                        viewBinding.batteryImmediateRenewalTv.visibility = View.VISIBLE
                        val hint = couponUsableAmount.takeIf { it.isNotBlank() && it != "0" }
                            ?.let { "当前您尚有${it}元续租券包可用，" } ?: ""
                        viewBinding.batteryUnderLeaseTv.text =
                            "温馨提示：您已逾期，无法正常换电。$hint" + "请及时续租或缴纳滞纳金退还电池。"
                        viewBinding.batteryUnderLeaseTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPrimary
                            )
                        )
                    } else if (!isRemindRenewal) {
                        viewBinding.batteryUnderLeaseLayout.visibility = View.GONE
                        viewBinding.batteryImmediateRenewalTv.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Shows the reminder or expiry toast from the lease calculation, then opens renewal whatever
     * the lease state. Only missing battery data stops the navigation.
     */
    fun openBatteryRenewal() {
        SelTimePickerUtil.getRemainingDate(
            batteryInfoData?.batteryEndDate.toString(),
            object : SelTimePickerUtil.RemainingDateListener {
                override fun onSelData(
                    dayCountStr: String,
                    expirationTime: String,
                    type: String,
                    isRemindRenewal: Boolean
                ) {
                    if (isRemindRenewal && type != "已过期") {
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
            })
        val data = batteryInfoData
        if (data == null) {
            ToastUtil.showShort(requireContext(), "电池信息获取失败，请刷新获取电池数据")
            return
        }

        // The renewal screen receives a ScanRentResponseItemBean rebuilt from the rented battery's
        // agent, deposit, number and type fields, plus the battery id.
        RenewBatteryActivity.start(
            requireContext(),
            ScanRentResponseItemBean(
                agentId = data.agentId,
                batteryDeposit = data.batteryDeposit,
                number = data.number,
                largeTypeId = data.largeTypeId,
                largeTypeName = data.largeTypeName,
            ),
            data.id.toString(),
            0
        )
    }

    /** 城市信息有效时拉取邀请活动 */
    private fun refreshWithCity() {
        if (!checkCityInfo(true)) {
            return
        }
        // The loading dialog stays up until the activityNewUser result or the base class clears
        // it.
        showLoadingDialog()
        viewModel.activityNewUserList(currentCityCode)
    }

    @SuppressLint("SetTextI18n")
    fun updateBatteryStorage(
        batteryTempOrderInfo: BatteryTempOrderInfoRequestBean?,
        batteryStorageText: String?
    ) {
        this.batteryTempOrderInfo = batteryTempOrderInfo
        this.batteryStorageText = batteryStorageText
        if (!viewCreated) return
        if (batteryTempOrderInfo?.batteryTempOrder == null) viewBinding.batteryStorageLayout.visibility =
            View.GONE
        else {
            viewBinding.batteryStorageLayout.visibility = View.VISIBLE
            viewBinding.batteryStorageTv.text = batteryStorageText
        }
    }

    /**
     * Only stores the values, without redrawing. They are read later by checkCityInfo, the invite
     * request and the screens that need the city.
     */
    fun setCity(cityCode: String, cityName: String) {
        this.currentCityCode = cityCode
        this.currentCityName = cityName
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun updateActionButton(couponUsableAmount: String?) {
        if (batteryInfoData == null) {
            viewBinding.myDeviceActionBtn.text = "扫码租电"
            viewBinding.myDeviceActionBtn.background = context?.getDrawable(R.drawable.shape_hollow_my)
            if (isCouponAmountPositive(couponUsableAmount)){
                viewBinding.myDeviceCouponInfoTv.visibility = View.VISIBLE
                val highlightedText = highlightCouponText(couponUsableAmount?:"", "元优惠券包待使用")
                viewBinding.myDeviceCouponInfoTv.text = highlightedText

                viewBinding.couponsLayout.background = context?.getDrawable(R.drawable.shape_my_change_battery_coupon)
            } else {
                viewBinding.myDeviceCouponInfoTv.visibility = View.GONE
                viewBinding.couponsLayout.background = null
            }
        } else {
            viewBinding.myDeviceActionBtn.text = "立即续租"
            viewBinding.myDeviceActionBtn.background = context?.getDrawable(R.drawable.shape_show_my)
            if (isCouponAmountPositive(couponUsableAmount)){
                viewBinding.myDeviceCouponInfoTv.visibility = View.VISIBLE
                val highlightedText = highlightCouponText(couponUsableAmount?:"", "元续租券包待使用")
                viewBinding.myDeviceCouponInfoTv.text = highlightedText

                viewBinding.couponsLayout.background = context?.getDrawable(R.drawable.shape_my_change_battery_coupon_show)
            } else {
                viewBinding.myDeviceCouponInfoTv.visibility = View.GONE
                viewBinding.couponsLayout.background = null
            }
            setCouponUsableAmountUi(couponUsableAmount?:"")
        }

        // While a battery is in storage, the button is disabled and dimmed to 0.7 alpha. onClick
        // also checks for a storage order and shows a toast.
        if (batteryTempOrderInfo?.batteryTempOrder != null) {
            viewBinding.myDeviceActionBtn.isEnabled = false
            viewBinding.myDeviceActionBtn.alpha = 0.7f
        } else {
            viewBinding.myDeviceActionBtn.isEnabled = true
            viewBinding.myDeviceActionBtn.alpha = 1f
        }
    }

    /**
     * Parses the amount as BigDecimal. "12.50" gives true, while "0", "0.00", "-3", "abc" and null
     * all give false.
     */
    fun isCouponAmountPositive(couponUsableAmount: String?): Boolean {
        val value = couponUsableAmount?.toBigDecimalOrNull()   // 非数字时为 null
        return value?.let { it > BigDecimal.ZERO } == true
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun refreshUi() {
        updateActionButton(myFragmentUsableCouponAmount)
        val userData = userResponseBean
        if (userData != null) {
            // The combined deposit is rounded to two places with HALF_UP, so a combined 150.5 is
            // shown as "150.50". The same value is kept in depositAmount for the deposit
            // management screen.
            val totalDeposit =
                BigDecimal(userData.depositData.batteryDeposit + userData.depositData.batteryRefundDeposit)
                    .setScale(2, RoundingMode.HALF_UP)
            val depositPendingRefund =
                BigDecimal(userData.depositData.batteryDeposit + userData.depositData.batteryRefundDeposit)
                    .setScale(2, RoundingMode.HALF_UP)
            depositAmount = totalDeposit.toString()
            viewBinding.depositTv.text = depositPendingRefund.toString()
            // The phone is masked to its first three and its characters 7 to 10; for example
            // 13812345678 becomes "138****5678". The substring calls need at least 11 characters.
            if (userData.member?.phoneNum == null) viewBinding.phoneNumTv.text = ""
            else viewBinding.phoneNumTv.text = StringBuilder().append(
                userData.member?.phoneNum?.substring(
                    0, 3
                )
            ).append("****").append(
                    userData.member?.phoneNum?.substring(
                        7, 11
                    )
                ).toString()
            val realNameAuthentication = userData.member?.isAuth
            // isAuth 0, 2 and 3 get the grey unverified styling and show the real-name prompt. 1
            // shows the real name and the package card. Any other value, including null, leaves
            // this part of the page as it was.
            when (realNameAuthentication) {
                0, 3, 2 -> {
                    viewBinding.realNameAuthenticationLayout.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_D9D9D9_95))

                    if (userData.member?.phoneNum == null) viewBinding.nameTv.text = "未认证用户"
                    else viewBinding.nameTv.text =
                        "用户_" + userData.member?.phoneNum?.substring(7, userData.member?.phoneNum?.length!!)
                    // 实名认证
                    viewBinding.immediateRealNameLayout.visibility = View.VISIBLE
                }

                1 -> {
                    viewBinding.realNameTv.text = "已实名认证"
                    viewBinding.nameTv.text = userData.member?.realName
                    viewBinding.immediateRealNameLayout.visibility = View.GONE
                    viewBinding.byPackageCardLayout.visibility = View.VISIBLE
                    val drawable = ColorDrawable(Color.WHITE)
                    val wrapped = DrawableCompat.wrap(drawable).mutate()
                    DrawableCompat.setTint(wrapped, Color.RED)
                    viewBinding.realNameAuthenticationLayout.setBackgroundResource(R.drawable.shape_collection_all_mine_bottom)
                    viewBinding.realNameAuthenticationLayout.backgroundTintList = null
                }

            }
            // 加载头像
            val token = MMkvUtil.decodeString("token_info").toString()
            val headPic = "${GlobalConstant.BASE_URL}member/headPic?access_token=${
                MMkvUtil.decodeString("token_info")
            }"
            val glideUrl =
                GlideUrl(headPic, LazyHeaders.Builder().addHeader("Authorization", "Bearer $token").build())
            Glide.with(this).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(context?.getDrawable(R.drawable.head_portrait_btn))
                .transform(CircleCrop()).into(viewBinding.avatarImg)
            viewBinding.packagePurchasedTv.text = userData.payVoucherCount.toString()
            viewBinding.couponTv.text = userResponseBean?.couponData?.usableCount.toString()
            // A balance equal to 0 is shown as its plain string. Any other value, including null,
            // goes through MoneyFormatter.formatPrice.
            val formattedBalance = if (userResponseBean?.member?.surplusMoney == 0) {
                userResponseBean?.member?.surplusMoney.toString()
            } else {
                MoneyFormatter.formatPrice(
                    userResponseBean?.member?.surplusMoney
                )
            }
            viewBinding.purseTv.text = formattedBalance
            userResponseBean?.couponData?.usableCount
            // Updates the check-in label from the user's points account. The available points come
            // separately, through the pointCenter observer.
            updateDailyCheckIn(userResponseBean?.pointsAccount)
        }
        // With no battery, the battery number is hidden, the values show "- -", and the lease row
        // is reset to the default grey text. The same case gives the action button its
        // scan-to-rent state.
        if (batteryInfoData == null) {
            viewBinding.scanCodeToChangePowerLayout.visibility = View.GONE
            viewBinding.residualElectricityTv.text = "- -"
            viewBinding.batteryRemainingLeaseTermTv.text = "- -"
            viewBinding.batteryUnderLeaseLayout.visibility = View.GONE
            viewBinding.batteryImmediateRenewalTv.visibility = View.GONE
            viewBinding.batteryRemainingLeaseTermTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(), tie.battery.library_common.R.color.color333333
                )
            )
            viewBinding.batterNum.visibility = View.GONE
            viewBinding.myBatteryNoIcon.setImageResource(R.drawable.my_no_battery_icon)
        } else {
            // The remaining capacity arrives as a string and picks one of six icons. For example
            // "45" gives my_battery_icon_4 and "0" the low icon. A non-number, a negative value or
            // anything over 100 falls to icon_2, the same as 80 to 100.
            val rawValue = batteryInfoData?.remainCapacity
            val remainCapacity: Int? = rawValue?.toIntOrNull()
            val resId = when {
                remainCapacity == 0 -> {
                    R.drawable.my_battery_low_icon
                }

                remainCapacity in 1..19 -> {
                    R.drawable.my_battery_icon_6
                }

                remainCapacity in 20..39 -> {
                    R.drawable.my_battery_icon_5
                }

                remainCapacity in 40..59 -> {
                    R.drawable.my_battery_icon_4
                }

                remainCapacity in 60..79 -> {
                    R.drawable.my_battery_icon_3
                }

                remainCapacity in 80..100 -> {
                    R.drawable.my_battery_icon_2
                }

                else -> {
                    R.drawable.my_battery_icon_2
                }
            }
            viewBinding.myBatteryNoIcon.setImageResource(resId)
            viewBinding.batterNum.text = batteryInfoData?.number
            viewBinding.batterNum.visibility = View.VISIBLE
            viewBinding.scanCodeToChangePowerLayout.visibility = View.GONE
            // The percentage shows the raw string, so a value that failed to parse is shown as
            // received.
            viewBinding.residualElectricityTv.text = "${batteryInfoData?.remainCapacity}%"
        }
    }

    /**
     * Called by the base class when loading ends, which also ends a pull-to-refresh.
     */
    override fun onLoadComplete() {
        viewBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Points are refetched on each resume once the view exists, so points spent on other screens
     * are shown on return.
     */
    override fun onResume() {
        super.onResume()
        if (!viewCreated) {
            return
        }
        viewModel.refreshMinePointCenter()
    }

    /**
     * The flag is set before redrawing, so setters called from now on update the layout directly.
     * The two calls then replay whatever the setters cached while there was no view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true  // 标记视图已创建
        refreshUi()
        updateBatteryStorage(batteryTempOrderInfo, batteryStorageText)
    }

    /**
     * Cleared before the view is torn down, so later setter calls only cache their data and do not
     * touch the binding.
     */
    override fun onDestroyView() {
        viewCreated = false
        super.onDestroyView()
    }

    /**
     * Every click registered in initParams arrives here by view id. Branches that need user data
     * or a city do nothing, or show a toast, when these are missing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // 押金管理
            R.id.securityDepositLayout -> DepositManagementActivity.start(
                requireContext(),
                depositAmount,
                refundDepositText,
                batteryInfoData?.number,
                locomotiveItem?.number
            )

            // 我的优惠券
            R.id.myCouponLayout -> MyCouponActivity.start(requireContext())

            // 我的套餐
            R.id.myPackageLayout -> MyPackageActivity.start(requireContext(), batteryInfoData)

            // 头像: 跳转用户信息
            R.id.avatarLayout -> userResponseBean?.let {
                UserInfoActivity.start(requireContext(), it)
            }

            // 设置
            R.id.settingBtn -> userResponseBean?.let {
                SettingActivity.start(requireContext(), it)
            }

            // 我的订单
            R.id.myOrderLayout -> MyOrderActivity.start(requireContext())

            // 购买套餐
            R.id.purchasePackageLayout, R.id.buyNowTv, R.id.byPackageCardLayout -> {
                // The package purchase needs loaded user data and a valid city. Without user data
                // the tap does nothing.
                if (userResponseBean != null) {
                    if (!checkCityInfo(true)) return
                    SelBatteryTypeActivity.start(
                        requireContext(),
                        currentCityName,
                        currentCityCode,
                        userResponseBean?.member?.isAuth,
                        0
                    )
                }
            }

            // 扫码取电
            R.id.kaCObtainsPowerLayout -> {
                // queryType is set before the camera flow, so the scan result opens a cabinet
                // grid. On first use, a consent dialog is shown, and agreeing stores the flag so
                // that later taps go straight to the permission request.
                queryType = 1
                if (!MMkvUtil.decodeBoolean("first_read_camera")) {
                    val messageDialog = MessageDialog(
                        requireContext(),
                        "示例出行需要获取您的相机权限，以便您识别换电柜、电池等设备信息，是否同意授权",
                        "取消",
                        "同意",
                        object : MessageDialog.MessageListener {
                            override fun rightOnClick() {
                                MMkvUtil.encode("first_read_camera", true)
                                requestCameraPermission()
                            }

                            override fun leftOnClick() {}
                        })
                    ShowCustomDialogUtil.show(requireContext(), messageDialog)
                } else requestCameraPermission()
            }

            R.id.QALayout -> CustomerServiceActivity.start(requireContext())

            R.id.exclamationImg -> {
                // Explains that the mileage figures are estimates. The two flags are passed to
                // ShowCustomDialogUtil unchanged.
                val tipsDialog = TipsDialog(
                    requireContext(),
                    "当前里程为理论预估值，实际电池续航与驾驶习惯、交通状况、时速、承重、温度等有关"
                )
                ShowCustomDialogUtil.show(requireContext(), tipsDialog, true, true)
            }

            // 电池详情
            R.id.batteryLayout -> {
                // Needs battery data and a city. It shows the same lease reminder toasts as
                // openBatteryRenewal before opening the detail screen with false as the flag that
                // the action button sets to true.
                if (batteryInfoData == null) {
                    ToastUtil.showShort(requireContext(), "暂无电池数据，请重试"); return
                }
                if (!checkCityInfo(true)) return
                SelTimePickerUtil.getRemainingDate(
                    batteryInfoData?.batteryEndDate.toString(),
                    object : SelTimePickerUtil.RemainingDateListener {
                        @SuppressLint("ResourceAsColor")
                        override fun onSelData(
                            dayCountStr: String,
                            expirationTime: String,
                            type: String,
                            isRemindRenewal: Boolean
                        ) {
                            if (isRemindRenewal && type != "已过期") {
                                ToastUtil.showShort(
                                    requireContext(),
                                    "您的租期剩余${dayCountStr}，为了不影响您正常使用，请尽快续租。"
                                )
                            }
                            if (type == "已过期") {
                                ToastUtil.showShort(
                                    requireContext(),
                                    "您的租期已过期，已无法正常换电，请及时续租，或缴纳滞纳金后退还电池。"
                                )
                            }
                        }
                    })
                // Nothing opens until user data with a member has been
                // set.
                val member = userResponseBean?.member ?: return
                BatteryInfoActivity.start(
                    requireContext(),
                    batteryInfoData?.id.toString(),
                    currentCityCode,
                    currentCityName,
                    userResponseBean?.member?.isAuth,
                    false,
                    0,
                    member,
                    userResponseBean?.isShowEnergy
                )
            }

            // 电车详情
            R.id.bicycleLayout -> {
                // Opens the vehicle details for the first vehicle from
                // setLocomotiveListResponseBean.
                if (locomotiveItem == null) {
                    ToastUtil.showShort(requireContext(), "暂无电车数据，请重试"); return
                }
                BicycleInfoActivity.start(requireContext(), locomotiveItem?.id.toString())
            }

            // 实名认证
            R.id.immediateRealNameTv -> userResponseBean?.member?.isAuth?.let {
                when (userResponseBean?.member?.isAuth) {
                    0, 3 -> RealNameActivity.start(requireContext())
                    2 -> ToastUtil.showShort(requireContext(), "该账户正在认证，请耐心等待认证结果")
                    4 -> ToastUtil.showShort(requireContext(), "黑名单用户，请联系客服")
                }
            } ?: RealNameActivity.start(requireContext())

            R.id.bicycleImmediateRenewalTv -> {}

            // 扫码租电
            R.id.scanCodeToRentElectricity -> scanCallBack?.onScanTypeSelected(0)

            // While a battery is in storage, only a toast is shown. Without a battery, the host is
            // asked for a battery scan. With a battery and a loaded member, the battery details
            // open with the flag true.
            R.id.myDeviceActionBtn -> {
                if (batteryTempOrderInfo?.batteryTempOrder != null) {
                    ToastUtil.showShort(requireContext(), "电池正在寄存")
                    return
                }
                val member = userResponseBean?.member
                if (batteryInfoData == null) scanCallBack?.onScanTypeSelected(0)
                else if (member != null) BatteryInfoActivity.start(
                    requireContext(),
                    batteryInfoData?.id.toString(),
                    currentCityCode,
                    currentCityName,
                    userResponseBean?.member?.isAuth,
                    true,
                    0,
                    member,
                    userResponseBean?.isShowEnergy
                )
            }

            R.id.batteryImmediateRenewalTv -> openBatteryRenewal()

            // Asks the host for a vehicle scan (type 1).
            R.id.scanCarRentalTv -> {
                //"扫码租车"
                scanCallBack?.onScanTypeSelected(1)
            }

            // 钱包
            R.id.purseLayout -> {
                // The wallet needs user data and a valid city. It receives the member id and
                // phone, which become the string "null" when the member is missing.
                if (userResponseBean != null) {
                    if (!checkCityInfo(true)) return
                    PurseActivity.start(
                        requireContext(),
                        currentCityCode,
                        userResponseBean?.member?.id.toString(),
                        userResponseBean?.member?.phoneNum.toString()
                    )
                }
            }

            // Opens the storage order cached by updateBatteryStorage; the !! requires that order
            // to be present.
            R.id.storageInfoTv -> MyDepositActivity.start(
                requireContext(), batteryTempOrderInfo?.batteryTempOrder!!
            )

            // 邀请有礼
            R.id.inviteCourtesyLayout -> refreshWithCity()

            // 赚钱
            R.id.earnLayout -> refreshWithCity()

            // 我的客服图标：去客服
            R.id.myCustomerServiceIconLayout -> CustomerServiceActivity.start(requireContext())

            // 电池寄存
            R.id.otherServiceBatteryStorageLayout -> {
                // Without a rented battery, an existing storage order is opened, or a toast is
                // shown when there is none. With a battery, queryType 2 routes the coming scan to
                // storage confirmation, and the initiate response opens BatteryStorageStartDialog.
                if (batteryInfoData == null) {
                    if (batteryTempOrderInfo?.batteryTempOrder != null) MyDepositActivity.start(
                        requireContext(), batteryTempOrderInfo?.batteryTempOrder!!
                    )
                    else ToastUtil.showShort(requireContext(), "无在租电池")
                } else {
                    queryType = 2
                    showLoadingDialog()
                    viewModel.batteryStorageInitiate(batteryInfoData?.id!!)
                }
            }
        }
    }

    /**
     * The city is valid only when both the code and the name are non-blank. The toast is optional
     * so that callers can check quietly.
     */
    fun checkCityInfo(showToast: Boolean): Boolean {
        val isValid = currentCityCode.isNotBlank() && currentCityName.isNotBlank()
        if (!isValid && showToast) {
            ToastUtil.showShort(requireContext(), "获取城市信息失败，请重试")
        }
        return isValid
    }

    /**
     * Asks for the camera permission through PermissionX. Once it is granted, ScanActivity is
     * launched with scanLauncher, so the result returns to the callback registered in initParams.
     * A denial shows a long toast.
     */
    private fun requestCameraPermission() {
        val permissionToRequest = mutableListOf<String>()
        permissionToRequest.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= 33) {
            permissionToRequest.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
            .request { approved, _, _ ->
                if (approved) {
                    ScanActivity.start(
                        requireContext(), false, false, scanLauncher!!
                    )
                } else ToastUtil.showLong(
                    requireContext(), getString(R.string.failed_to_obtain_permissions)
                )
            }
    }

    /**
     * Inflates with the fragment's own layoutInflater. The given inflater and container are not
     * used.
     */
    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): MyFragmentLayoutBinding {
        return MyFragmentLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Implemented by the host, which receives the scan type picked on this page and runs the scan
     * itself.
     */
    interface ScanCallBack {
        fun onScanTypeSelected(
            type: Int
        )
    }

    /**
     * Builds "您有" + amount + unit and colours only the amount. For example an amount of "12.5"
     * colours characters 2 to 5, and the unit keeps the default colour.
     */
    fun highlightCouponText(multiplier: String, unit: String): SpannableString {
        // 构造完整文本："您有" + 金额 + 说明文字
        val fullText = buildString {
            append("您有")
            append(multiplier)
            append(unit)
        }
        val spannable = SpannableString(fullText)

        // 金额标红
        val color = Color.parseColor("#E64D53")
        // 2 is the length of the "您有" prefix; the prefix and this index must change together.
        val startIndex = 2
        val endIndex = startIndex + multiplier.length
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

}
