/*
 * Fills a success popup from one LimitedTimeActivityResponseBean: the title, the amount or
 * deposit-free label, the count and the scope text. The two buttons are wired in initPopupContent,
 * so neither works before it has run. A null context throws at construction because of the !! on
 * it.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean

/**
 * Center popup shown after a free coupon was collected: the coupon's amount, count and scope, a
 * button to look at the coupons and a close icon. Each action reports to the listener and then
 * closes the dialog.
 */
@SuppressLint("ViewConstructor")
class CouponCollectionSuccessDialog(
    context: Context?,
    private val activity: LimitedTimeActivityResponseBean,
    private val listener: Listener
) : CenterPopupView(context!!) {

    interface Listener {
        /** 立即查看 */
        fun look()

        /** 关闭 */
        fun close()
    }

    override fun getImplLayoutId(): Int = R.layout.coupon_collection_success_dialog_layout

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        val titleTv = findViewById<TextView>(R.id.title)
        val priceLeftTv = findViewById<TextView>(R.id.price_left_tv)
        val priceTv = findViewById<TextView>(R.id.price_tv)
        val numTv = findViewById<TextView>(R.id.num_tv)
        val couponInfoTv = findViewById<TextView>(R.id.coupon_info_tv)

        titleTv.text = activity.activityName
        // couponInfo is read as comma-separated "X-Y" entries, as the voucher lists read it: the
        // amount is Y of the first entry. A deposit-free coupon (type 4) shows its name and the
        // last entry as its scope.
        if (activity.couponType != 4) {
            priceLeftTv.visibility = View.VISIBLE
            priceLeftTv.text = "￥"
            // For couponInfo "100-10,200-30", the first entry "100-10" gives "10"; with no "-", as
            // in "50", getOrElse falls back to the whole text "50".
            priceTv.text = activity.couponInfo.split(",")[0].split("-").getOrElse(1) { activity.couponInfo }
            // Takes the text before the first "-" of the whole string, so "100-10,200-30" shows
            // "100可用".
            couponInfoTv.text = "${activity.couponInfo.split("-")[0]}可用"
        } else {
            priceLeftTv.visibility = View.GONE
            priceTv.text = "免押券"
            // For "a,b,c" this shows "c"; text without commas is shown whole.
            couponInfoTv.text = activity.couponInfo.split(",").last()
        }
        // The count is printed after an x, for example x2.
        numTv.text = "x${activity.count}"

        findViewById<Button>(R.id.view_now_btn).setOnClickListener {
            listener.look()
            dismiss()
        }
        findViewById<ImageView>(R.id.cancel_img).setOnClickListener {
            listener.close()
            dismiss()
        }
    }
}
