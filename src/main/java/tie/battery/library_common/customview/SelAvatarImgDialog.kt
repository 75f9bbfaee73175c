/*
 * Shows a bottom sheet offering two image sources. Tapping one reports SHOOT or PHOTO_ALBUM
 * through CallBack.call and then dismisses the sheet, while cancel only dismisses it. Callers tell
 * the choice apart by comparing the received string with the companion constants.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.LinearLayout

import com.lxj.xpopup.core.BottomPopupView

import tie.battery.library_common.R

class SelAvatarImgDialog(context: Context, private val callback: CallBack) :
    BottomPopupView(context) {

    /**
     * These two strings are the only values ever passed to CallBack.call, so a receiver can match
     * on them.
     */
    companion object {

        const val SHOOT = "shoot"

        const val PHOTO_ALBUM = "photoAlbum"
    }

    private var shootIconLayout: LinearLayout? = null

    private var photoAlbumLayout: LinearLayout? = null

    private var cancelLayout: LinearLayout? = null
    override fun initPopupContent() {
        super.initPopupContent()
        shootIconLayout = findViewById(R.id.shoot_icon_layout)
        photoAlbumLayout = findViewById(R.id.photo_album_layout)
        cancelLayout = findViewById(R.id.cancel_layout)

        shootIconLayout?.setOnClickListener{
            callback.call(SHOOT)
            dismiss()
        }
        photoAlbumLayout?.setOnClickListener{
            callback.call(PHOTO_ALBUM)
            dismiss()
        }
        // Cancel never calls the callback, so the receiver hears nothing when the user backs out.
        cancelLayout?.setOnClickListener{
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.sel_avatar_img_dialog_layout
    }


    interface CallBack {
        fun call(type: String)
    }
}
