package com.example.common.utils

import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * Loading popup whose content comes from layout_loading; it passes a null context to
 * CenterPopupView.
 */
class ProgressDialogUtil protected constructor() : CenterPopupView(null) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_loading
    }

    companion object
}
