/*
 * Resets a password by phone number and verification code. Tapping the code button checks that the
 * phone field is filled and asks the view model to send a code; when sendCodeResult emits, a toast
 * appears and a 60-second countdown locks the button. The confirm button validates the two
 * new-password fields, then passes the phone number, the MD5 of the trimmed new password and the
 * code to changePwd; when changePwdResult emits, the page closes. Each eye icon toggles masking of
 * its own password field, tracked by its own flag. Observers are registered in initView and click
 * listeners in initPageData.
 */
package tie.battery.qi.my.setting.phone_number_verification.change_pass_word.forgot_password

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.MD5Utils
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityForgotPassWordBinding

class ForgotPassWordActivity : BaseActivity<ViewModel, ActivityForgotPassWordBinding>(), View.OnClickListener{

    override var mActivityTag: String = ""

    /**
     * True means the field currently shows plain text; each tap on its eye icon flips it.
     */
    private var newPwdVisible = false
    private var confirmPwdVisible = false


    // 使用传统的 Thread 类实现倒计时
    private fun startCountdown() {
        // The button stays disabled until the countdown reaches zero, so the user cannot request
        // another code meanwhile.
        viewBinding.getVerificationCodeTv.isEnabled = false
        val countdownThread = Thread {
            // Each pass sleeps one second before updating, so "59" first appears after 1 s and the
            // button is re-enabled after 60 s in total.
            for (i in 59 downTo 0) {
                try {
                    // An interrupt is only logged; the loop keeps counting.
                    Thread.sleep(1000) // 每秒执行一次
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Views may only be touched on the UI thread, so every label change is posted
                // there.
                runOnUiThread {
                    // i = 0 is the last pass: it restores the button and its label instead of
                    // showing "0".
                    if (i>0) {
                        viewBinding.getVerificationCodeTv.text = "$i"
                    } else {
                        viewBinding.getVerificationCodeTv.isEnabled = true
                        viewBinding.getVerificationCodeTv.text = getString(R.string.get_verification_code)
                    }
                }
            }
        }
        countdownThread.start()
    }


    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.pleaseSetANewPasswordImg.setOnClickListener(this)
        viewBinding.pleaseEnterYourNewPasswordAgainImg.setOnClickListener(this)
        viewBinding.confirmModificationTv.setOnClickListener(this)
        viewBinding.getVerificationCodeTv.setOnClickListener(this)

    }

    override fun createViewBinding(): ActivityForgotPassWordBinding {
        return ActivityForgotPassWordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewModel.sendCodeResult.observe(this) {
            ToastUtil.showLong(this, "验证码已发送，请注意查收")
            startCountdown()
        }

        viewModel.changePwdResult.observe(this) {
            ToastUtil.showShort(this, "密码修改成功")
            finish()
        }

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(v: View?) {
        when (v?.id) {
            // Only emptiness is checked here; the number's format is left to the server.
            R.id.get_verification_code_tv ->
                if (viewBinding.pleaseEnterYourPhoneNumberEd.text.isEmpty()) {
                    ToastUtil.showLong(this, "请输入手机号")
                } else {
                    showLoadingProgress()
                    viewModel.sendVerificationCode(viewBinding.pleaseEnterYourPhoneNumberEd.text.toString())
                }

            R.id.please_set_a_new_password_img-> {

                // If the field is visible, it is masked again and the flag becomes false;
                // otherwise it is unmasked and the flag becomes true. The when-branch value is
                // assigned back to the flag.
                newPwdVisible = if (newPwdVisible) {

                    viewBinding.pleaseSetANewPasswordImg.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_digital_eye_on
                        )
                    )
                    // PasswordTransformationMethod masks the characters, and
                    // HideReturnsTransformationMethod shows them as typed.
                    viewBinding.pleaseSetANewPasswordEd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    false
                } else {

                    viewBinding.pleaseSetANewPasswordImg.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.eye_icon_ing
                        )
                    )
                    viewBinding.pleaseSetANewPasswordEd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    true
                }
            }
            // Same toggle as above, for the confirmation field, with its own flag.
            R.id.please_enter_your_new_password_again_img -> {
                confirmPwdVisible = if (confirmPwdVisible) {
                    viewBinding.pleaseEnterYourNewPasswordAgainImg.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_digital_eye_on)
                    )
                    viewBinding.pleaseEnterYourNewPasswordAgainEd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    false
                } else {
                    viewBinding.pleaseEnterYourNewPasswordAgainImg.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.eye_icon_ing
                        )
                    )
                    viewBinding.pleaseEnterYourNewPasswordAgainEd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    true
                }
            }
            // Checks run in order: new password empty, confirmation empty, mismatch, then length
            // and pattern; only the first failing check shows a message.
            R.id.confirm_modification_tv -> {
                if (viewBinding.pleaseSetANewPasswordEd.text.isEmpty()) {
                    ToastUtil.showShort(this, "")
                } else if (viewBinding.pleaseEnterYourNewPasswordAgainEd.text.isEmpty()) {
                    ToastUtil.showShort(this, "")
                } else if (viewBinding.pleaseEnterYourNewPasswordAgainEd.text.toString() != viewBinding.pleaseSetANewPasswordEd.text.toString()) {
                    ToastUtil.showShort(this, "请确保两次输入的新密码相同")
                } else if (viewBinding.pleaseSetANewPasswordEd.text.length in 5..17 && isPasswordValid(
                        viewBinding.pleaseSetANewPasswordEd.text.toString()
                    )
                ) {
                    showLoadingProgress()

                    // Only the new password field is hashed; the confirmation field is used only
                    // for the match check above.
                    viewModel.changePwd(
                        viewBinding.pleaseEnterYourPhoneNumberEd.text.toString(),
                        MD5Utils.encryptMD5(
                            viewBinding.pleaseSetANewPasswordEd.text.toString().trim()
                        ).toString(),
                        viewBinding.verificationCodePhoneNumEd.text.toString()
                    )
                } else {
                    // 显示错误消息或其他操作
                    ToastUtil.showShort(this, "")
                }
            }
        }
    }

    override fun onPageStateDone() {

    }

    override fun getLoadTargetView(): View? = null

    companion object {
        /**
         * A null context does nothing.
         */
        fun start3(context: Context?){
            if (context != null) {
                context.startActivity(Intent(context, ForgotPassWordActivity::class.java))
            }
        }
    }

    /**
     * String.matches needs the whole password to fit the pattern, not just part of it.
     */
    fun isPasswordValid(password: String): Boolean {

        val regex = ""
        return password.matches(Regex(regex))
    }

}
