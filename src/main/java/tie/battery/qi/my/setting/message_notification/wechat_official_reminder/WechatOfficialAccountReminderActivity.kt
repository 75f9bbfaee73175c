/*
 * Shows a static guide to following the WeChat official account for low-battery reminders; it sets
 * the title and a back button that closes the page, and makes no request.
 */
package tie.battery.qi.my.setting.message_notification.wechat_official_reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityWechatOfficialAccountReminderBinding
import tie.battery.qi.my.setting.ViewModel

/**
 * 微信公众号提醒：说明如何关注公众号以接收低电量提醒，页面本身不请求数据
 */
class WechatOfficialAccountReminderActivity :
    BaseActivity<ViewModel, ActivityWechatOfficialAccountReminderBinding>() {

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, WechatOfficialAccountReminderActivity::class.java))
        }
    }

    override var mActivityTag: String = "WechatOfficialAccountReminderActivity"

    override fun createViewBinding(): ActivityWechatOfficialAccountReminderBinding {
        return ActivityWechatOfficialAccountReminderBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "微信公众号提醒"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
    }

    /**
     * Nothing is observed because the view model is never asked for data here.
     */
    override fun initView() {
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
