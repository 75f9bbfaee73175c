/*
 * Shows the wallet screen: the balance, a paged transaction list filtered by month, and buttons to
 * withdraw, open support, pick a month or look up a new-user invite. Each resume fetches user
 * info. That observer writes the balance and calls reload, which resets paging and requests the
 * chosen month's log. Log results replace the list on page 1 and are appended otherwise, and the
 * next page number is then stored for the load-more footer. Picking a month and pulling to refresh
 * both go through the same reload.
 */
package tie.battery.qi.my.purse

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityPurseBinding
import tie.battery.qi.home.activity.ActivityWeViewActivity
import tie.battery.qi.service.CustomerServiceActivity
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.purse.billing_details.BillingDetailsActivity
import tie.battery.qi.my.purse.withdraw.WithdrawActivity
import unnamed.MoneyFormatter
import java.util.Date

class PurseActivity : BaseActivity<ViewModel, ActivityPurseBinding>(), View.OnClickListener {
    companion object {
        const val CITY_CODE = "city_code"
        const val MEMBER_ID = "member_id"
        const val PHONE_NUM = "phoneNum"

        /**
         * Does nothing when context is null; initPageData reads the three values back under these
         * keys.
         */
        fun start(context: Context?, cityCode: String, memberId: String, phoneNum: String) {
            if (context != null) {
                context.startActivity(
                    Intent(context, PurseActivity::class.java)
                        .putExtra(CITY_CODE, cityCode)
                        .putExtra(MEMBER_ID, memberId)
                        .putExtra(PHONE_NUM, phoneNum)
                )
            }
        }
    }

    private var adapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper
    private var activityTag = "PurseActivity"
    /**
     * Month filter sent with every log request, in yyyy-MM form; set to the current month on start
     * and replaced by the picker.
     */
    var date: String = ""
    var cityCode: String = ""
    private var memberId: String = ""
    private var phoneNum: String = ""

    // Content of the first invite of type 0; stays empty when the city has no such activity.
    private var inviteContent: String = ""

    /**
     * Starts the log over from page 1, clearing the footer's end state so load-more can run again,
     * then requests the current month.
     */
    private fun reload() {
        viewModel.mPageNum = 1
        helper.trailingLoadState = LoadState.None
        viewModel.transactionLog(date)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Handles the invite lookup started from the invitation row. An empty list returns at once
        // with no toast; otherwise the loop opens the web page for the first type 0 invite only.
        viewModel.activityLiveData.observe(this) { response: ActivityResponseBean ->
            if (response.inviteList.isEmpty()) return@observe
            val listSize = response.inviteList.size
            for (i in 0 until listSize) {
                val bean = response.inviteList[i]
                if (bean.type == 0) {
                    inviteContent = bean.content
                    ActivityWeViewActivity.startActivity(
                        this,
                        bean.title,
                        bean.subtitle,
                        bean.serialNo,
                        bean.id.toString(),
                        memberId,
                        null,
                        MainActivity.cityName,
                        GlobalConstant.LA_SHIN_ACTIVITY_URL
                    )
                    break
                }
            }
            // The toast also shows when the matched invite has empty content, after its page was
            // already opened, and is skipped when an earlier lookup already set inviteContent.
            if (inviteContent == "") ToastUtil.showShort(this, "您所在城市暂无拉新活动")
        }

        // Each user-info result, one per onResume, refreshes the balance and restarts the log, so
        // the list reloads whenever the screen comes back to the foreground.
        viewModel.userResponseBean.observe(this) { bean ->
            viewBinding.balanceTv.text = MoneyFormatter.formatPrice(bean.member?.surplusMoney)
            reload()
        }
        viewModel.transactionLogRvItemBean.observe(this) {
            viewBinding.swLayout.isRefreshing = false
            // Page 1 replaces the rows, so a new month or a refresh drops the old ones; later
            // pages append.
            if (viewModel.pageNum == 1) adapter?.submitList(it) else adapter?.addAll(it)
            val next = viewModel.hasMore
            // NotLoading takes an end-reached flag, so when hasMore is false the footer is marked
            // as finished.
            helper.trailingLoadState = LoadState.NotLoading(!next)
            // Advances the page for the next onLoad; for example, after page 1 arrives, the
            // footer's request asks for page 2.
            viewModel.mPageNum = viewModel.pageNum + 1
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.top_up_btn -> {
            }
            // Passes the balance as displayed, already formatted, not as a raw number.
            R.id.withdraw_money_btn -> WithdrawActivity.start(
                this,
                viewBinding.balanceTv.text.toString(),
                phoneNum
            )
            R.id.wallet_invitation_layout -> viewModel.activityNewUserList(cityCode)
            R.id.q_and_a_tv -> CustomerServiceActivity.start(this)
            R.id.time_tv -> SelTimePickerUtil.loadDataForMonth(
                this,
                "yyyy-MM",
                DateSelectListener(this)
            )
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        showLoadingProgress()
        viewModel.userInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "钱包"
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.topUpBtn.setOnClickListener(this)
        viewBinding.withdrawMoneyBtn.setOnClickListener(this)
        viewBinding.walletInvitationLayout.setOnClickListener(this)
        viewBinding.qAndATv.setOnClickListener(this)
        viewBinding.timeTv.setOnClickListener(this)
        // A missing extra becomes the text "null", because toString on a null String? returns
        // that.
        cityCode = intent.getStringExtra(CITY_CODE).toString()
        memberId = intent.getStringExtra(MEMBER_ID).toString()
        phoneNum = intent.getStringExtra(PHONE_NUM).toString()

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }
        adapter = RvAdapter().apply {
            setOnItemClickListener { _, _, i -> BillingDetailsActivity.start(this@PurseActivity, adapter?.getItem(i)) }
        }
        // Wraps the adapter with a load-more footer; the recycler view must be given
        // helper.adapter for the footer to appear.
        helper = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            // Blocks page loads while a pull-to-refresh is running, so no page request starts
            // during a refresh.
            override fun isAllowLoading() = !viewBinding.swLayout.isRefreshing
            override fun onFailRetry() = Unit
            override fun onLoad() {
                viewModel.transactionLog(date)
            }
        }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.swLayout.setOnRefreshListener { reload() }
        viewBinding.timeTv.text = SelTimePickerUtil.getSimpleDateFormatYYYYMds()
        // Keeps the request month in step with the initial label, since both use the current date.
        date = SelTimePickerUtil.getTime("yyyy-MM", Date())
    }

    override fun createViewBinding() = ActivityPurseBinding.inflate(layoutInflater)
    override fun onPageStateDone() = Unit
    override fun getLoadTargetView() = viewBinding.recyclerView
    override var mActivityTag: String
        get() = activityTag
        set(activityTag) {
            this.activityTag = activityTag
        }

    class DateSelectListener(private val activity: PurseActivity) :
        SelTimePickerUtil.SelTimePickerDataListener {
        /**
         * Uses two formats: yyyy-MM for the request and the year-month label pattern for display;
         * reload then restarts paging at page 1.
         */
        override fun onSelData(date: Date?) {
            activity.date = SelTimePickerUtil.getTime("yyyy-MM", date)
            activity.viewBinding.timeTv.text = SelTimePickerUtil.getTime("yyyy年MM月", date)
            activity.reload()
        }
    }
}
