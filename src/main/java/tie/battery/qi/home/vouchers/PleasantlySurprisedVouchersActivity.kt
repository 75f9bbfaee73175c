/*
 * Shows a coupon-offers screen: a horizontal list of time-limited activities, which a two-tab row
 * switches between two states, above a two-page pager of coupon lists. launch passes in the photo
 * and auth extras. initPageData reads them, wires the tabs, pager, swipe refresh and WeChat
 * payment event, then loads the first list, while initView observes the view model's list,
 * calendar, order and collection results. A tap on either list must first pass checkRealName, then
 * stores the tapped offer in selectedActivity and starts payment, free collection or a calendar
 * reservation. Those later steps all read selectedActivity, so it must be set before any of them
 * begins.
 */
package tie.battery.qi.home.vouchers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import analytics.EventBus2
import com.bumptech.glide.load.model.GlideUrl
import notify.permission.PermissionUtils
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.CalendarEventEntity
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.CouponCollectionSuccessDialog
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.utils.CalendarEventManager
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityPleasantlySurpriseDvouchersLayoutBinding
import tie.battery.qi.home.vouchers.details.VoucherDetailsActivity
import tie.battery.qi.home.vouchers.fragment.VouchersListFragment
import tie.battery.qi.home.vouchers.purchase_record.CouponPurchaseRecordActivity
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

class PleasantlySurprisedVouchersActivity : BaseActivity<ViewModel, ActivityPleasantlySurpriseDvouchersLayoutBinding>() {

    /**
     * The offer the user last acted on, shared by the pay, collection and reservation flows. The
     * payment-result screen and the collection dialog read it with !!, so it must be assigned
     * before those results can arrive.
     */
    private var selectedActivity: LimitedTimeActivityResponseBean? = null
    private var limitedTimeAdapter: LimitedTimeRvAdapter? = null
    /**
     * Index in limitedTimeAdapter of the offer being reserved. It is written just before
     * reserveCalendarEvent and read only after the calendar write succeeds.
     */
    private var clickedPosition = 0;
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Starts from the "isAuth" extra. checkRealName blocks actions while it is 0 or 3, and a
     * RESULT_OK from the real-name screen sets it to 1.
     */
    private var authStatus = 0
    var fragmentAdapter: FragmentAdapter? = null
    /**
     * Index of the selected pager tab. Pull-to-refresh and closing the collection dialog use it to
     * refresh only the visible page.
     */
    var tabPosition = 0
    override var mActivityTag = "PleasantlySurprisedVouchersActivity"

    /**
     * 1 while the first status tab is selected and 2 otherwise. It chooses which list is
     * requested, which action the item button takes, and whether calendar reservations are loaded.
     */
    var limitedTimeStatus = 1
    /**
     * Set by openPayTypeDialog (1 for WeChat, 2 for Alipay) and forwarded to the payment-result
     * screen.
     */
    private var payType = 1

    private val tabTitles = listOf("特惠神券", "免费专区")
    private val fragmentManager = supportFragmentManager
    var photo: String? = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Each list result stops the refresh spinner and replaces the adapter items. In the second
        // status it also asks for saved calendar events, so reserved offers can be marked once the
        // new items exist.
        viewModel.getLimitedTimeActivities().observe(this) {
            viewBinding.swLayout.isRefreshing = false
            limitedTimeAdapter?.submitList(it)
            if (limitedTimeStatus == 2) {
                viewModel.getEvent(this)
            }
        }
        // Marks each loaded item whose id equals a saved event's couponId; for example, events for
        // coupons 7 and 9 against items 5 and 7 mark only item 7. Items are changed in place, so a
        // full notify is needed to redraw them.
        viewModel.getCalendarEvents().observe(this) {
            val adapterList = limitedTimeAdapter?.items
            it.forEach { event ->
                adapterList?.forEach { item ->
                    if (event.couponId == item.id) {
                        item.reservation = true
                    }
                }
            }
            limitedTimeAdapter?.notifyDataSetChanged()
        }
        viewModel.getPayInfoWx().observe(this) {
            // The WeChat result does not come back here; it arrives as the "wx_pay_success" event
            // observed in initPageData.
            PayUtil.startWXPay(it.payData!!)
        }

        viewModel.getPayInfoAli().observe(this) {
            PayUtil.startAliPay(it.payData!!, this@PleasantlySurprisedVouchersActivity, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, memo: String) {
                    // Alipay reports through this callback. Both outcomes open the result screen,
                    // and a failure also shows the returned memo.
                    navigateToPaymentResult(isSuccess)
                    if (!isSuccess) {
                        ToastUtil.showShort(this@PleasantlySurprisedVouchersActivity, memo)
                    }
                }
            })
        }

        viewModel.getEmptyResult().observe(this, {
            // Fires after a free coupon is collected through selfCollectCoupon, which is only
            // started after selectedActivity has been set. Closing the dialog reloads the current
            // pager page so the collected coupon's state updates.
            val couponCollectionSuccessDialog = CouponCollectionSuccessDialog(this@PleasantlySurprisedVouchersActivity, selectedActivity!!, object : CouponCollectionSuccessDialog.Listener {
                override fun look() {
                    MyCouponActivity.start(this@PleasantlySurprisedVouchersActivity)
                }

                override fun close() {
                    fragmentAdapter?.refreshFragment(tabPosition)
                }

            })
            ShowCustomDialogUtil.show(this@PleasantlySurprisedVouchersActivity, couponCollectionSuccessDialog, false, true)
        })
    }

    private fun checkRealName(): Boolean {
        // Returns true only when authStatus is neither 0 nor 3. Otherwise it offers the real-name
        // screen and returns false, so the caller drops the tap. After a successful verification
        // the user has to tap again.
        return if (authStatus == 0 || authStatus == 3) {
            val messageDialog = MessageDialog(
                this@PleasantlySurprisedVouchersActivity,
                "您还未实名认证,请先进行实名认证",
                "取消",
                "实名认证",
                object : MessageDialog.MessageListener {
                    override fun rightOnClick() {
                        // Uses the launcher registered in initPageData, whose callback is what
                        // updates authStatus.
                        RealNameActivity.startForResult(this@PleasantlySurprisedVouchersActivity, this@PleasantlySurprisedVouchersActivity.resultLauncher!!)
                    }

                    override fun leftOnClick() {}
                })
            ShowCustomDialogUtil.show(this@PleasantlySurprisedVouchersActivity, messageDialog)
            false
        } else {
            true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reserveCalendarEvent() {
        val calendarEventManager = CalendarEventManager(this)
        // Both read and write calendar access are requested. Nothing is written unless every
        // requested permission is granted.
        PermissionUtils.with(this@PleasantlySurprisedVouchersActivity)
            .permissions(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The description is the first comma-separated part of couponInfo; for
                    // example, "A,B" gives "A". The start and end times are converted to
                    // milliseconds for the event.
                    val id = calendarEventManager.addEvent(
                        selectedActivity?.activityName.toString(),
                        selectedActivity?.couponInfo?.split(",")?.get(0).toString(),
                        SelTimePickerUtil.convertToMilliseconds(selectedActivity?.startTime),
                        SelTimePickerUtil.convertToMilliseconds(selectedActivity?.endTime)
                    )
                    // -1 is treated as a failed insert. Only a successful insert marks the item,
                    // shows the toast and saves the coupon id through the view model, which is
                    // what the calendar-events observer matches on later.
                    if (id != -1L) {
                        val item = limitedTimeAdapter?.items?.get(clickedPosition)
                        item?.reservation = true
                        limitedTimeAdapter?.notifyDataSetChanged()
                        ToastUtil.showShort(this@PleasantlySurprisedVouchersActivity, "恭喜您，预约成功")
                        //日历写入库
                        val calendarEventEntity = CalendarEventEntity(selectedActivity?.id!!)
                        viewModel.install(this@PleasantlySurprisedVouchersActivity, calendarEventEntity)
                    }
                } else {
                    ToastUtil.showLong(this@PleasantlySurprisedVouchersActivity, getString(R.string.failed_to_obtain_permissions))
                }
            }
    }

    private fun setupTabs() {
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("进行中"))
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("即将开始"))
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The status is chosen by comparing the tab's text with the first tab's title, so
                // any other tab maps to 2. The page number is reset so the request starts from the
                // first page of the newly selected status.
                limitedTimeStatus = if (tab.view.tab?.text.toString() == "进行中") {
                    1
                } else {
                    2
                }
                limitedTimeAdapter?.statusType = limitedTimeStatus
                showLoadingProgress()
                viewModel.mPageNum = 1
                viewModel.getLimitedTimeActivityList(limitedTimeStatus)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        limitedTimeAdapter = LimitedTimeRvAdapter()
        // Tapping the card body opens the details screen for that offer, while the button inside
        // the card is handled separately below.
        limitedTimeAdapter?.setOnItemClickListener { adapter, _, position ->
            VoucherDetailsActivity.start(this@PleasantlySurprisedVouchersActivity, adapter.getItem(position)!!)
        }

        viewBinding.limitedTimeRvLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView's idle state. Swipe refresh is turned off while the horizontal
                // list is dragged or settling, so a sideways swipe cannot also start a refresh.
                if (newState == 0) {
                    viewBinding.swLayout.isEnabled = true
                } else {
                    viewBinding.swLayout.isEnabled = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })


        // Handles the card button. In the first status, a buttonStatus of 1 opens payment. In the
        // second status it reserves the offer or reports that it is already reserved. Every other
        // case shows the item's buttonTip.
        limitedTimeAdapter?.addOnItemChildClickListener(R.id.btn) { adapter, _, position ->
            if (checkRealName()) {
                if (limitedTimeStatus == 1 && adapter.getItem(position)?.buttonStatus == 1) {
                    selectedActivity = adapter.getItem(position)
                    openPayTypeDialog(adapter.getItem(position)?.id!!)
                } else if (limitedTimeStatus == 2) {
                    if (adapter.getItem(position)?.reservation == true) {//已预约
                        ToastUtil.showShort(this@PleasantlySurprisedVouchersActivity, "您已预约，请耐心等待")
                    } else {//未预约
                        selectedActivity = adapter.getItem(position)
                        clickedPosition = position
                        reserveCalendarEvent()
                    }
                } else {
                    ToastUtil.showShort(this@PleasantlySurprisedVouchersActivity, adapter.getItem(position)?.buttonTip.toString())
                }
            }
        }

        viewBinding.limitedTimeRvLayout.layoutManager = LinearLayoutManager(viewBinding.limitedTimeRvLayout.context, LinearLayoutManager.HORIZONTAL, false)
        // isAllowLoading always returns false, so the trailing load-state footer never asks for
        // more pages. The horizontal list therefore holds only what one request returns.
        val concatAdapter = QuickAdapterHelper.Builder(limitedTimeAdapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {}

            override fun onFailRetry() {}

            override fun isAllowLoading(): Boolean {
                return false
            }

        }).build()
        viewBinding.limitedTimeRvLayout.adapter = concatAdapter.adapter
    }

    private fun setupViewPager() {
        // Every page reports taps through this one listener. activityMode 1 opens the pay dialog
        // and activityMode 3 collects the coupon for free; any other mode is ignored.
        fragmentAdapter = FragmentAdapter(fragmentManager, tabTitles, object : VouchersListFragment.CallListener {
            override fun call(mFragmentSelLimitedTimeActivityResponseBean: LimitedTimeActivityResponseBean) {
                if (checkRealName()) {
                    selectedActivity = mFragmentSelLimitedTimeActivityResponseBean
                    if (selectedActivity?.activityMode == 1) {
                        openPayTypeDialog(selectedActivity!!.id)
                    } else if (selectedActivity?.activityMode == 3) {
                        showLoadingProgress()
                        viewModel.selfCollectCoupon(mFragmentSelLimitedTimeActivityResponseBean.id.toString())
                    }
                }
            }
        })

        // With only two pages, a limit of 3 keeps both pages alive, so refreshFragment can usually
        // find either one.
        viewBinding.viewPager.offscreenPageLimit = 3
        viewBinding.viewPager.adapter = fragmentAdapter
        // The tab texts come from getPageTitle. The listener below only tracks which page is
        // current.
        viewBinding.vouchersTabLayout.setupWithViewPager(viewBinding.viewPager)
        viewBinding.vouchersTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        // The WeChat payment outcome arrives on this event key and leads to the same result screen
        // as Alipay.
        EventBus2.observe<Boolean>(this@PleasantlySurprisedVouchersActivity, "wx_pay_success") {
            navigateToPaymentResult(it)
        }
        authStatus = intent.getIntExtra("isAuth", 0)
        photo = intent.getStringExtra(PHOTO)
        if (photo != null) {
            val token = MMkvUtil.decodeString("token_info")
            // The photo is fetched from the server with a fresh requestNo, the stored access token
            // and the photo extra as query parameters. When there is no photo extra, a local
            // default image is shown instead.
            val photoUrlString = GlobalConstant.BASE_URL + "normal/read/photo?requestNo=" + RandomNumUtils.randomNum + "&access_token=$token&photo=$photo"
            val glideUrl = GlideUrl(photoUrlString)
            val futureTarget = Glide.with(this).load(glideUrl).placeholder(R.drawable.img_10).into(viewBinding.topImg)
            if (futureTarget == null) {
                Glide.with(this).load(R.drawable.ic_default_img).into(viewBinding.topImg)
            }
        } else {
            Glide.with(this).load(R.drawable.ic_default_img).into(viewBinding.topImg)
        }
        setupTabs()
        setupViewPager()
        viewBinding.titleBackBtn.setOnClickListener {
            finish()
        }
        viewBinding.myCouponTv.setOnClickListener {
            MyCouponActivity.start(this@PleasantlySurprisedVouchersActivity)
        }
        viewBinding.purchaseRecordTv.setOnClickListener {
            CouponPurchaseRecordActivity.start(this@PleasantlySurprisedVouchersActivity)
        }
        showLoadingProgress()
        // Loads the first status (limitedTimeStatus starts at 1). The result reaches the list
        // observer set up in initView.
        viewModel.getLimitedTimeActivityList(limitedTimeStatus)

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                authStatus = 1
            }
        }

        // Swipe refresh is enabled only when the app bar is fully expanded (offset 0) and the
        // scroll view is at its top. This listener and the horizontal list's scroll listener both
        // write the same flag, so the last event wins.
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val nsvTopPadding = viewBinding.scrollView.scrollY
            //当appbar的verticalOffset等于0且非嵌套的scrollView处于第一个item
            viewBinding.swLayout.isEnabled = verticalOffset == 0 && nsvTopPadding == 0
        })

        // A pull refresh reloads page 1 of the current status and also reloads the visible pager
        // page.
        viewBinding.swLayout.setOnRefreshListener {
            showLoadingProgress()
            viewModel.mPageNum = 1
            viewModel.getLimitedTimeActivityList(limitedTimeStatus)
            fragmentAdapter?.refreshFragment(tabPosition)
        }
    }

    private fun openPayTypeDialog(couponId: Int) {
        // The dialog callback records payType before creating the order, so the result screen can
        // show how the user paid. Any string other than "wx_pay" is treated as Alipay.
        val dialog = PayTypeSelDialog(this@PleasantlySurprisedVouchersActivity, object : PayTypeSelDialog.CallBack { override fun call(payTypeString: String) {
            showLoadingProgress()
            if (payTypeString == "wx_pay") {
                payType = 1
                //微信支付
                viewModel.validateAndCreateOrderWx(couponId)
            } else {
                payType = 2
                //支付宝支付
                viewModel.validateAndCreateOrderAli(couponId)
            }
        } })
        ShowCustomDialogUtil.show(this@PleasantlySurprisedVouchersActivity, dialog, false, true)
    }

    private fun navigateToPaymentResult(isSuccess: Boolean) {
        // Requires selectedActivity, which was set before the pay dialog opened. This screen
        // finishes after opening the result screen, so the user does not come back to it.
        PaymentResultActivity.startWithCoupon(this@PleasantlySurprisedVouchersActivity, 4, isSuccess, payType, selectedActivity?.salePrice.toString(), selectedActivity!!)
        finish()
    }

    override fun getLoadTargetView(): View {
        return viewBinding.limitedTimeRvLayout
    }


    override fun onPageStateDone() {
        // Stops the pull-refresh spinner whenever the base page reports that loading is done,
        // including after errors where the list observer is never called.
        viewBinding.swLayout.isRefreshing = false
    }

    companion object {
        /**
         * Intent key shared by launch and initPageData. The auth status uses the literal "isAuth"
         * on both sides.
         */
        const val PHOTO = "photo"
        fun launch(context: Context?, photo: String?, isAuth: Int?) {
            // A null context starts nothing.
            if (context != null) {
                val intent = Intent(context, PleasantlySurprisedVouchersActivity::class.java)
                intent.putExtra(PHOTO, photo)
                intent.putExtra("isAuth", isAuth)
                context.startActivity(intent)
            }
        }
    }

    override fun createViewBinding(): ActivityPleasantlySurpriseDvouchersLayoutBinding {
        return ActivityPleasantlySurpriseDvouchersLayoutBinding.inflate(layoutInflater)
    }

    class FragmentAdapter(
        manager: FragmentManager?,
        private val tabList: List<String>,
        val listener: VouchersListFragment.CallListener,
    ) : FragmentPagerAdapter(
        manager!!
    ) {
        /**
         * Pages by tab position, filled by instantiateItem for new and recreated pages alike;
         * refreshFragment looks them up here.
         */
        private val pageFragments = HashMap<Int, VouchersListFragment>()
        /**
         * Page 0 is created with status 1 and page 1 with status 3; any other position gets no
         * status value. Pages are created through this method only when the FragmentManager holds
         * no page for that position.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            when (position) {
                0 -> {
                    bundle.putInt("status", 1)
                }
                1 -> {
                    bundle.putInt("status", 3)
                }
            }
            // Every page forwards selections to the single listener held by this adapter.
            val fragment = VouchersListFragment(listener)
            fragment.arguments = bundle
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // FragmentPagerAdapter may return a fragment the FragmentManager restored instead of
            // calling getItem. Setting the listener again here ensures that restored pages also
            // report to this activity.
            val item = super.instantiateItem(container, position)
            if (item is VouchersListFragment) {
                item.listener = listener
                pageFragments[position] = item
            }
            return item
        }

        fun refreshFragment(position: Int) {
            // Does nothing if the page at that position has not been instantiated yet.
            val fragment = pageFragments[position] ?: return
            fragment.refreshList()
        }

        override fun getCount(): Int {
            // The page count follows the title list, so getItem must support every index in it.
            return tabList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabList[position]
        }
    }
}
