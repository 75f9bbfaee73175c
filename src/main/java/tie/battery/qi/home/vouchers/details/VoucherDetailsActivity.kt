/*
 * Shows one limited-time voucher, passed in as a parcelable extra, and runs its button.
 * initPageData reads the bean, wires the clicks and the wx_pay_success event, then bindItem fills
 * the views. initView observes the view model's order and collection results. A click must pass
 * the button-status and real-name checks. It then either asks for a pay type and creates a WeChat
 * or Alipay order (mode 1), or collects the coupon directly (mode 3). Both payment routes end in
 * navigateToPaymentResult, which reports whatever payType the last pick set and then closes this
 * screen.
 */
package tie.battery.qi.home.vouchers.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.CouponCollectionSuccessDialog
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityVoucherDetailsLayoutBinding
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

/**
 * One limited-time voucher activity: the coupon, its price and terms, and the action of its
 * button. A paid activity (mode 1) is bought through WeChat or Alipay and ends on the payment
 * result screen; a free one (mode 3) is collected at once.
 */
class VoucherDetailsActivity : BaseActivity<ViewModel, ActivityVoucherDetailsLayoutBinding>() {

    override var mActivityTag: String = "VoucherDetailsActivity"

    /**
     * Set once in initPageData from the intent extra and read by every later method, so the screen
     * has to be opened with that extra, as start() does.
     */
    private lateinit var item: LimitedTimeActivityResponseBean

    /** 1 is WeChat, 2 is Alipay; the result screen reports it. */
    private var payType = 1

    companion object {
        const val ITEM_BEAN = "limited_time_activity_response_bean"

        /**
         * A null context starts nothing; the bean travels as a parcelable extra under ITEM_BEAN.
         */
        fun start(context: Context?, item: LimitedTimeActivityResponseBean) {
            context?.startActivity(Intent(context, VoucherDetailsActivity::class.java).putExtra(ITEM_BEAN, item))
        }
    }

    override fun createViewBinding(): ActivityVoucherDetailsLayoutBinding =
        ActivityVoucherDetailsLayoutBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun initPageData(savedInstanceState: Bundle?) {
        // From Android 13 the typed getParcelableExtra overload is used, and older releases use
        // the untyped one. Both assert non-null, so a missing extra throws here before any view is
        // bound.
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ITEM_BEAN, LimitedTimeActivityResponseBean::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ITEM_BEAN)!!
        }
        viewBinding.backView.setOnClickListener { finish() }
        viewBinding.bottomTv.setOnClickListener { onButtonClicked() }
        // A WeChat payment reports back through the event bus rather than a callback.
        EventBus2.observe<Boolean>(this, "wx_pay_success") { navigateToPaymentResult(it) }
        bindItem()
    }

    override fun initView() {
        // The WeChat order's pay data starts the WeChat payment. Its outcome comes back later
        // through the wx_pay_success event, not here, and a null response only stops the spinner.
        viewModel.payInfoResponseWxBean.observe(this) {
            dismissLoadingProgress()
            it?.payData?.let { payData -> PayUtil.startWXPay(payData) }
        }
        // Alipay reports through a callback instead. Success and failure both go to the payment
        // result screen, and a failure also shows the message passed back to the callback.
        viewModel.payInfoResponseAliBean.observe(this) {
            dismissLoadingProgress()
            it ?: return@observe
            PayUtil.startAliPay(it.payData!!, this, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, msg: String) {
                    navigateToPaymentResult(isSuccess)
                    if (!isSuccess) {
                        ToastUtil.showShort(this@VoucherDetailsActivity, msg)
                    }
                }
            })
        }
        // After a free collection a dialog appears whose look action opens the user's coupons;
        // close does nothing, so this page stays open behind it.
        viewModel.selfCollectResult.observe(this) {
            dismissLoadingProgress()
            val dialog = CouponCollectionSuccessDialog(this, item, object : CouponCollectionSuccessDialog.Listener {
                override fun look() {
                    MyCouponActivity.start(this@VoucherDetailsActivity)
                }

                override fun close() {
                }
            })
            ShowCustomDialogUtil.show(this, dialog, false, true)
        }
    }

    override fun onPageStateDone() {
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem() {
        viewBinding.titleTv.text = item.activityName
        // couponInfo holds "threshold-amount" entries separated by commas, as the lists read it; a
        // deposit-free coupon (type 4) has no amount.
        if (item.couponType != 4) {
            viewBinding.RMBTv.visibility = View.VISIBLE
            // Takes the first comma entry and the part after its dash. For example,
            // "100-20,200-50" shows "20", and an entry with no dash falls back to the whole
            // couponInfo text.
            viewBinding.priceTv.text = item.couponInfo.split(",")[0].split("-").getOrElse(1) { item.couponInfo }
            // The text before the first dash of couponInfo is shown as the usable-from condition,
            // for example "100" for "100-20,200-50".
            viewBinding.priceDescriptionTv.text = "${item.couponInfo.split("-")[0]}可用"
        } else {
            viewBinding.RMBTv.visibility = View.GONE
            viewBinding.priceTv.text = "免押券"
            // The last comma-separated entry is shown; with no comma that is the whole string.
            viewBinding.priceDescriptionTv.text = item.couponInfo.split(",").last()
        }
        // The span covers the whole text, currency sign included, so the full old price is struck
        // through. With no displayPrice the view is left unchanged.
        item.displayPrice?.let {
            val span = SpannableString("￥$it")
            span.setSpan(StrikethroughSpan(), 0, span.length, 0)
            viewBinding.historyPriceTv.text = span
        }
        viewBinding.soldTv.text = "已售${item.soldCount}"
        viewBinding.numberOfParticipantsTv.text = "${item.participantCount}人参与"
        viewBinding.eventDeadlineTv.text = "${item.endTime}结束"
        viewBinding.validityPeriodTv.text = "${item.startTime} 至 ${item.endTime}"
        viewBinding.applicableCitiesTv.text = item.couponName.orEmpty()
        viewBinding.applicablePackageCardTv.text = item.couponDescription.orEmpty()
        // The description is rendered as HTML in the WebView with no base URL; a null description
        // renders an empty page.
        viewBinding.webView.loadDataWithBaseURL(null, item.description.orEmpty(), "text/html", "utf-8", null)
        viewBinding.bottomTv.text = item.buttonText

        // The photo comes from the server's photo endpoint, with a fresh request number and the
        // stored token as query parameters. The placeholder shows while it loads, and an item
        // without a photo shows the bundled default image.
        if (item.photo != null) {
            val token = MMkvUtil.decodeString("token_info")
            val url = GlobalConstant.BASE_URL + "normal/read/photo?requestNo=" + RandomNumUtils.randomNum + "&access_token=$token&photo=${item.photo}"
            Glide.with(this).load(GlideUrl(url)).placeholder(R.drawable.img_10).into(viewBinding.img)
        } else {
            Glide.with(this).load(R.drawable.ic_default_img).into(viewBinding.img)
        }
    }

    /**
     * Only button status 1 acts; otherwise the button's tip is shown. Buying and collecting both
     * need a verified real name (isAuth 0 and 3 are not).
     */
    private fun onButtonClicked() {
        if (item.buttonStatus != 1) {
            ToastUtil.showShort(this, item.buttonTip.toString())
            return
        }
        // A user with no loaded info or member counts as isAuth 0, so the real-name prompt appears
        // and nothing is ordered.
        val isAuth = BaseApplication.USER_INFO_DATA?.member?.isAuth ?: 0
        if (isAuth == 0 || isAuth == 3) {
            val dialog = MessageDialog(this, "您还未实名认证,请先进行实名认证", "取消", "实名认证", object : MessageDialog.MessageListener {
                override fun rightOnClick() {
                    RealNameActivity.start(this@VoucherDetailsActivity)
                }

                override fun leftOnClick() {}
            })
            ShowCustomDialogUtil.show(this, dialog)
            return
        }
        // Modes other than 1 and 3 do nothing even after both checks pass.
        when (item.activityMode) {
            1 -> {
                // payType is recorded before the order request so the result screen can report the
                // chosen channel. The spinner stays up until an order response arrives.
                val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
                    override fun call(type: String) {
                        showLoadingProgress()
                        if (type == PayTypeSelDialog.WX_PAY) {
                            payType = 1
                            viewModel.validateAndCreateOrderWx(item.id)
                        } else {
                            payType = 2
                            viewModel.validateAndCreateOrderAli(item.id)
                        }
                    }
                })
                ShowCustomDialogUtil.show(this, dialog, false, true)
            }
            3 -> {
                showLoadingProgress()
                viewModel.selfCollectCoupon(item.id.toString())
            }
        }
    }

    /**
     * Passes 4, the outcome, payType, the sale price as text and the bean to the result screen,
     * then finishes, so going back from the result skips this page.
     */
    private fun navigateToPaymentResult(isSuccess: Boolean) {
        PaymentResultActivity.startWithCoupon(this, 4, isSuccess, payType, item.salePrice.toString(), item)
        finish()
    }
}
