/*
 * Changes the login password. The eye icons and both action texts share one `onClick`. There each
 * eye toggles its own field through `togglePassword`, whose return value is stored in the matching
 * visibility flag. The confirm button checks the three trimmed fields in order and sends MD5
 * hashes of the old and new password to `changePwd`. The success answer arrives through `result`
 * and closes the page.
 */
package tie.battery.qi.my.setting.phone_number_verification.change_pass_word

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.MD5Utils
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityChangePassWordBinding
import tie.battery.qi.my.setting.phone_number_verification.change_pass_word.forgot_password.ForgotPassWordActivity

/**
 * 修改密码：旧密码 + 两次新密码，密码均以 MD5 提交
 */
class ChangePassWordActivity : BaseActivity<ViewModel, ActivityChangePassWordBinding>(), View.OnClickListener {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ChangePassWordActivity::class.java))
        }
    }

    override var mActivityTag: String = "ChangePassWordActivity"

    /**
     * Each flag says whether its field shows plain text. It changes only by storing
     * `togglePassword`'s return value, so flag and icon stay in step.
     */
    private var oldPwdVisible = false
    private var newPwdVisible = false
    private var confirmPwdVisible = false

    override fun createViewBinding(): ActivityChangePassWordBinding {
        return ActivityChangePassWordBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.pleaseEnterYourOldPasswordImg.setOnClickListener(this)
        viewBinding.pleaseSetANewPasswordImg.setOnClickListener(this)
        viewBinding.pleaseEnterYourNewPasswordAgainImg.setOnClickListener(this)
        viewBinding.confirmModificationTv.setOnClickListener(this)
        viewBinding.forgotPasswordTv.setOnClickListener(this)
    }

    override fun initView() {
        // This fires only on success; the page then finishes, so the user returns to wherever it
        // was started from.
        viewModel.result.observe(this) {
            ToastUtil.showShort(this, "密码修改成功")
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each eye updates only its own field and flag. A second tap on the same icon reverses
            // the first.
            R.id.pleaseEnterYourOldPasswordImg -> oldPwdVisible =
                togglePassword(viewBinding.pleaseEnterYourOldPasswordEd, viewBinding.pleaseEnterYourOldPasswordImg, oldPwdVisible)
            R.id.pleaseSetANewPasswordImg -> newPwdVisible =
                togglePassword(viewBinding.pleaseSetANewPasswordEd, viewBinding.pleaseSetANewPasswordImg, newPwdVisible)
            R.id.pleaseEnterYourNewPasswordAgainImg -> confirmPwdVisible =
                togglePassword(viewBinding.pleaseEnterYourNewPasswordAgainEd, viewBinding.pleaseEnterYourNewPasswordAgainImg, confirmPwdVisible)
            // `ForgotPassWordActivity` is opened on top of this page, which stays in the back
            // stack.
            R.id.forgotPasswordTv -> ForgotPassWordActivity.start3(this)
            R.id.confirmModificationTv -> {
                // All inputs are trimmed, so leading and trailing spaces are neither validated nor
                // hashed, and the two new entries are compared without them.
                val oldPwd = viewBinding.pleaseEnterYourOldPasswordEd.text.toString().trim()
                val newPwd = viewBinding.pleaseSetANewPasswordEd.text.toString().trim()
                val confirmPwd = viewBinding.pleaseEnterYourNewPasswordAgainEd.text.toString().trim()
                // The checks stop at the first failure. Example: all three fields filled but the
                // new entries are "abc123" and "abc124": only the mismatch warning shows and no
                // request is sent.
                if (oldPwd.isEmpty()) {
                    ToastUtil.showShort(this, "请输入旧密码")
                } else if (newPwd.isEmpty()) {
                    ToastUtil.showShort(this, "请设置新密码")
                } else if (confirmPwd.isEmpty()) {
                    ToastUtil.showShort(this, "请再次输入新密码")
                } else if (newPwd != confirmPwd) {
                    ToastUtil.showShort(this, "请确保两次输入的新密码相同")
                } else {
                    // Only the old and new values are sent, as MD5 hashes; the confirmation never
                    // leaves the page.
                    showLoadingProgress()
                    viewModel.changePwd(
                        MD5Utils.encryptMD5(oldPwd).toString(),
                        MD5Utils.encryptMD5(newPwd).toString()
                    )
                }
            }
        }
    }

    /**
     * Shows or hides the password in [editText] and returns the new visibility.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun togglePassword(editText: EditText, eye: ImageView, visible: Boolean): Boolean {
        // Visible input is masked again, with the password transformation, and false comes back.
        // Hidden input is revealed, with `HideReturnsTransformationMethod`, and true comes back.
        // The caller must store the result, or the next tap repeats the same branch.
        return if (visible) {
            eye.setImageDrawable(resources.getDrawable(R.drawable.ic_digital_eye_on))
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            false
        } else {
            eye.setImageDrawable(resources.getDrawable(R.drawable.eye_icon_ing))
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            true
        }
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
