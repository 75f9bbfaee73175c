/*
 * Supplies a single footer item for a list adapter. It inflates footer_layout, colors part of the
 * tvSupport text and forwards every tap on that text to the ClickListener given at construction.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import tie.battery.qi.R

class FooterAdapter(private val mes: ClickListener) :
    BaseSingleItemAdapter<Any, QuickViewHolder>() {

    /**
     * Implemented by the host screen; its onClick runs once per tap on tvSupport.
     */
    interface ClickListener {
        fun onClick()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =
        QuickViewHolder(R.layout.footer_layout, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        val tvSupport = holder.getView<TextView>(R.id.tvSupport)
        // The span is laid over the text already in the layout, so that text must be at least 27
        // characters long or setSpan throws. For example, with 40 characters, positions 13 up to
        // but not including 26 take the color.
        val spannableString = SpannableString(tvSupport.text)
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_3B9091)),
            tvSupport.text.length - 27,
            tvSupport.text.length - 14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvSupport.apply {
            text = spannableString
            setOnClickListener {
                mes.onClick()
            }
        }
    }
}
