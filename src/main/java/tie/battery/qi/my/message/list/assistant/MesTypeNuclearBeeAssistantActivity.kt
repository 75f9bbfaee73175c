/*
 * Shows a paged list of assistant-type messages and opens a screen chosen by the tapped item's
 * pushType. Paging state lives in the view model. reloadPage resets mPageNum to 1 and requests
 * data, and the trailing load adapter requests further pages. The observer in initView then
 * replaces or appends the list, sets the trailing state from mPageNum * pageSize against total,
 * and increments mPageNum. That observer uses mAdapter and helper, which are assigned in
 * initPageData, so data must not arrive before that runs.
 */
package tie.battery.qi.my.message.list.assistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.MessageItemBean
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityMesListBinding
import tie.battery.qi.home.point_order.PointOrderActivity
import tie.battery.qi.home.power_bank.my_card.MyPowerBankActivity
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.MyFragment
import tie.battery.qi.my.battery_info.buy_energy_packs.BuyEnergyPacksActivity
import tie.battery.qi.my.message.list.ViewModel
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.my_package.MyPackageActivity
import tie.battery.qi.my.purse.PurseActivity

/**
 * 助手类型消息列表界面
 */
class MesTypeNuclearBeeAssistantActivity : BaseActivity<ViewModel, ActivityMesListBinding>() {

    /**
     * Backing value for the overridden mActivityTag property.
     */
    private var activityTag = "OrderMesActivity"
    lateinit var mAdapter: AssistantRvAdapter
    lateinit var helper: QuickAdapterHelper
    /**
     * Stays null until initPageData registers it, and the pushType 2 branch dereferences it with
     * !!.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, MesTypeNuclearBeeAssistantActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * The caller's launcher receives this screen's result, which is RESULT_OK whenever an item
         * click or a child screen closes it with success.
         */
        fun startForResult(context: Context?, activityResultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, MesTypeNuclearBeeAssistantActivity::class.java)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * A re-delivered intent reloads the list from page one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refreshData()
    }

    override fun initPageData(bundle: Bundle?) {
        // Any child screen started through this launcher that returns RESULT_OK makes this screen
        // return RESULT_OK and close as well.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // 子页面返回成功时，将结果继续向上传递
                setResult(RESULT_OK, Intent())
                finish() // 顺手把自己也关了
            }
        }


        initTitleView()

        // 初始化列表布局
        viewBinding.rvLayout.apply {
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter = AssistantRvAdapter()
        // A null item leaves pushType null, which matches no branch, so the tap does nothing;
        // unlisted pushType values are ignored the same way.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MessageItemBean?
            val pushType = bean?.pushType
            when {
                pushType == 3 || pushType == 4 -> {
                    MyCouponActivity.start(this@MesTypeNuclearBeeAssistantActivity)
                }

                pushType == 2 -> {
                    val batteryInfo = MyFragment.myFragmentBatteryInfoData
                    // batteryInfo is passed as it is here, without the null check used for types
                    // 0, 1, 5 and 6.
                    MyPackageActivity.startForResult(this@MesTypeNuclearBeeAssistantActivity, batteryInfo, resultLauncher!!)
                }

                pushType == 0 || pushType == 1 || pushType == 5 || pushType == 6 -> {
                    val batteryInfo = MyFragment.myFragmentBatteryInfoData
                    if (batteryInfo == null) {
                        ToastUtil.showLong(
                            this@MesTypeNuclearBeeAssistantActivity,
                            "暂无电池数据，请重试"
                        )
                        return@setOnItemClickListener
                    }
                    // Posts the "device_info" event with an empty payload, then reports success to
                    // the caller and closes.
                    EventBus2.postEvent("device_info", "")
                    setResult(RESULT_OK, Intent())
                    finish()
                }

                pushType == 7 -> {
                    // If the user data, member or generalEnergy is null, energy.toString() yields
                    // the text "null".
                    val energy = MyFragment.myFragmentUserResponseBean?.member?.generalEnergy
                    BuyEnergyPacksActivity.start(this, "0", energy.toString(), "")
                }

                pushType == 15 || pushType == 16 -> {
                    MyPowerBankActivity.start(this)
                }

                pushType == 17 -> {
                    PointOrderActivity.start(this@MesTypeNuclearBeeAssistantActivity)
                }

                pushType == 18 -> {
                    val userInfoData = BaseApplication.USER_INFO_DATA
                    val memberInfo = userInfoData?.member
                    val cityCode = MainActivity.cityCode

                    // Needs both a member and a non-empty city code; otherwise the user is asked
                    // to log in and locate a city.
                    if (memberInfo != null && !cityCode.isNullOrEmpty()) {
                        // 确保所有参数都是强字符串 (String)
                        val safeCityCode = cityCode
                        val safeMemberId = memberInfo.id.toString() // 数字转字符串
                        val safePhoneNum = memberInfo.phoneNum ?: "" // 处理可能为空的手机号

                        PurseActivity.start(
                            this@MesTypeNuclearBeeAssistantActivity,
                            safeCityCode,
                            safeMemberId,
                            safePhoneNum
                        )
                    } else {
                        ToastUtil.showShort(this, "请先登录并定位城市")
                    }
                }
            }
        }
        initAdapter()
        viewBinding.swLayout.setOnRefreshListener {
            reloadPage()
        }

        refreshData()
    }

    private fun initTitleView() {
        viewBinding.titleLayout.titleTv.text = "云电助手"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
            finish()
        }
    }

    private fun initAdapter() {
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Blocks load-more while pull-to-refresh is running, so the two requests never
                // overlap on the same mPageNum.
                override fun isAllowLoading(): Boolean {
                    return !viewBinding.swLayout.isRefreshing
                }

                override fun onLoad() {
                    // 加载更多
                    viewModel.messageList(2)
                }

                override fun onFailRetry() {
                    // 失败重试
                }

            }).build()
        viewBinding.rvLayout.adapter = helper.adapter

    }

    private fun reloadPage() {
        viewModel.mPageNum = 1
        // Clears any "no more data" trailing state so load-more can fire again after a refresh.
        helper.trailingLoadState = LoadState.None
        viewModel.messageList(2)
    }


    override fun createViewBinding(): ActivityMesListBinding {
        return ActivityMesListBinding.inflate(
            layoutInflater
        )
    }

    private fun refreshData() {
        reloadPage()
    }

    override fun initView() {
        viewModel.messageResponseItermBean.observe(this) { data ->
            viewBinding.swLayout.isRefreshing = false

            // mPageNum still holds the page just received, so page 1 replaces the list and later
            // pages append to it.
            if (viewModel.mPageNum == 1) {
                mAdapter.submitList(data)
            } else {
                mAdapter.addAll(data)
            }

            // With pageSize 10 and total 25, page 2 gives 20 < 25 and more can load, while page 3
            // gives 30 ≥ 25 and the end is reached.
            if (viewModel.mPageNum * viewModel.pageSize >= viewModel.total) {
                // 没有数据了
                helper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState =
                    LoadState.NotLoading(false)
            }
            // Advancing only after a response arrives means the next onLoad asks for the following
            // page.
            viewModel.mPageNum++
        }
    }

    override fun getLoadTargetView(): View {
        return viewBinding.rvLayout
    }

    /**
     * Reads and writes through activityTag.
     */
    override var mActivityTag: String
        get() {
            return activityTag
        }
        set(tag) {
            activityTag = tag
        }

    override fun onPageStateDone() {

    }


}
