/*
 * Signs a user in by phone, with either a one-time code or a password, or through WeChat
 * authorization. Phone logins go straight to viewModel.login. WeChat sends an auth request and
 * waits for the code on the WX_LOGIN_CODE event, which feeds viewModel.wxLogin. Both routes emit
 * loginResult, whose token is stored before memberAgreement is called. Only the agreement result
 * opens the main screen and closes this one, and the spinner stays up across that whole chain.
 */
package tie.battery.qi.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import analytics.EventBus2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.constant.EventName
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MD5Utils
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityLoginBinding
import tie.battery.qi.main.MainActivity

/**
 * 登录：手机号 + 验证码（或密码）登录、微信登录。
 * The token of a successful login is kept under "token_info", the agreement is signed with it and
 * the main screen opens.
 */
class LoginActivity : BaseActivity<ViewModel, ActivityLoginBinding>(), View.OnClickListener {

    override var mActivityTag: String = "LoginActivity"

    companion object {
        /**
         * Sent to the server as the login type, and also used here to pick which form is visible.
         */
        const val LOGIN_TYPE_PIN = "pin"
        const val LOGIN_TYPE_PASSWORD = "password"

        fun start(context: Context?) {
            context?.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /** 当前登录方式：验证码 / 密码 */
    private var loginType = LOGIN_TYPE_PIN

    /** 验证码倒计时 */
    private var countDownTimer: CountDownTimer? = null

    override fun createViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() {
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.closeIcon.setOnClickListener(this)
        viewBinding.getVerificationCodeTv.setOnClickListener(this)
        viewBinding.loginBtn.setOnClickListener(this)
        viewBinding.loginTypeLayout.setOnClickListener(this)
        viewBinding.userServiceAgreement.setOnClickListener(this)
        viewBinding.privacyPolicyTv.setOnClickListener(this)
        viewBinding.wechatImg.setOnClickListener(this)
        // Draws the first form, the code one, since loginType starts as LOGIN_TYPE_PIN.
        showLoginType()
    }

    override fun initView() {
        // 微信授权结果：wxapi.WXEntryActivity 转来的 code，像手机登录一样换取 token
        EventBus2.observe<String>(this, EventName.WX_LOGIN_CODE) {
            showLoadingProgress()
            viewModel.wxLogin(it)
        }
        // The countdown starts only once the send is confirmed, and the button is disabled only
        // inside startCountdown, so until then it stays usable.
        viewModel.pinSendResult.observe(this) {
            dismissLoadingProgress()
            ToastUtil.showLong(this, "验证码已发送，请注意查收")
            startCountdown()
        }
        // Phone and WeChat login both end here: the token is stored before the agreement request,
        // because that request reads it from "token_info".
        viewModel.loginResult.observe(this) {
            // A null token is stored as an empty string.
            MMkvUtil.encode(GlobalConstant.TOKEN_INFO, it.accessToken.orEmpty())
            viewModel.memberAgreement()
        }
        // The spinner shown at the start of a login is dismissed only here.
        viewModel.memberAgreementResult.observe(this) {
            dismissLoadingProgress()
            MainActivity.startMainActivity(this)
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_icon -> finish()

            R.id.login_type_layout -> {
                // Toggles between the two forms. Each form has its own phone field, so a number
                // typed in one is not carried over to the other.
                loginType = if (loginType == LOGIN_TYPE_PIN) LOGIN_TYPE_PASSWORD else LOGIN_TYPE_PIN
                showLoginType()
            }

            R.id.get_verification_code_tv -> {
                // The code request always reads the code form's phone field and checks only that
                // it is not empty.
                val phone = viewBinding.verificationCodePhoneNumEd.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtil.showLong(this, "请输入手机号")
                } else {
                    showLoadingProgress()
                    viewModel.pinSend(phone)
                }
            }

            R.id.login_btn -> login()

            R.id.user_service_agreement -> {
                WebViewActivity.start(this, GlobalConstant.LEASE_AGREEMENT, "用户服务协议")
            }

            R.id.privacy_policy_tv -> {
                WebViewActivity.start(this, GlobalConstant.PRIVACY_POLICY, "隐私政策")
            }

            R.id.wechat_img -> wxLogin()
        }
    }

    private fun login() {
        // The agreement checkbox must be ticked before either phone route goes further.
        if (!viewBinding.checkBox.isChecked) {
            ToastUtil.showShort(this, "请确认并同意用户服务协议和隐私政策")
            return
        }
        if (loginType == LOGIN_TYPE_PIN) {
            val phone = viewBinding.verificationCodePhoneNumEd.text.toString().trim()
            val code = viewBinding.verificationCodeEd.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtil.showLong(this, "请输入手机号")
                return
            }
            if (code.isEmpty()) {
                ToastUtil.showLong(this, "请输入验证码")
                return
            }
            showLoadingProgress()
            viewModel.login(phone, code, LOGIN_TYPE_PIN, this)
        } else {
            val phone = viewBinding.passWordPhoneNumEd.text.toString().trim()
            val password = viewBinding.passWordEd.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtil.showLong(this, "请输入手机号")
                return
            }
            if (password.isEmpty()) {
                ToastUtil.showLong(this, "请输入密码")
                return
            }
            showLoadingProgress()
            // The password goes through MD5Utils.encryptMD5 before it is sent, while the code
            // route sends the code as typed.
            viewModel.login(phone, MD5Utils.encryptMD5(password).toString(), LOGIN_TYPE_PASSWORD, this)
        }
    }

    private fun wxLogin() {
        if (!viewBinding.checkBox.isChecked) {
            ToastUtil.showShort(this, "请确认并同意用户服务协议和隐私政策")
            return
        }
        // A null API object is treated the same as WeChat not being installed.
        if (BaseApplication.sWechatApi?.isWXAppInstalled != true) {
            ToastUtil.showShort(this, "您还未安装微信客户端！")
            return
        }
        // Stored before sendReq, so the value is in place whenever the auth response comes back;
        // the code then returns through the WX_LOGIN_CODE event.
        MMkvUtil.encode(GlobalConstant.WX_TYPE, GlobalConstant.WX_TYPE_LOGIN)
        val req = SendAuth.Req()
        // snsapi_userinfo is the WeChat OAuth scope that covers the user's profile.
        req.scope = "snsapi_userinfo"
        req.state = GlobalConstant.WX_TYPE_LOGIN
        BaseApplication.sWechatApi?.sendReq(req)
    }

    private fun showLoginType() {
        if (loginType == LOGIN_TYPE_PIN) {
            viewBinding.verificationCodeLayout.visibility = View.VISIBLE
            viewBinding.passwordLayout.visibility = View.GONE
            viewBinding.loginTypeTv.text = "密码登录"
        } else {
            viewBinding.verificationCodeLayout.visibility = View.GONE
            viewBinding.passwordLayout.visibility = View.VISIBLE
            viewBinding.loginTypeTv.text = "验证码登录"
        }
    }

    private fun startCountdown() {
        // Disables the button for 60 seconds and shows the whole seconds left, so 59999 ms shows
        // "59s". Any earlier timer is cancelled first, so two timers never write the label at
        // once.
        viewBinding.getVerificationCodeTv.isEnabled = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding.getVerificationCodeTv.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                viewBinding.getVerificationCodeTv.isEnabled = true
                viewBinding.getVerificationCodeTv.text = getString(R.string.get_verification_code)
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the ticks so they no longer write to the views once the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
