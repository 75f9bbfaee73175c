/*
 * Runs the settings screen: it reads the user bean from the intent, masks its phone number, and
 * sends each row's click to another screen, a web page or a confirmation dialog. initPageData must
 * run first, because it sets every click listener and registers the result launcher that the
 * change-phone row later passes on. When a new number comes back through that launcher, the masked
 * label is rewritten. Logging out and revoking privacy consent both open a MessageDialog, and its
 * right button clears stored keys and restarts at the login screen in a new task.
 */
package tie.battery.qi.my.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.jiguang.api.utils.JCollectionAuth
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivitySettingBinding
import tie.battery.qi.login.LoginActivity
import tie.battery.qi.my.MyFragment
import tie.battery.qi.my.setting.about_us.AboutUsActivity
import tie.battery.qi.my.setting.cancel_account.CancelAccountActivity
import tie.battery.qi.my.setting.message_notification.MessageNotificationActivity
import tie.battery.qi.my.setting.phone_number_verification.change_pass_word.ChangePassWordActivity
import tie.battery.qi.my.setting.phone_number_verification.change_phone_num.ChangePhoneNumActivity
import tie.battery.qi.my.user_info.UserInfoActivity

class SettingActivity : BaseActivity<ViewModel, ActivitySettingBinding>(),
    View.OnClickListener {
    /**
     * Filled from the "user_response_bean" extra in initPageData and null when the caller passed
     * no bean, so every read of it uses safe calls.
     */
    var userResponse: UserResponseBean? = null
    /**
     * Passed to the change-phone screen; a RESULT_OK reply carries the new number in the
     * "phone_num" extra.
     */
    private var phoneNumLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Backing value for mActivityTag, which reads and overwrites it.
     */
    private var activityTag = "SettingActivity"

    /**
     * 撤回隐私授权
     */
    private fun revokePrivacyAuthorization() {
        // 标记用户已经撤回隐私授权
        MMkvUtil.encode("privacy_policy_agreed", false)
        // Both flags are written together, so the consent key and the revoked key agree after a
        // withdrawal.
        MMkvUtil.encode("privacy_policy_revoked", true)

        // 清空登录信息
        MMkvUtil.encode("token_info", "")
        // The token is blanked rather than deleted, while these three user keys are removed
        // outright; the logout path in onClick blanks only the token.
        MMkvUtil.removeKey("user_info")
        MMkvUtil.removeKey("login_info")
        MMkvUtil.removeKey("authorities_info")
        // 关闭 SDK 授权
        JCollectionAuth.setAuth(this, false)
        ToastUtil.showLong(this, "已撤回隐私政策授权")

        // 跳转到登录页，并清空当前任务栈
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK; the two flags finish every activity in the
        // task, so Back cannot return to settings.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    companion object {
        /**
         * A null context makes this do nothing; a null bean is still put as the extra, so
         * userResponse ends up null.
         */
        fun start(context: Context?,bean: UserResponseBean?){
            context?.startActivity(Intent(context,SettingActivity::class.java).putExtra("user_response_bean",bean))
        }
    }
    override fun createViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onPageStateDone() {
        // 不做任何操作
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        // 完全不需要 viewModel

        viewBinding.titleLayout.titleTv.text = "设置"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { view ->
            // 直接关闭界面
            finish()
        }
        // API 33 added the typed overload of getParcelableExtra, and older versions use the
        // untyped form.
        userResponse = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("user_response_bean",UserResponseBean::class.java)
        } else {
            intent.getParcelableExtra<UserResponseBean>("user_response_bean")
        }
        viewBinding.changePasswordLayout.setOnClickListener(this)
        viewBinding.changePhoneNumLayout.setOnClickListener(this)
        viewBinding.privacyPolicyLayout.setOnClickListener(this)
        viewBinding.leaseAgreementLayout.setOnClickListener(this)
        viewBinding.aboutUsLayout.setOnClickListener(this)
        viewBinding.cancelAccountLayout.setOnClickListener(this)
        viewBinding.personalInformationListLayout.setOnClickListener(this)
        viewBinding.sdkSharedListLayout.setOnClickListener(this)
        viewBinding.revokePrivacyAuthorizationLayout.setOnClickListener(this)
        //退出登录
        viewBinding.logOutTv.setOnClickListener(this)
        viewBinding.messageNotificationLayout.setOnClickListener(this)
        // Only a null number hides the label; otherwise characters 0 to 2 and 7 to 10 are kept, so
        // 13812345678 is shown as 138****5678.
        if (userResponse?.member?.phoneNum == null){
            viewBinding.phoneNumTv.text = ""
        } else {
            viewBinding.phoneNumTv.text =
                "${userResponse?.member?.phoneNum?.substring(0, 3)}****${
                    userResponse?.member?.phoneNum?.substring(7, 11)
                }"
        }
        // Registered while the page is set up, before the activity is started, as the result API
        // requires.
        phoneNumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode == RESULT_OK){
                // Only the label changes here; userResponse still holds the old number, and that
                // old number is what the next change-phone click passes on.
                val data:Intent? = result.data
                // 在这里获取返回的 Intent 对象
                viewBinding.phoneNumTv.text =
                    "${data?.getStringExtra("phone_num")?.substring(0, 3)}****${
                        data?.getStringExtra("phone_num")?.substring(7, 11)
                    }"
            }
        }
    }

    override fun initView() {
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.change_password_layout -> {
                ChangePassWordActivity.start(this@SettingActivity)
            }
            R.id.change_phone_num_layout -> {
                // The launcher is passed along so that the reply reaches the callback registered
                // in initPageData.
                ChangePhoneNumActivity.start(this@SettingActivity,phoneNumLauncher!!,userResponse?.member?.phoneNum)
            }
            R.id.privacy_policy_layout -> {
                val privacyPolicyString = getString(tie.battery.library_common.R.string.hf_privacy_policy)
                val intent: String = "https://www.vendor.example/privacy/index.html"
                WebViewActivity.start(
                    this@SettingActivity,
                   intent,
                   privacyPolicyString
                )
            }
            R.id.lease_agreement_layout -> {
                val hfServiceAgreementString = getString(tie.battery.library_common.R.string.hf_service_agreement)
                WebViewActivity.start(
                    this@SettingActivity,
                    "https://www.vendor.example/privacy/member.html",
                    hfServiceAgreementString
                )
            }
            R.id.about_us_layout -> {
                AboutUsActivity.start(this@SettingActivity)
            }
            R.id.cancel_account_layout -> {
                CancelAccountActivity.start(this@SettingActivity)
            }
            R.id.personal_information_list_layout -> {
                // Uses the bean held by MyFragment's companion, not the userResponse read from
                // this screen's intent.
                UserInfoActivity.start(this@SettingActivity,MyFragment.myFragmentUserResponseBean)
            }
            R.id.sdk_shared_list_layout -> {
                WebViewActivity.start(
                    this@SettingActivity,
                    "https://www.vendor.example/privacy/third-party-info-share-list.html",
                    getString(tie.battery.library_common.R.string.sdk_shared_list),
                )
            }
            R.id.message_notification_layout -> {
                MessageNotificationActivity.start(this@SettingActivity,userResponse)
                // This screen finishes right after starting the next one, so going back does not
                // return here.
                finish()
            }
            R.id.log_out_tv ->{
                // The left button does nothing; the right button runs the logout.
                val dialog = MessageDialog(this, "确定退出当前账号吗?", "取消", "确认", object : MessageDialog.MessageListener {
                    override fun leftOnClick() {
                        //左侧按钮回调
                    }

                    override fun rightOnClick() {
                        //右侧按钮回调
                        MMkvUtil.encode("token_info", "")
                        val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        this@SettingActivity.startActivity(intent)
                    }
                })
                ShowCustomDialogUtil.show(this@SettingActivity,dialog)
            }
            // 撤回隐私授权
            R.id.revoke_privacy_authorization_layout -> {
                val dialog = MessageDialog(
                    this,
                    "撤回后将停止相关个人信息处理并退出当前账号，再次使用需重新同意隐私政策。确定撤回吗?",
                    "取消",
                    "确认撤回",
                    object : MessageDialog.MessageListener {
                        override fun leftOnClick() {
                            // 左侧按钮回调
                        }

                        override fun rightOnClick() {
                            // All the clearing and navigation wait until the user confirms here.
                            revokePrivacyAuthorization()
                        }
                    }
                )
                ShowCustomDialogUtil.show(this, dialog)
            }
        }
    }

    /**
     * Gets and sets go straight to activityTag, which starts as "SettingActivity".
     */
    override var mActivityTag: String
        get() {
            return activityTag
        }
        set(activityName) {
            activityTag = activityName
        }
}
