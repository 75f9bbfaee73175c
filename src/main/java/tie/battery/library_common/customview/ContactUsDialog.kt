/*
 * Offers a bottom sheet with two contact choices and a cancel row. Each choice reports its kind to
 * the CallBack as the PHONE or WX constant and then closes the sheet, while cancel only closes it.
 * The views are found in initPopupContent, after XPopup has inflated the layout from
 * getImplLayoutId.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import tie.battery.library_common.R

@SuppressLint("ViewConstructor")
class ContactUsDialog(
    context: Context,
    private val callback: CallBack
) : BottomPopupView(
    context,
) {

    /**
     * Nullable and assigned in initPopupContent; the ?. calls skip wiring any id the layout lacks.
     */
    private var officialHotlineLayout: LinearLayout? = null
    private var onlineCustomerServiceLayout: LinearLayout? = null
    private var cancelLayout: LinearLayout? = null

    override fun getImplLayoutId(): Int = R.layout.contact_us_dialog_layout

    override fun initPopupContent() {
        super.initPopupContent()

        officialHotlineLayout = findViewById(R.id.official_hotline_layout)
        onlineCustomerServiceLayout = findViewById(R.id.online_customer_service_layout)
        cancelLayout = findViewById(R.id.cancel_layout)

        officialHotlineLayout?.setOnClickListener {
            // The callback runs before dismiss here, the reverse of the order in
            // ConfirmTheOrderDialog.
            callback.call(PHONE)
            dismiss()

        }

        onlineCustomerServiceLayout?.setOnClickListener {
            callback.call(WX)
            dismiss()

        }

        cancelLayout?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The values passed to CallBack.call, so receivers should compare the type against these
     * constants.
     */
    companion object {
        const val WX = "wx"
        const val PHONE = "phone"
    }

    interface CallBack {
        fun call(type: String)
    }
}
