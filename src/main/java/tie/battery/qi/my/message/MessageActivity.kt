/*
 * Message center page. The top entries open their own list screens, and the list below pages
 * through type 3 messages. reloadFirstPage sets the view model's page counter to 1, clears the
 * footer state and asks for page 1. The observer then replaces or appends rows, sets whether the
 * end is reached and advances the counter, so the counter always names the next page to fetch.
 * Trailing loads, swipe refresh, the notices entry and a new intent all use the same view-model
 * call. The notification prompt is checked again on every resume.
 */
package tie.battery.qi.my.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.NotificationPermissionUtils
import tie.battery.qi.databinding.ActivityMessageBinding
import tie.battery.qi.my.message.list.ViewModel
import tie.battery.qi.my.message.list.assistant.MesTypeNuclearBeeAssistantActivity
import tie.battery.qi.my.message.list.battery_swap.BatterySwapMessageActivity
import tie.battery.qi.my.message.list.order.OrderMesListActivity

/**
 * 消息中心：the entries of the order, battery swap and assistant messages at the top, and the
 * important notices (message type 3) listed below.
 */
class MessageActivity : BaseActivity<ViewModel, ActivityMessageBinding>() {

    companion object {
        /**
         * The message type of the list on this page.
         */
        private const val MESSAGE_TYPE = 3

        fun start(context: Context?) {
            context?.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    override var mActivityTag: String = "MessageActivity"

    /**
     * Both are built in initPageData before its first reloadFirstPage, which sets the helper's
     * state.
     */
    lateinit var mAdapter: RvAdapter
    lateinit var helper: QuickAdapterHelper

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent to an existing instance reloads the notices from page 1.
        reloadFirstPage()
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "消息中心"
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.orderMesLayout.setOnClickListener { OrderMesListActivity.start(this) }
        viewBinding.batterySwapMessageLayout.setOnClickListener { BatterySwapMessageActivity.start(this) }
        viewBinding.mesTypeNuclearBeeAssistantLayout.setOnClickListener { MesTypeNuclearBeeAssistantActivity.start(this) }
        // Tapping the important notices entry reloads the list below rather than opening another
        // screen.
        viewBinding.mesTypeImportantNoticesLayout.setOnClickListener { reloadFirstPage() }
        // The unread answer carries only a total, so no per-type badge is shown.
        viewBinding.orderMesNumTv.visibility = View.GONE
        viewBinding.changeBatteryMesNumTv.visibility = View.GONE
        viewBinding.assistantMesNumTv.visibility = View.GONE
        viewBinding.serviceMesNumTv.visibility = View.GONE
        // 通知权限提示
        viewBinding.openNotificationTv.setOnClickListener {
            NotificationPermissionUtils.openNotificationSettings(this)
        }
        viewBinding.closeIcon.setOnClickListener {
            viewBinding.openNotificationLayout.visibility = View.GONE
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The picture URLs carry the token, read once when the page opens.
        mAdapter = RvAdapter(MMkvUtil.decodeString("token_info").toString())
        // The helper wraps mAdapter with a trailing load footer. helper.adapter, not mAdapter,
        // goes on the RecyclerView so the footer shows.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // A failed page has no retry action here.
                override fun onFailRetry() {
                }

                // Block trailing loads while a swipe refresh runs.
                override fun isAllowLoading(): Boolean = !viewBinding.swLayout.isRefreshing

                // Fetches the page that mPageNum names, which the observer advanced after the
                // previous page.
                override fun onLoad() {
                    viewModel.messageList(MESSAGE_TYPE)
                }
            }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.swLayout.setOnRefreshListener { reloadFirstPage() }
        reloadFirstPage()
    }

    override fun onResume() {
        // Checking on each resume picks up a change the user made in the system settings.
        super.onResume()
        // The prompt is shown only while notifications are off, so it goes away after the user
        // turns them on in the settings.
        viewBinding.openNotificationLayout.visibility =
            if (NotificationPermissionUtils.areNotificationsEnabled(this)) View.GONE else View.VISIBLE
    }

    override fun initView() {
        viewModel.messageResponseItermBean.observe(this) {
            viewBinding.swLayout.isRefreshing = false
            // Page 1 replaces the whole list, later pages are appended.
            if (viewModel.mPageNum == 1) mAdapter.submitList(it) else mAdapter.addAll(it)
            // Example: with pageSize 10 and total 25, page 2 gives 20 >= 25, which is false, so
            // loading continues. Page 3 gives 30 >= 25 and ends it.
            helper.trailingLoadState = LoadState.NotLoading(viewModel.mPageNum * viewModel.pageSize >= viewModel.total)
            // The counter moves on after the check, so the check uses the page just shown.
            viewModel.mPageNum++
        }
    }

    private fun reloadFirstPage() {
        viewModel.mPageNum = 1
        // None hides the footer until the first page answers.
        helper.trailingLoadState = LoadState.None
        viewModel.messageList(MESSAGE_TYPE)
    }

    override fun createViewBinding(): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() {
        // The refresh spinner is stopped here as well as in the observer.
        viewBinding.swLayout.isRefreshing = false
    }
}
