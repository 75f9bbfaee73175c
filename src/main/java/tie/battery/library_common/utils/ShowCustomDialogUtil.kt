/*
 * Wraps XPopup's builder so every custom popup goes through one guarded path. The Activity
 * overload forwards to the Context one. That one drops the call when there is no context, when the
 * popup is already up, or when the activity is going away. Otherwise it applies the two dismissal
 * flags and shows the popup.
 */
package tie.battery.library_common.utils

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows the app's XPopup dialogs (message dialogs, bottom sheets, the loading progress).
 */
object ShowCustomDialogUtil {

    /**
     * Shows [dialog]. A dialog that is already showing is left as it is, so repeated calls (the
     * loading progress) do not stack, and a null context shows nothing.
     *
     * @param isClick whether a touch outside the dialog dismisses it
     * @param isBackground whether the back key dismisses it
     */
    fun show(
        context: Context?,
        dialog: BasePopupView,
        isClick: Boolean = false,
        isBackground: Boolean = true
    ) {
        if (context == null || dialog.isShow()) return
        // Adding a window to a finishing or destroyed activity fails, so the call is dropped
        // instead.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        XPopup.Builder(context)
            .dismissOnTouchOutside(isClick)
            .dismissOnBackPressed(isBackground)
            .asCustom(dialog)
            .show()
    }

    /**
     * The same for callers that name the flags after the outside touch and cancelling.
     *
     * @param clickOutSide whether a touch outside the dialog dismisses it
     * @param isCancel whether the back key dismisses it
     */
    fun show(activity: Activity?, dialog: BasePopupView, clickOutSide: Boolean, isCancel: Boolean) {
        // The cast and the named arguments send this call to the Context overload rather than back
        // into this one.
        show(activity as Context?, dialog, isClick = clickOutSide, isBackground = isCancel)
    }
}
