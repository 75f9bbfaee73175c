/*
 * Runs a two-step identity check: the entered name and ID number, plus device meta info, start a
 * verification on the server. The returned certify id then opens the face SDK's verify screen, and
 * afterwards the server is asked for the outcome, which is shown to the user. The activity sends
 * requests through the view model and reacts through two LiveData observers, certifyData first and
 * authData second. A passed check hands RESULT_OK with an isAuth extra back to the caller and
 * closes the screen.
 */
package tie.battery.qi.my.real_name

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import java.util.regex.Pattern
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.R
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityRealNameBinding

/**
 * # 我的实名认证界面 AKA RealNameActivity
 */
class RealNameActivity : BaseActivity<ViewModel, ActivityRealNameBinding>() {
    /**
     * Filled from the face SDK in initPageData; while it stays unfilled, the submit button sends
     * no request.
     */
    private var metaInfo = ""
    override var mActivityTag: String = ""

    override fun initView() {
        // Fires after memberRpInit succeeds; each response opens a new SDK verify flow using the
        // certify id that response carries.
        viewModel.certifyData.observe(this) {
            val zimFacade: ZIMFacade =
                ZIMFacadeBuilder.create(this)
            val certifyId: String = it.certifyId
            // The callback reacts to the SDK's response code and then, whatever that code was,
            // asks the server for the certification outcome, which comes back through authData.
            zimFacade.verify(certifyId, true) { response ->
                when (response.code) {
                    // Only code 1000 shows the loading indicator; every other listed code and the
                    // else branch show a toast instead.
                    1000 -> {
                        showLoadingProgress()
                    }
                    1001 -> {
                        ToastUtil.showShort(this, "")
                    }
                    1003 -> {
                        ToastUtil.showShort(this, "")
                    }
                    2006 -> {
                        ToastUtil.showShort(this, "")
                    }
                    2002 -> {
                        ToastUtil.showShort(this, "")
                    }
                    2003 -> {
                        ToastUtil.showShort(
                            this,
                            ""
                        )
                    }
                    else -> {
                        ToastUtil.showShort(this, "")
                    }
                }
                // 查询认证结果
                viewModel.startCertify(it.certifyId)
                return@verify true

            }
        }

        // Delivers the result requested by startCertify; isAuth values other than 0 to 4 match no
        // branch and give the user no feedback.
        viewModel.authData.observe(this) {
            // The suffix is computed from the result code before branching; for example, code
            // "201" yields the name/ID mismatch suffix used in the failure toasts.
            val s = getAuthMessage(it.code)
            when (it.isAuth) {
                0 -> {
                    ToastUtil.showShort(this, "$s")
                }
                1 -> {
                    ToastUtil.showShort(this, "实名认证已通过")
                    // The activity's own launch intent is reused to carry the result, so a caller
                    // that used startForResult can read isAuth from it.
                    intent.putExtra("isAuth", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                2 -> {
                    ToastUtil.showShort(this, "$s")
                }
                3 -> {
                    ToastUtil.showShort(this, "$s")
                }
                4 -> {
                    ToastUtil.showShort(this, "$s")
                }
            }
        }

    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleBackBtn.setOnClickListener {
            finish()
        }
        // install runs before getMetaInfos so the SDK is set up before device meta info is read;
        // the value is cached for the submit request.
        ZIMFacade.install(this)
        metaInfo = ZIMFacade.getMetaInfos(this)
        viewBinding.privacyPolicyTv.setOnClickListener {
            val hfPrivacyPolicy = getString(R.string.hf_privacy_policy)
            WebViewActivity.start(
                this,
                "https://www.brightco.example/privacy/index.html"
                , hfPrivacyPolicy
            )

        }
        // Checks run in a fixed order and stop at the first failure: meta info, privacy checkbox,
        // name, ID number present, ID number format. Only when all pass is loading shown and the
        // init request sent.
        viewBinding.verificationInformationTv.setOnClickListener {
            if (metaInfo.isEmpty()) {
                ToastUtil.showShort(this, "")
                return@setOnClickListener
            }
            if (!viewBinding.checkBox.isChecked) {
                ToastUtil.showShort(
                    this,
                "请阅读并同意青木科技隐私政策"
                )
                return@setOnClickListener
            }
            if (viewBinding.pleaseEnterYourRealNameEd.text.toString().isEmpty()) {
                ToastUtil.showShort(this, "")
                return@setOnClickListener
            }
            if (viewBinding.pleaseEnterYourIdNumEd.text.toString().isEmpty()) {
                ToastUtil.showShort(this, "")
                return@setOnClickListener
            }
            if (!isValidIdNumber(
                    viewBinding.pleaseEnterYourIdNumEd.text.toString()
                )
            ) {
                ToastUtil.showShort(
                    this,""
                )
                return@setOnClickListener
            }
            showLoadingProgress()
            viewModel.memberRpInit(
                metaInfo, viewBinding.pleaseEnterYourRealNameEd.text.toString(),
                viewBinding.pleaseEnterYourIdNumEd.text.toString()
            )

        }

    }

    /**
     * Uses matches(), so the pattern has to cover the whole input, not only part of it; a null
     * argument would be checked as the text "null".
     */
    private fun isValidIdNumber(idNumber: String?): Boolean {
        return ID_CARD_PATTERN.matcher(idNumber.toString()).matches()
    }

    override fun createViewBinding(): ActivityRealNameBinding {
        return ActivityRealNameBinding.inflate(layoutInflater)
    }

    /**
     * Returns null, so no view is handed to the base class for its load-state display.
     */
    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    /**
     * Maps a result code to a text suffix appended to the failure toasts; codes 200, 206 and 210,
     * and any code not listed, leave s at its starting value.
     */
    private fun getAuthMessage(code: String): String {
        var s = ""
        when (code) {
            "200" -> {
                s = ""
            }
            "201" -> {
                s = ",姓名和身份证不一致"
            }
            "202" -> {
                s = ",查询不到身份信息"
            }
            "203" -> {
                s = ",查询不到照片或照片不可用"
            }
            "204" -> {
                s = ",人脸比对不一致"
            }
            "205" -> {
                s = ",活体检测存在风险"
            }
            "206" -> {
                s = ""
            }
            "207" -> {
                s = ",人脸与身份证人脸比对不一致"
            }
            "210" -> {
                s = ""
            }
        }
        return s
    }

    companion object {
        // 定义身份证号码的正则表达式
        private val ID_CARD_PATTERN: Pattern = Pattern.compile("")

        /**
         * Use this entry point when the caller needs the RESULT_OK and isAuth outcome; start
         * returns nothing to the caller and does nothing for a null context.
         */
        fun startForResult(context: Context?, activityResultLauncher: ActivityResultLauncher<Intent>) {
            activityResultLauncher.launch(Intent(context, RealNameActivity::class.java))
        }

        fun start(context: Context?) {
            context?.startActivity(Intent(context, RealNameActivity::class.java))
        }
    }

}
