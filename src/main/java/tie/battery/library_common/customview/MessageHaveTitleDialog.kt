/*
 * Centered popup that shows a title, a body and two text buttons, filled from the constructor
 * strings when the popup content is set up. Each button calls its MessageListener method and then
 * dismisses the popup, so the listener runs before the popup closes. When built through the
 * secondary constructor with callPhone set, the body gets a colored span over a window counted
 * from its end. The body then becomes tappable and starts a call through ActionCallUtil with the
 * supplied activity.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R
import tie.battery.library_common.utils.ActionCallUtil

@SuppressLint("ViewConstructor")
class MessageHaveTitleDialog constructor(
    context: Context?, private val title: String,
    private val content: String,
    private val leftText: String,
    private val rightText: String,
    private val messageDialog: MessageListener,
) : CenterPopupView(context!!) {

    private var contentTv: TextView? = null
    private var leftTv: TextView? = null
    private var relativeLayout: RelativeLayout? = null
    /**
     * Public so callers can reach the right button, but it stays null until initPopupContent has
     * assigned it.
     */
    var rightTv: TextView? = null
    private var titleTv: TextView? = null
    /**
     * Stays false unless the secondary constructor is used, which is also the only place activity
     * is set, so activity!! in the call handler has a value whenever callPhone is true.
     */
    private var callPhone: Boolean = false
    private var activity: FragmentActivity? = null
    constructor(
        context: Context?, title: String,
        content: String,
        leftText: String,
        rightText: String,
        messageDialog: MessageListener,
        callPhone: Boolean,
        activity: FragmentActivity
    ) : this(context, title, content, leftText, rightText, messageDialog) {
        this.callPhone = callPhone
        this.activity = activity
    }

    override fun getImplLayoutId(): Int = R.layout.message_have_title_dialog
    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content_tv)
        relativeLayout = findViewById(R.id.content_layout)
        titleTv = findViewById(R.id.title)
        leftTv = findViewById(R.id.left_tv)
        rightTv = findViewById(R.id.right_tv)
        titleTv?.text = title
        rightTv?.text = rightText
        leftTv?.text = leftText
        contentTv?.text = content
        rightTv?.setOnClickListener {
            messageDialog.rightOnClick()
            dismiss()
        }
        leftTv?.setOnClickListener {
            messageDialog.leftOnClick()
            dismiss()
        }
        //将城市电话变色
        if (callPhone) {
            // Built from the text already placed on contentTv; for a 40-character body the span
            // runs from index 13 up to, not including, index 26, coloring 13 characters.
            val style = SpannableString(contentTv?.text)
            //变色区间：倒数第27个字符到倒数第14个字符
            val color = ForegroundColorSpan(context.getColor(R.color.color447AFE))
            style.setSpan(
                color,
                contentTv?.text?.length?.minus(27)!!,
                contentTv?.text?.length?.minus(14)!!,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentTv?.text = style
            // The whole body view is the click target, not only the colored characters.
            contentTv?.setOnClickListener {
                ActionCallUtil.call(activity!!)
            }

        }

    }

    interface MessageListener {
        fun rightOnClick()
        fun leftOnClick()
    }


}
