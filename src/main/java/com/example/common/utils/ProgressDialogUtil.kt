package com.example.common.utils

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * Loading popup whose content comes from layout_loading, inflated in the given context.
 */
class ProgressDialogUtil protected constructor(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_loading
    }

    companion object
}
