/*
 * Drives the daily check-in screen from the points center that the view model loads. Each answer
 * on pointsCenterLiveData is stored and spread over the header, the sign-day row with its separate
 * last-day panel, and the task list. Clicks on days and tasks call the view model's sign, make-up,
 * reset and claim methods. Each success arrives on signDoneLiveData and starts a fresh load, so
 * the screen is redrawn from new data rather than edited in place. Member name and avatar come
 * from the globally held user info and are bound once at start.
 */
package tie.battery.qi.home.daily_check_in

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import analytics.EventBus2
import signday.DayBinder
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.Day
import tie.battery.library_common.bean.response.GrowthTask
import tie.battery.library_common.bean.response.PointsCenterResponseBean
import tie.battery.library_common.bean.response.SignCycle
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.constant.PointsGrowthTypeEnum
import tie.battery.library_common.customview.SignInSuccessDialog
import tie.battery.library_common.customview.SingInOneDialog
import tie.battery.library_common.customview.SingInTimeNotComeDialog
import tie.battery.library_common.customview.SupplementaryVisaDialog
import tie.battery.library_common.customview.SupplementaryVisaHintDialog
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityDailyCheckInLayoutBinding
import tie.battery.qi.home.daily_check_in.rule.PointRuleActivity
import tie.battery.qi.home.point_order.PointOrderActivity
import tie.battery.qi.home.points_mall.PointsMallActivity
import tie.battery.qi.my.real_name.RealNameActivity

/**
 * Daily check-in: the member's points and level, the days of the current sign-in cycle (sign
 * today, make up a missed day, restart the cycle) and the growth tasks whose points can be claimed.
 */
class DailyCheckInActivity : BaseActivity<ViewModel, ActivityDailyCheckInLayoutBinding>() {

    override var mActivityTag: String = "DailyCheckInActivity"

    /**
     * Both adapters are created in initPageData and stay non-null afterwards; the nullable types
     * only cover the time before that.
     */
    private var signDaysAdapter: SignDaysAdapter? = null
    private var pointsAdapter: PointsAdapter? = null

    /** The points center last shown; null until the first answer. */
    private var pointsCenter: PointsCenterResponseBean? = null

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, DailyCheckInActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityDailyCheckInLayoutBinding =
        ActivityDailyCheckInLayoutBinding.inflate(layoutInflater)

    /**
     * The task list carries the load states: the view model shows it empty when no task is left.
     */
    override fun getLoadTargetView(): View? = viewBinding.recyclerView

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "每日签到"
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.titleRuleTv.setOnClickListener { PointRuleActivity.start(this) }
        viewBinding.mallEntranceTv.setOnClickListener { PointsMallActivity.start(this) }
        viewBinding.pointsDetailLayout.setOnClickListener {
            // Passes the available points of the last loaded center, or null before the first load
            // answers. The second argument is always 0 here.
            PointOrderActivity.start(this, pointsCenter?.pointCenter?.pointsAccount?.availablePoint, 0)
        }
        viewBinding.realNameAuthenticationLayout.setOnClickListener {
            // Members already authenticated (isAuth 1) get no reaction. Any other value, including
            // missing user info, opens real-name verification.
            if (BaseApplication.USER_INFO_DATA?.member?.isAuth != 1) RealNameActivity.start(this)
        }
        // Pull to refresh only reloads; the spinner is stopped by the observer or by
        // onPageStateDone.
        viewBinding.swLayout.setOnRefreshListener { viewModel.loadPointsCenter() }

        signDaysAdapter = SignDaysAdapter().apply {
            // Clicks on the adapter's columns and on the last-day panel both go through
            // onDayClicked.
            onDayClick = { day, cycle -> onDayClicked(day, cycle) }
        }
        // One column per day in a single row; the column count follows the cycle (bindPointsCenter).
        viewBinding.signDaysRv.layoutManager = GridLayoutManager(this, 1)
        viewBinding.signDaysRv.adapter = signDaysAdapter

        pointsAdapter = PointsAdapter().apply {
            onTaskAction = { task -> onTaskAction(task) }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = pointsAdapter

        // The member part does not depend on the points center, so it is bound once here and not
        // on each reload.
        bindMember()
    }

    override fun initView() {
        viewModel.pointsCenterLiveData.observe(this) {
            // The spinner stops before the null check, so an empty answer does not leave it
            // spinning.
            viewBinding.swLayout.isRefreshing = false
            it ?: return@observe
            pointsCenter = it
            bindPointsCenter(it)
        }
        // Every successful sign, make-up, reset or claim changes the points, so the center is
        // loaded again and the points screens are told.
        viewModel.signDoneLiveData.observe(this) {
            EventBus2.postEvent("point_balance_did_change", true)
            viewModel.loadPointsCenter()
        }
    }

    override fun onPageStateDone() {
        // Stopping the spinner here as well as in the observer ends it whichever of the two is
        // reached.
        viewBinding.swLayout.isRefreshing = false
    }

    /**
     * Name, avatar and real-name state of the signed-in member, as the mine tab shows them.
     */
    @SuppressLint("SetTextI18n")
    private fun bindMember() {
        val member = BaseApplication.USER_INFO_DATA?.member
        // Only the isAuth 1 branch uses realName. member is non-null there, because the comparison
        // is false for a null member.
        if (member?.isAuth == 1) {
            viewBinding.nameTv.text = member.realName
            viewBinding.realNameTv.text = "已实名认证"
        } else {
            val phoneNum = member?.phoneNum
            // Without a real name, the phone number stands in. An 11-digit number shows the prefix
            // followed by its last four digits. A missing number, or one shorter than 7
            // characters, gets the fixed label instead.
            viewBinding.nameTv.text = if (phoneNum == null || phoneNum.length < 7) "未认证用户"
            else "用户_" + phoneNum.substring(7)
            viewBinding.realNameTv.text = "未实名认证"
        }
        val token = MMkvUtil.decodeString("token_info").toString()
        // The stored token goes both into this query and into a Bearer Authorization header on the
        // same request.
        val headPic = "${GlobalConstant.BASE_URL}member/headPic?access_token=$token"
        val glideUrl = GlideUrl(headPic, LazyHeaders.Builder().addHeader("Authorization", "Bearer $token").build())
        // With no disk or memory caching, the avatar is fetched again on every bind. A failed load
        // shows the default head drawable, and either image is cropped to a circle.
        Glide.with(this).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(getDrawable(R.drawable.head_portrait_btn))
            .transform(CircleCrop()).into(viewBinding.avatarImg)
    }

    @SuppressLint("SetTextI18n")
    private fun bindPointsCenter(bean: PointsCenterResponseBean) {
        // pointCenter and pointsAccount are read without null checks, so any center that reaches
        // here must carry both.
        val account = bean.pointCenter.pointsAccount
        viewBinding.pointTv.text = account.availablePoint.toString()
        // Shows, for example, 120/500 for totalPoint 120 and maxPoints 500.
        viewBinding.totalMaxPointTv.text = "${account.totalPoint}/${account.maxPoints}"
        viewBinding.levelNameTv.text = account.levelName
        val token = MMkvUtil.decodeString("token_info").toString()
        // Each bind adds a new random requestNo, so the badge URL differs from the previous
        // load's. levelIcon is trimmed so stray spaces don't end up in the query.
        val badgeUrl = "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=$token&photo=${account.levelIcon.trim()}"
        Glide.with(this).load(GlideUrl(badgeUrl)).into(viewBinding.levelBadgeIcon)

        // The grid gets one column fewer than the cycle has days, since the last day gets its own
        // panel. For example, 7 days give 6 columns, and an empty or missing cycle gives 1, the
        // least a GridLayoutManager accepts.
        val cycle = bean.pointCenter.signCycle
        (viewBinding.signDaysRv.layoutManager as GridLayoutManager).spanCount = (cycle?.days?.size ?: 0).minus(1).coerceAtLeast(1)
        signDaysAdapter?.cycle = cycle
        bindLastDay(cycle)

        // The same tasks the view model counts: known growth types, without the ad-browsing one.
        val tasks = bean.pointCenter.growthTask.orEmpty()
            .filter { PointsGrowthTypeEnum.fromCode(it.growthType) != null && it.growthType != 11 }
        pointsAdapter?.submitList(tasks)
    }

    /**
     * The last day of the cycle has its own panel instead of a column (SignDaysAdapter leaves it
     * out).
     */
    @SuppressLint("SetTextI18n")
    private fun bindLastDay(cycle: SignCycle?) {
        val panel = viewBinding.signLastDayPanel
        val lastDay = cycle?.days?.lastOrNull()
        // A missing cycle, or one with no days, hides the panel, so no day from an earlier load
        // stays visible.
        if (cycle == null || lastDay == null) {
            panel.root.visibility = View.GONE
            return
        }
        panel.root.visibility = View.VISIBLE
        panel.lastDayIndexTv.text = "第${lastDay.dayIndex}天"
        panel.lastDayPointsTv.text = "+${lastDay.points}"
        panel.lastDayActionBtn.text = DayBinder.actionText(lastDay)
        // A day that can't be acted on is only dimmed to half opacity and keeps its click
        // listener. onDayClicked therefore still answers it, for example with a toast for a day
        // already signed.
        panel.lastDayActionBtn.alpha = if (DayBinder.isActionable(lastDay)) 1f else 0.5f
        // The listener is replaced on every bind, so it always refers to the day and cycle of the
        // latest load.
        panel.lastDayActionBtn.setOnClickListener { onDayClicked(lastDay, cycle) }
    }

    private fun onDayClicked(day: Day, cycle: SignCycle) {
        // Statuses not listed here are ignored. The constants come from SignDaysAdapter, so a
        // status added there does nothing until it gets a branch here.
        when (day.status) {
            SignDaysAdapter.STATUS_TODAY -> signToday(day)
            SignDaysAdapter.STATUS_FIX_MISSED -> askReSign(day)
            SignDaysAdapter.STATUS_MISSED -> askRestartCycle(cycle)
            // Both dialog callbacks are empty; the dialog only informs.
            SignDaysAdapter.STATUS_UPCOMING -> {
                val dialog = SingInTimeNotComeDialog(this, "第${day.dayIndex}天的签到时间还未到，请到时再来签到", object : SingInTimeNotComeDialog.Listener {
                    override fun onListener() {}
                    override fun onDis() {}
                })
                ShowCustomDialogUtil.show(this, dialog)
            }
            SignDaysAdapter.STATUS_CHECKED_IN -> ToastUtil.showShort(this, "第${day.dayIndex}天已签到")
        }
    }

    private fun signToday(day: Day) {
        // A failure's message is shown by the base screen (errorMessage), so only success is
        // handled here.
        viewModel.doSign { success, _, _ ->
            runOnUiThread {
                // Handled inside runOnUiThread because this branch creates and shows a dialog.
                if (success) {
                    val dialog = SignInSuccessDialog(this, "签到成功，获得${day.points}积分", object : SignInSuccessDialog.Listener {
                        override fun onListener() {}
                        override fun onDis() {}
                        override fun onViewJournal() {
                            PointOrderActivity.start(this@DailyCheckInActivity, null, 0)
                        }
                    })
                    ShowCustomDialogUtil.show(this, dialog)
                }
            }
        }
    }

    /**
     * A missed day of this cycle can be made up; the dialog also offers to give up the cycle.
     */
    private fun askReSign(day: Day) {
        val dialog = SingInOneDialog(this, "确认补签第${day.dayIndex}天？补签将消耗积分", listener = object : SingInOneDialog.Listener {
            override fun onListener() {
                // Only success gets a confirmation dialog. The updated days come with the reload
                // that signDoneLiveData triggers.
                viewModel.reSign(day.dayIndex) { success, _ ->
                    runOnUiThread {
                        if (success) {
                            val done = SupplementaryVisaDialog(this@DailyCheckInActivity, "补签成功", false, object : SupplementaryVisaDialog.Listener {
                                override fun onListener() {}
                                override fun onDis() {}
                            })
                            ShowCustomDialogUtil.show(this@DailyCheckInActivity, done)
                        }
                    }
                }
            }

            override fun onGiveUpCycle() {
                // Giving up the cycle here is the same reset that askRestartCycle offers.
                resetCycle()
            }

            override fun onDis() {}
        })
        ShowCustomDialogUtil.show(this, dialog)
    }

    /**
     * A day missed for good: all missed days can be made up at once, or the cycle starts again.
     */
    private fun askRestartCycle(cycle: SignCycle) {
        // Both missed statuses count, so the number shown is every day still open. For example,
        // two days missed for good plus one that can be made up gives 3.
        val missed = cycle.days.count { it.status == SignDaysAdapter.STATUS_MISSED || it.status == SignDaysAdapter.STATUS_FIX_MISSED }
        val dialog = SupplementaryVisaHintDialog(this, "本轮签到已漏签${missed}天，可全部补签或重新开始签到周期", object : SupplementaryVisaHintDialog.Listener {
            override fun onListener() {
                // The result is not used here; a success shows up through the reload that
                // signDoneLiveData triggers.
                viewModel.reSignAll { _, _ -> }
            }

            override fun onDis() {}

            override fun onRestartCycle() {
                resetCycle()
            }
        })
        ShowCustomDialogUtil.show(this, dialog)
    }

    private fun resetCycle() {
        // The result is ignored for the same reason: the reload after a success redraws the cycle.
        viewModel.resetCycle { _, _ -> }
    }

    /**
     * A task that can be claimed is claimed; its points arrive with the reload after success.
     */
    private fun onTaskAction(task: GrowthTask) {
        viewModel.receivePoints(task.growthType) { success ->
            if (success) runOnUiThread { ToastUtil.showShort(this, "领取成功") }
        }
    }
}
