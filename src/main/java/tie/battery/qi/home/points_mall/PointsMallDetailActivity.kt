/*
 * Shows one points mall activity and runs its exchange. loadDetail fills activityDetailLiveData;
 * the value is kept in detail and drawn by bindDetail. The button calls onExchangeClicked. It asks
 * for a payment channel when there is a cash part, or shows a reminder otherwise, then calls
 * submitOrder. orderResultLiveData then either completes with points alone or starts a WeChat or
 * Alipay payment. Every payment outcome ends in onPaid, which announces a balance change and shows
 * the failure or the success dialog.
 */
package tie.battery.qi.home.points_mall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.bean.response.PayDataWx
import tie.battery.library_common.bean.response.PointMallActivityBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.customview.PointsRedeemCouponsSuccessDialog
import tie.battery.library_common.customview.PointsRedemptionFailedDialog
import tie.battery.library_common.customview.PointsWarmReminderDialog
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityPointsMallDetailBinding
import tie.battery.qi.home.point_order.PointOrderDetailActivity
import tie.battery.qi.map.cabinet_list.cabinet_info.ImageAdapter

/**
 * One exchange activity of the points mall: its picture, price in points (plus cash), stock and
 * description, and the exchange. Points alone are spent after a reminder; with a cash part the
 * member picks WeChat or Alipay first. A successful exchange shows what was received and leads to
 * the order.
 */
class PointsMallDetailActivity : BaseActivity<PointsMallDetailViewModel, ActivityPointsMallDetailBinding>() {

    override var mActivityTag: String = "PointsMallDetailActivity"

    /**
     * 0 when the intent carries no id.
     */
    private var activityId = 0
    /**
     * The last loaded activity. Exchanges and onPaid do nothing until it is set.
     */
    private var detail: PointMallActivityBean? = null

    companion object {
        const val ACTIVITY_ID = "activity_id"

        fun start(context: Context?, activityId: Int) {
            context?.startActivity(Intent(context, PointsMallDetailActivity::class.java).putExtra(ACTIVITY_ID, activityId))
        }
    }

    override fun createViewBinding(): ActivityPointsMallDetailBinding =
        ActivityPointsMallDetailBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun initPageData(savedInstanceState: Bundle?) {
        activityId = intent.getIntExtra(ACTIVITY_ID, 0)
        viewBinding.backView.setOnClickListener { finish() }
        viewBinding.detailActionTv.setOnClickListener { onExchangeClicked() }
        // A WeChat payment reports back through the event bus, not through a callback.
        EventBus2.observe<Boolean>(this, "wx_pay_success") { onPaid(it) }
        showLoadingProgress()
        viewModel.loadDetail(activityId)
    }

    override fun initView() {
        viewModel.activityDetailLiveData.observe(this) {
            detail = it
            bindDetail(it)
        }
        viewModel.orderResultLiveData.observe(this) {
            dismissLoadingProgress()
            val payData = it.payData
            // Without payment data the points alone paid for the order.
            if (payData == null || payData.isJsonNull) {
                onPaid(true)
            } else if (it.channel == 1) {
                // Channel 1 gets WeChat order data, parsed with Gson into PayDataWx. Its result
                // comes back later as the wx_pay_success event, not here.
                PayUtil.startWXPay(Gson().fromJson(payData, PayDataWx::class.java))
            } else {
                // Alipay takes a string. A JSON string primitive is passed without its quotes; any
                // other JSON element is passed as its JSON text.
                PayUtil.startAliPay(if (payData.isJsonPrimitive) payData.asString else payData.toString(), this, object : PayUtil.CallBack {
                    override fun paySuccess(isSuccess: Boolean, msg: String) {
                        onPaid(isSuccess)
                    }
                })
            }
        }
        // Any message from the view model is shown as a failed exchange and ends the progress
        // started for the exchange.
        viewModel.messageLiveData.observe(this) {
            dismissLoadingProgress()
            ShowCustomDialogUtil.show(this, PointsRedemptionFailedDialog(this, it))
        }
    }

    override fun onPageStateDone() {
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(item: PointMallActivityBean) {
        viewBinding.nameTv.text = item.activityName
        viewBinding.priceTv.text = "${item.payPoints}积分"
        val payAmount = item.payAmount
        // With payPoints 500 and payAmount 12 the summary reads 500积分 + ￥12. A null or zero
        // payAmount leaves only the points.
        val cash = if (payAmount != null && payAmount > 0) " + ￥$payAmount" else ""
        viewBinding.detailPaySummaryTv.text = "${item.payPoints}积分$cash"
        viewBinding.remainingTv.text = item.countLabel
        // exchangePower 5 shows 5度; null hides the line.
        if (item.exchangePower != null) {
            viewBinding.energyTv.visibility = View.VISIBLE
            viewBinding.energyTv.text = "${item.exchangePower}度"
        } else {
            viewBinding.energyTv.visibility = View.GONE
        }
        if (item.isLimited == true) {
            viewBinding.pointsMallDetailLimitedTagFrame.visibility = View.VISIBLE
            viewBinding.pointsDetailLimitedTv.text = getString(R.string.points_mall_limited_exclusive)
        } else {
            viewBinding.pointsMallDetailLimitedTagFrame.visibility = View.GONE
        }
        // Pick-up details belong to goods of a merchant, which this screen does not sell.
        viewBinding.mallLayout.visibility = View.GONE
        viewBinding.pickUpStepsLayout.visibility = View.GONE
        // Only an activity whose button status is 1 can be exchanged; the others show why not.
        viewBinding.detailActionTv.text = item.btnText
        viewBinding.detailActionTv.isEnabled = item.btnStatus == 1
        // The description is HTML from the server, loaded with no base URL.
        viewBinding.detailWebView.loadDataWithBaseURL(null, item.description, "text/html", "utf-8", null)

        val token = MMkvUtil.decodeString("token_info").toString()
        // The picture comes through the server's photo endpoint with the stored token and a fresh
        // random request number. The banner holds only this one picture, so its counter stays at
        // 1/1.
        val url = "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=$token&photo=${item.photo}"
        viewBinding.viewPagerIndexTv.text = "1/1"
        viewBinding.banner.setAdapter(ImageAdapter(listOf(BannerDataBean(item.id, url)), this, null,
            object : ImageAdapter.TouchCallback {
                override fun call(isOut: Boolean) {
                }
            })).addBannerLifecycleObserver(this)
    }

    private fun onExchangeClicked() {
        // Taps before the detail has loaded are ignored, and the button status is checked again
        // here.
        val item = detail ?: return
        if (item.btnStatus != 1) return
        val payAmount = item.payAmount
        // A cash part above zero picks the path. payAmount 12 goes through the payment choice; 0
        // or null goes through the points-only reminder with channel null.
        if (payAmount != null && payAmount > 0) {
            // payChannel 1 is WeChat, 2 is Alipay.
            ShowCustomDialogUtil.show(this, PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
                override fun call(type: String) {
                    showLoadingProgress()
                    viewModel.submitOrder(item.id, if (type == PayTypeSelDialog.WX_PAY) 1 else 2)
                }
            }), false, true)
        } else {
            ShowCustomDialogUtil.show(this, PointsWarmReminderDialog(this, {
                showLoadingProgress()
                viewModel.submitOrder(item.id, null)
            }))
        }
    }

    private fun onPaid(isSuccess: Boolean) {
        val item = detail ?: return
        // Points were spent (or the order waits for payment), so the points screens refresh.
        EventBus2.postEvent("point_balance_did_change", true)
        // A failure shows the default failure text, since the payment callbacks give no message
        // here.
        if (!isSuccess) {
            ShowCustomDialogUtil.show(this, PointsRedemptionFailedDialog(this, getString(tie.battery.library_common.R.string.points_redemption_failed_default)))
            return
        }
        // The success dialog gets the exchanged activity and the order number the view model holds
        // after submitOrder.
        val dialog = PointsRedeemCouponsSuccessDialog(this, item, viewModel.orderNo, object : PointsRedeemCouponsSuccessDialog.Listener {
            override fun onViewOrder(orderNo: String) {
                // Only the order number is at hand here, so the id argument is passed as 0.
                PointOrderDetailActivity.start(this@PointsMallDetailActivity, orderNo, 0)
            }

            override fun onClose() {
                // Closing reloads the activity so its stock label and button state reflect the
                // exchange just made.
                viewModel.loadDetail(activityId)
            }
        })
        ShowCustomDialogUtil.show(this, dialog)
    }
}
