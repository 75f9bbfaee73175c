/*
 * Builds a banner popup from the popups list, resolving each page's picture through the Invite
 * whose id equals the page's id. The banner follows lifecycleOwner, and a page tap is turned into
 * that invite's index before the listener hears of it. initPopupContent must run before onDismiss
 * for the check box to be read, since only initPopupContent looks the box up.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.CenterPopupView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import tie.battery.library_common.R
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.bean.response.Invite
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.SelTimePickerUtil

/**
 * Center popup of the home screen's activity pictures, one banner page per picture. A tap on a
 * page reports its position to the listener and closes the popup. With the check box ticked,
 * closing stores today's date under "activity_dialog_show", so the popup is not shown again today.
 */
@SuppressLint("ViewConstructor")
class ActivityBannerDialog(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val popups: List<BannerDataBean>,
    private val inviteList: List<Invite>,
    private val listener: OnBannerClickListener
) : CenterPopupView(context) {

    interface OnBannerClickListener {
        fun onBannerClick(position: Int)
    }

    /**
     * Stays null if the popup is dismissed before its content is set up, and then nothing is
     * stored.
     */
    private var checkBox: CheckBox? = null

    override fun getImplLayoutId(): Int = R.layout.activity_banner_dialog_layout

    override fun initPopupContent() {
        super.initPopupContent()
        val banner = findViewById<Banner<BannerDataBean, BannerImageAdapter<BannerDataBean>>>(R.id.banner)
        checkBox = findViewById(R.id.check_box)
        banner.setAdapter(object : BannerImageAdapter<BannerDataBean>(popups) {
            override fun onBindView(holder: BannerImageHolder, data: BannerDataBean, position: Int, size: Int) {
                // Null when no invite has the page's id; in that case the invite-derived arguments
                // are passed as null and only data.imageUrl is filled.
                val invite = inviteList.firstOrNull { it.id == data.id }
                AppImageLoader.load(
                    holder.imageView,
                    AppImageLoader.source(
                        AppImageLoader.Scene.HOME_ACTIVITY_DIALOG,
                        invite?.popPhoto,
                        data.imageUrl,
                        invite?.id,
                        invite?.location,
                        invite?.title
                    )
                )
            }
        }).addBannerLifecycleObserver(lifecycleOwner)
            .setIndicator(RectangleIndicator(context))
            .setOnBannerListener { data, _ ->
                // The position handed on is the picture's invite in the full invite list, which is
                // what the listener indexes.
                val index = inviteList.indexOfFirst { it.id == (data as BannerDataBean).id }
                dismiss()
                // indexOfFirst gives -1 when no invite matches, for example a page id 7 with no
                // invite 7; the popup still closes, but the listener is not called.
                if (index >= 0) listener.onBannerClick(index)
            }
        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            // The close icon only dismisses; the listener hears nothing.
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (checkBox?.isChecked == true) {
            // Overwrites any date stored earlier under the key with today's date.
            MMkvUtil.encode(GlobalConstant.ACTIVITY_DIALOG_SHOW, SelTimePickerUtil.getSimpleDateFormatYYYYMMdd())
        }
    }
}
