/*
 * Shows and edits the user's message notification settings. The caller passes a user bean whose
 * member flags set the two reminder switches, and toggling either switch shows a loading indicator
 * and sends its new state through the view model. The view model's push config LiveData fills the
 * low battery threshold text and the do-not-disturb time text, and hides that layout when no times
 * are given. The system notification switch only mirrors the OS permission, refreshed on every
 * resume, while clicking it opens the system settings.
 */
package tie.battery.qi.my.setting.message_notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.utils.NotificationPermissionUtils
import tie.battery.qi.databinding.ActivityMessageNotificationBinding
import tie.battery.qi.my.setting.message_notification.wechat_official_reminder.WechatOfficialAccountReminderActivity

class MessageNotificationActivity : BaseActivity<ViewModel, ActivityMessageNotificationBinding>() {

    companion object {
        fun start(context: Context?, userResponseBean: UserResponseBean?) {
            // A null context starts nothing, and the extra key must match the one read back in
            // initPageData.
            context?.startActivity(Intent(context, MessageNotificationActivity::class.java)
                .putExtra("user_response_bean", userResponseBean))
        }
    }

    /**
     *用户信息
     */
    private var userResponseBean: UserResponseBean? = null

    override var mActivityTag: String = ""

    //返回事件监听
    private fun onBackClick(activity: MessageNotificationActivity, view: View){
        activity.finish()
    }

    //系统通知点击事件
    private fun onSystemNotificationClick(activity: MessageNotificationActivity, view: View){
        // Only opens the settings screen; the switch state is corrected in onResume when the user
        // returns.
        NotificationPermissionUtils.openNotificationSettings(activity)
    }

    //App通知开关监听事件
    private fun onAppNotificationReminderClick(activity: MessageNotificationActivity, view: View){
        //进行接口请求设置开关
        activity.showLoadingProgress()
        // By the time the click listener runs the switch has already toggled, so isChecked is the
        // new value the user chose.
        activity.viewModel.lowPowerNotifySwitch(viewBinding.appNotificationReminderSw.isChecked)
    }

    //微信公众号点击事件
    private fun onWechatOfficialClick(activity: MessageNotificationActivity, view: View){
        WechatOfficialAccountReminderActivity.start(activity)
    }

    //低电量提醒勿扰模式开关点击事件
    private fun onLowBatteryDoNotDisturbClick(activity: MessageNotificationActivity, view: View){
        //进行接口请求设置开关
        activity.showLoadingProgress()
        activity.viewModel.lowPowerDoNotDisturbSwitch(viewBinding.lowBatteryReminderDoNotDisturbModeSw.isChecked)
    }

    @SuppressLint("")
    override fun initView() {
        //设置数据
        viewModel.pushConfigResponseBean.observe(this){pushConfigResponseBean->
            //电量首次低于
            val pushPower = pushConfigResponseBean.lowPower.joinToString("") {
                "$it"
            }

            // Drops the last character of the joined values, so elements 1 and 5 join to "15" and
            // become "1".
            val powerValue = pushPower.dropLast(1)

            viewBinding.appNotificationLowBatteryPowerTv.text = "电量首次低于$powerValue"
            viewBinding.wxNotificationLowBatteryPowerTv.text = "电量首次低于$powerValue"

            //勿扰模式时间
            if (pushConfigResponseBean.doNotDisturbTimes == null){
                viewBinding.lowBatteryReminderDoNotDisturbModeLayout.visibility = View.GONE
            }else{
                viewBinding.lowBatteryReminderDoNotDisturbModeLayout.visibility = View.VISIBLE

                // Start and end times are joined with no separator, either within an entry or
                // between entries.
                val doNotDisturbModeTime = pushConfigResponseBean.doNotDisturbTimes!!.joinToString("" ) {
                    //时间
                    "${it.startTime}${it.endTime}"
                }

                // Applies the same trailing-character trim as the threshold text.
                val doNotDisturbModeTime2 = doNotDisturbModeTime.dropLast(1)

                viewBinding.lowBatteryReminderDoNotDisturbModeTv.text = "$doNotDisturbModeTime2"
            }
        }

        //开关返回数据
        viewModel.lowPowerNotifySwitchResponse.observe(this){

        }

        //勿扰模式开关返回数据
        viewModel.lowPowerDoNotDisturbSwitchResponse.observe(this){

        }
    }

    override fun onResume() {
        //设置系统通知的开关
        viewBinding.systemNotificationSw.isChecked = NotificationPermissionUtils.areNotificationsEnabled(this)

        super.onResume()
    }

    /**
     * Both member flags are read with !!, so this page throws if it is started without a user bean
     * or with a missing member or flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initPageData(bundle: Bundle?) {
        //设置返回监听
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { onBackClick(this, it) }

        //设置标题
        viewBinding.titleLayout.titleTv.text = ""

        //用户信息
        userResponseBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("user_response_bean", UserResponseBean::class.java)
        else intent.getParcelableExtra("user_response_bean")

        //app通知的开关
        viewBinding.appNotificationReminderSw.isChecked = userResponseBean?.member?.lowPowerNotifySwitch!!
        //低电量提醒勿扰模式开关
        viewBinding.lowBatteryReminderDoNotDisturbModeSw.isChecked = userResponseBean?.member?.lowPowerDoNotDisturbSwitch!!

        //设置点击事件
        viewBinding.systemNotificationSw.setOnClickListener { onSystemNotificationClick(this, it) }
        // These listeners react to clicks rather than checked changes, so the isChecked
        // assignments made in code above send no requests.
        viewBinding.appNotificationReminderSw.setOnClickListener { onAppNotificationReminderClick(this, it) }
        viewBinding.lowBatteryReminderDoNotDisturbModeSw.setOnClickListener { onLowBatteryDoNotDisturbClick(this, it) }
        viewBinding.wechatOfficialAccountReminderLayout.setOnClickListener { onWechatOfficialClick(this, it) }
    }

    override fun onPageStateDone() {

    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun createViewBinding(): ActivityMessageNotificationBinding {
        // Inflates the binding used by every viewBinding reference in this class.
        return ActivityMessageNotificationBinding.inflate(layoutInflater)
    }
}
