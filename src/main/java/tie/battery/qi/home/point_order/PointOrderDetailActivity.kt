/*
 * Shows one points-exchange order, identified by the order number in the launching intent, and
 * lets the user copy that number or cancel an unpaid order. initPageData reads the extra, wires
 * the title and cancel buttons and asks the view model to load. The orderDetail observer then
 * rebuilds both info lists through renderOrder, which inflates one row per field with addInfoRow.
 * Cancelling goes through a MessageDialog whose confirm button calls viewModel.cancel via
 * CancelOrderListener; the cancelResult observer then broadcasts a balance change and reloads.
 * needsReload becomes true after the first render, so each later onResume refetches and changes
 * made in screens opened from the rows show up.
 */
package tie.battery.qi.home.point_order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.PointsOrderItemBean
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityPointOrderDetailBinding
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.battery_info.buy_energy_packs.BuyEnergyPacksActivity
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.purse.PurseActivity
import ordertext.getActivityDesc
import ordertext.getCouponTypeText
import ordertext.getExchangeModeText
import ordertext.getOrderTimeText
import ordertext.getStatusText
import ordertext.isCancelPayable
import java.util.Locale

class PointOrderDetailActivity : BaseActivity<PointOrderDetailViewModel, ActivityPointOrderDetailBinding>() {
    override var mActivityTag: String = ""

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {

    }



    /**
     * Assigned in initPageData; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderNo: String
    /**
     * Stays false until the first order has rendered, so the first onResume does not repeat the
     * load that initPageData already started.
     */
    private var needsReload = false

    companion object {
        /**
         * The screen needs order_no. order_id is only a fallback for cancelling before the detail
         * has arrived.
         */
        fun start(context: Context, orderNo: String, id: Int) {
            val intent = Intent(context, PointOrderDetailActivity::class.java)
            intent.putExtra("order_no", orderNo)
            intent.putExtra("order_id", id)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // An error only hides the spinner; the page keeps whatever it last rendered.
        viewModel.errorMessage.observe(this) {
            dismissLoadingProgress()
        }
        viewModel.orderDetail.observe(this) {
            renderOrder(it)
            needsReload = true
        }
        // After a cancel, the balance event lets other screens refresh points, and the reload
        // redraws the status and hides the cancel button if the order is no longer cancellable.
        // The toast is posted on the main looper one second later.
        viewModel.cancelResult.observe(this) {
            dismissLoadingProgress()
            EventBus2.postEvent("point_balance_did_change", true)
            viewModel.load(orderNo)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                ToastUtil.showShort(this, "订单取消成功")
            }, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        if (orderNo.isNotEmpty() && needsReload) {
            viewModel.load(orderNo)
        }
    }

    override fun initPageData(bundle: Bundle?) {
        // orEmpty turns a missing extra into an empty string, so the single isEmpty check covers
        // both cases and closes the screen.
        orderNo = intent.getStringExtra("order_no").orEmpty()
        if (orderNo.isEmpty()) {
            ToastUtil.showShort(this, "")
            finish()
            return
        }
        viewBinding.titleLayout.titleTv.text = ""
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { onBackClicked(it) }
        viewBinding.cancelPayBtn.setOnClickListener { onCancelPayClicked(it) }
        showLoadingProgress()
        viewModel.load(orderNo)
    }

    fun onBackClicked(view: View?) {
        finish()
    }

    fun onOrderNoClicked(value: String, view: View) {
        copyToClipboard("order_no", value)
    }
    fun onCancelPayClicked(view: View) {
        // Prefers the id from the loaded order, then the intent's order_id defaulting to 0. Any id
        // of 0 or below is rejected before the dialog opens.
        val orderId = viewModel.orderDetail.value?.id ?: intent.getIntExtra("order_id", 0)
        if (orderId <= 0) {
            ToastUtil.showShort(this, "")
            return
        }
        // Only the dialog's right button triggers the cancel, through CancelOrderListener.
        val dialog = MessageDialog(this, "", "", "", CancelOrderListener(this, orderId))
        ShowCustomDialogUtil.show(this, dialog)
    }

    private fun renderOrder(order: PointsOrderItemBean) {
        dismissLoadingProgress()
        val orderInfoContainer = viewBinding.orderInfoContainer
        val exchangeInfoContainer = viewBinding.exchangeInfoContainer
        // renderOrder runs again on every reload, from onResume or after a cancel, so old rows are
        // cleared first to keep them from stacking.
        orderInfoContainer.removeAllViews()
        exchangeInfoContainer.removeAllViews()

        // This is the only row given copyValue, so tapping it copies the order number instead of
        // navigating.
        addInfoRow(orderInfoContainer,"" , order.orderNo, copyValue = order.orderNo)
        addInfoRow(orderInfoContainer,"",  getActivityDesc(order.activityMode, order.couponType, order.couponName, order.activityName))
        addInfoRow(orderInfoContainer,"" , order.activityName.orEmpty().ifEmpty { "--" })
        addInfoRow(orderInfoContainer, "",getExchangeModeText(order.exchangeMode))
        // A missing points value shows as 0, while a missing amount below shows as "--".
        addInfoRow(orderInfoContainer, "",(order.paidPoints ?: 0).toString())
        addInfoRow(orderInfoContainer,"" , order.paidAmount?.let { String.format(Locale.getDefault(), "", it.toDouble()) + "" } ?: "--")
        addInfoRow(orderInfoContainer,"" , order.getOrderTimeText())
        addInfoRow(orderInfoContainer,"" , order.getStatusText())

        // activityMode decides the exchange card. 1 links to coupons, 2 to the purse, 3 to energy
        // packs (clickable but with no arrow), and 4 lists the name plus an optional count. Any
        // other value hides the card and its title.
        when (order.activityMode) {
            1 -> {
                viewBinding.exchangeSectionTitle.visibility = View.VISIBLE
                viewBinding.exchangeCard.visibility = View.VISIBLE
                addInfoRow(exchangeInfoContainer,getCouponTypeText(order.couponType) , order.couponName.orEmpty().ifEmpty { "--" }, clickable = true, showDivider = false, showIcon = true, onClick = {
                    MyCouponActivity.start(this)
                })
            }
            2 -> {
                viewBinding.exchangeSectionTitle.visibility = View.VISIBLE
                viewBinding.exchangeCard.visibility = View.VISIBLE
                addInfoRow(exchangeInfoContainer, "",(order.exchangeCash?.let { String.format(Locale.getDefault(), "", it.toDouble()) } ?: "--") + "", clickable = true, showDivider = false, showIcon = true, onClick = {
                    openPurse()
                })
            }
            3 -> {
                viewBinding.exchangeSectionTitle.visibility = View.VISIBLE
                viewBinding.exchangeCard.visibility = View.VISIBLE
                addInfoRow(exchangeInfoContainer,"" , order.exchangePower?.let { String.format(Locale.getDefault(), "", it.toDouble()) } ?: "--", clickable = true, showDivider = false, showIcon = false, onClick = {
                    openBuyEnergyPacks()
                })
            }
            4 -> {
                viewBinding.exchangeSectionTitle.visibility = View.VISIBLE
                viewBinding.exchangeCard.visibility = View.VISIBLE
                // The name row gets a divider only when a count row follows. For example,
                // purchasedCount = 2 gives two rows, and only the first has a divider.
                addInfoRow(exchangeInfoContainer,"" , order.activityName.orEmpty().ifEmpty { "--" }, showDivider = order.purchasedCount != null)
                order.purchasedCount?.let {
                    addInfoRow(exchangeInfoContainer,"" , it.toString(), showDivider = false)
                }
            }
            else -> {
                viewBinding.exchangeSectionTitle.visibility = View.GONE
                viewBinding.exchangeCard.visibility = View.GONE
            }
        }
        // The cancel button's visibility is recomputed from isCancelPayable on every render.
        viewBinding.cancelPayBtn.visibility = if (order.isCancelPayable()) View.VISIBLE else View.GONE
    }

    /**
     * Inflates one label/value row into layout and appends it. Defaults give a plain row with a
     * divider, no arrow and no click handling.
     */
    private fun addInfoRow(
        layout: LinearLayout ,
        label: String,
        value: String,
        clickable: Boolean = false,
        showDivider: Boolean = true,
        copyValue: String? = null,
        showIcon: Boolean = false,
        onClick: (() -> Unit)? = null,
    ) {
        val itemView = LayoutInflater.from(this).inflate(R.layout.chong_dian_item_order_detail, layout, false)
        val divider = itemView.findViewById<View>(R.id.dividerView)
        val labelView = itemView.findViewById<TextView>(R.id.tvLabel)
        val valueView = itemView.findViewById<TextView>(R.id.tvValue)
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        labelView.text = label
        valueView.text = value
        valueView.setTextColor(ContextCompat.getColor(this, tie.battery.library_common.R.color.color333333))

        if (showIcon) {
            valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_order_detail_arrow, 0)
            // The 4 dp gap is converted to pixels, so a density of 3.0 gives 12 px.
            valueView.compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
        } else {
            valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            valueView.compoundDrawablePadding = 0
        }

        when {
            // copyValue wins over onClick. A row with neither has its listener removed and
            // clickability turned off, so it ignores taps.
            copyValue != null -> {
                itemView.setOnClickListener { onOrderNoClicked(copyValue, it) }
            }
            clickable && onClick != null -> {
                itemView.setOnClickListener { onClick() }
            }
            else -> {
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
        layout.addView(itemView)
    }

    private fun copyToClipboard(label: String, text: String) {
        // The clip gets the label passed in, here "order_no", and replaces the current primary
        // clip.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        ToastUtil.showShort(this, "订单编号已复制")
    }

    private fun openBuyEnergyPacks() {
        // Energy and end date are passed as they are, possibly null, when no user info or member
        // is loaded.
        val userInfo = BaseApplication.USER_INFO_DATA
        BuyEnergyPacksActivity.start(
            this,
            userInfo?.member?.currentPayVoucherEnergy?.toString(),
            null,
            userInfo?.member?.orderEndDate
        )
    }

    private fun openPurse() {
        val userInfo = BaseApplication.USER_INFO_DATA
        val member = userInfo?.member
        // cityCode is read from MainActivity's companion. The purse opens only when both a member
        // and a non-empty city code exist; otherwise a toast is shown.
        val batteryCode = MainActivity.cityCode
        if (member != null && !batteryCode.isNullOrEmpty()) {
            PurseActivity.start(
                this,
                cityCode = batteryCode,
                memberId = member.id.toString(),
                phoneNum = member.phoneNum.orEmpty()
            )
        } else {
            ToastUtil.showShort(this, "")
        }
    }

    override fun createViewBinding(): ActivityPointOrderDetailBinding {
        return ActivityPointOrderDetailBinding.inflate(layoutInflater)
    }



    /**
     * Holds the activity so that confirming can show the spinner and call cancel. The cancelResult
     * observer later hides the spinner. The left button does nothing here.
     */
    class CancelOrderListener(private val activity: PointOrderDetailActivity, private val id: Int) : MessageDialog.MessageListener {
        override fun leftOnClick() {
        }

        override fun rightOnClick() {
            activity.showLoadingProgress()
            activity.viewModel.cancel(id)
        }

    }
}
