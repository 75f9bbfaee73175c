/*
 * Closes the user's account after a confirmation. The confirm button of a `MessageDialog` calls
 * `logoff` on the view model, and the success answer arrives through `logoffResult`, observed in
 * `initView`. On that answer the stored login data is wiped and the task is replaced by the login
 * page. A second button offers a phone call instead.
 */
package tie.battery.qi.my.setting.cancel_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityCancelAccountBinding
import tie.battery.qi.login.LoginActivity

/**
 * 注销账户：确认后请求注销，成功后清除登录信息并回到登录页
 */
class CancelAccountActivity : BaseActivity<ViewModel, ActivityCancelAccountBinding>() {

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CancelAccountActivity::class.java))
        }
    }

    override var mActivityTag: String = "CancelAccountActivity"

    override fun createViewBinding(): ActivityCancelAccountBinding {
        return ActivityCancelAccountBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "注销账户"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        viewBinding.callPhoneTv.setOnClickListener {
            // `ActionCallUtil` decides the number and how the call is placed; this page only
            // passes itself.
            ActionCallUtil.call(this)
        }
        viewBinding.immediateCancellationTv.setOnClickListener {
            // The left button does nothing beyond closing the dialog, so cancelling leaves the
            // account untouched.
            val dialog = MessageDialog(
                this,
                "注销后账户信息将被清除且无法恢复，确定注销当前账户吗?",
                "取消",
                "确认注销",
                object : MessageDialog.MessageListener {
                    override fun leftOnClick() {
                    }

                    override fun rightOnClick() {
                        // The loading indicator is shown before the request so the user can't tap
                        // again while it runs.
                        showLoadingProgress()
                        viewModel.logoff()
                    }
                })
            ShowCustomDialogUtil.show(this, dialog)
        }
    }

    override fun initView() {
        // Only a success answer reaches this observer, so the toast and clean-up run after the
        // server has accepted the logoff.
        viewModel.logoffResult.observe(this) {
            ToastUtil.showLong(this, "账户已注销")
            // The same clean-up as logging out: the token is emptied and the task restarts at the
            // login page, so back cannot return to a signed-in page.
            MMkvUtil.encode("token_info", "")
            MMkvUtil.removeKey("user_info")
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
