/*
 * Presents a bottom sheet that summarises a points-mall activity before the user confirms it.
 * initPopupContent fills the title, an optional subtitle, the payment summary line, the button
 * label and a cover image from the PointMallActivityBean. Tapping the submit bar dismisses the
 * sheet and then calls Listener.onConfirm. The cover URL is built from the stored token and a
 * request number, and is empty when the bean has no photo.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.PointMallActivityBean
import tie.battery.library_common.bean.response.confirmOrderPaySummaryLine
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils

@SuppressLint("ViewConstructor")
class ConfirmTheOrderDialog(
    context: Context,
    private val model: PointMallActivityBean,
    private val listener: Listener
) : BottomPopupView(context) {

    interface Listener {
        fun onConfirm()
    }

    /**
     * A blank photo gives an empty string, which initPopupContent treats as no image. Otherwise
     * the token stored under token_info and a fresh request number go into the query; if the token
     * read returns null, the template inserts the text null.
     */
    private fun buildMallCoverUrl(photo: String): String {
        if (photo.isBlank()) return ""
        val accessToken: String = "${MMkvUtil.decodeString("token_info")}"
        return GlobalConstant.BASE_URL + "normal/read/photo?requestNo=" +
            RandomNumUtils.randomNum + "&access_token=" + accessToken +
            "&photo=" + photo
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_the_order
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val closeOrderIv: ImageView = findViewById(R.id.close_order_iv)

        val titleTextView: TextView = findViewById(R.id.title)
        val subtitleTextView: TextView = findViewById(R.id.subtitle_tv)

        val orderPaySummaryTv: TextView = findViewById(R.id.order_pay_summary_tv)
        val orderConfirmActionTv: TextView = findViewById(R.id.order_confirm_action_tv)
        val imageView: ImageView = findViewById(R.id.img)
        val rechargeLayout: LinearLayout = findViewById(R.id.order_confirm_submit_bar)

        closeOrderIv.setOnClickListener {
            dismiss()
        }

        titleTextView.text = model.activityName
        // Uses the trimmed couponInfo and falls back to couponName only when couponInfo is null or
        // empty after trimming. The subtitle is hidden when both are empty.
        val subtitle =
            model.couponInfo?.trim()?.toString().orEmpty().ifEmpty {
                model.couponName?.trim()?.toString().orEmpty()
            }
        if (subtitle.isEmpty()) {
            subtitleTextView.visibility = View.GONE
        } else {
            subtitleTextView.visibility = View.VISIBLE
            subtitleTextView.text = subtitle
        }
        orderPaySummaryTv.text = model.confirmOrderPaySummaryLine()
        orderConfirmActionTv.text =
            model.btnText.ifEmpty { context.getString(R.string.immediate_exchange) }
        val coverUrl = buildMallCoverUrl(model.photo)
        if (coverUrl.isEmpty()) {
            // Clearing the pending Glide request and the drawable stops an earlier cover from
            // staying on screen when there is no photo.
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            Glide.with(imageView)
                .load(coverUrl)
                .centerCrop()
                .into(imageView)
        }
        rechargeLayout.setOnClickListener {
            // Dismisses first, so onConfirm runs while the sheet is already closing.
            dismiss()
            listener.onConfirm()
        }
    }
}
