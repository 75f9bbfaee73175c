/*
 * Rebinds the account to a new phone number. The number typed is kept in `newPhoneNum` when a code
 * is requested through `pinSend`. Only after `pinSendResult` arrives is the button disabled and a
 * 60-second countdown started. Confirming sends just the code to `memberBind`. On
 * `memberBindResult` the stored number goes back to the caller as the activity result. The caller
 * must launch the page through an `ActivityResultLauncher` to receive it.
 */
package tie.battery.qi.my.setting.phone_number_verification.change_phone_num

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityChangePhoneNumBinding

/**
 * 更换手机号：向新号码发送验证码，验证后绑定。成功时把新号码以 "phone_num" 返回给调用方。
 */
class ChangePhoneNumActivity : BaseActivity<ViewModel, ActivityChangePhoneNumBinding>() {

    companion object {
        /**
         * The same key carries the current number in, for the hint, and the new number out, in the
         * result intent.
         */
        const val PHONE_NUM = "phone_num"

        /**
         * @param phoneNum the number currently bound, shown as the hint
         */
        fun start(context: Context?, activityResultLauncher: ActivityResultLauncher<Intent>, phoneNum: String?) {
            // The result arrives in the callback of the launcher that was passed in, not in
            // `onActivityResult`.
            activityResultLauncher.launch(
                Intent(context, ChangePhoneNumActivity::class.java).putExtra(PHONE_NUM, phoneNum)
            )
        }
    }

    override var mActivityTag: String = "ChangePhoneNumActivity"

    /**
     * The number the code was sent to; only this number is bound and returned.
     */
    private var newPhoneNum = ""

    /**
     * The timer runs 60 s and ticks every second, showing whole seconds by integer division.
     * Example: 45300 ms left shows "45". While it runs the button stays disabled, and `onFinish`
     * re-enables it and restores its label.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.getVerificationCodeTv.text = "${millisUntilFinished / 1000}"
        }

        override fun onFinish() {
            viewBinding.getVerificationCodeTv.isEnabled = true
            viewBinding.getVerificationCodeTv.text = getString(R.string.get_verification_code)
        }
    }

    override fun createViewBinding(): ActivityChangePhoneNumBinding {
        return ActivityChangePhoneNumBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        intent.getStringExtra(PHONE_NUM)?.let {
            viewBinding.pleaseEnterYourPhoneNumberEd.hint = "当前手机号：$it"
        }
        viewBinding.getVerificationCodeTv.setOnClickListener {
            val phone = viewBinding.pleaseEnterYourPhoneNumberEd.text.toString().trim()
            // Only the trimmed length is checked: exactly 11 characters passes, so 10 or 12 are
            // rejected before any request.
            if (phone.length != 11) {
                ToastUtil.showShort(this, "请输入正确的手机号")
                return@setOnClickListener
            }
            // The number is stored before the send succeeds, so a failed send still lets confirm
            // go ahead with this number.
            newPhoneNum = phone
            showLoadingProgress()
            viewModel.pinSend(phone)
        }
        viewBinding.confirmModificationTv.setOnClickListener {
            val code = viewBinding.verificationCodePhoneNumEd.text.toString().trim()
            // An empty `newPhoneNum` means no code has been requested on this page yet.
            if (newPhoneNum.isEmpty()) {
                ToastUtil.showShort(this, "请先获取验证码")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                ToastUtil.showShort(this, "请输入验证码")
                return@setOnClickListener
            }
            showLoadingProgress()
            viewModel.memberBind(code)
        }
    }

    override fun initView() {
        // The button is disabled and the countdown starts only once the send succeeds, so a failed
        // send leaves the button usable.
        viewModel.pinSendResult.observe(this) {
            ToastUtil.showLong(this, "验证码已发送，请注意查收")
            viewBinding.getVerificationCodeTv.isEnabled = false
            countDownTimer.start()
        }
        viewModel.memberBindResult.observe(this) {
            ToastUtil.showShort(this, "手机号修改成功")
            // The result carries the stored number, not the field's current text.
            setResult(Activity.RESULT_OK, Intent().putExtra(PHONE_NUM, newPhoneNum))
            finish()
        }
    }

    override fun onDestroy() {
        // The timer is cancelled so no tick or finish touches the views after the page is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
