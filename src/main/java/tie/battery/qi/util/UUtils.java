/*
 * Shows toasts through the shared ToastUtil with the application context. It also builds, shows
 * and returns the common attention dialog, so callers can keep it and dismiss it later.
 */
package tie.battery.qi.util;

import android.content.Context;

import tie.battery.library_common.utils.ToastUtil;
import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.dialog.CommonDialog;

/**
 * Toasts and the attention dialog of the old screens.
 */
public class UUtils {

    public static void showToastShort(String text) {
        // The application context is used, so no activity is needed to show a toast.
        ToastUtil.INSTANCE.showShort(MyApplication.I, text);
    }

    /**
     * A long toast (showToastShort gives the short one).
     */
    public static void showToast(String text) {
        ToastUtil.INSTANCE.showLong(MyApplication.I, text);
    }

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * MyApplication.I.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the common attention dialog with the text and the ok button's label (an empty label
     * keeps the layout's); click gets the ok or the cancel button. isShowCancel false hides the
     * cancel button, and the dialog then closes only through its buttons.
     */
    public static CommonDialog showAttentionDialog(Context context, String content, String okText,
            CommonDialog.CommitClick click, boolean isShowCancel) {
        // The style and layout are fixed, so every attention dialog looks the same; only the text,
        // the ok label and whether cancel shows vary.
        CommonDialog dialog = new CommonDialog(context, R.style.progressbarDialog,
                R.layout.dialog_common_attention, content, okText, isShowCancel);
        // The click handler is set before show, so it is already in place once the dialog is on
        // screen.
        dialog.setCommitClick(click);
        dialog.show();
        return dialog;
    }

    /**
     * The attention dialog with its cancel button.
     */
    public static CommonDialog showAttentionDialog(Context context, String content, String okText,
            CommonDialog.CommitClick click) {
        // The short form always shows the cancel button.
        return showAttentionDialog(context, content, okText, click, true);
    }
}
