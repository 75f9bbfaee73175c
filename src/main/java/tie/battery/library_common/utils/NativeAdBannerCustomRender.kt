/*
 * Reuses the base renderer's layout and filling, and only gives the filled view a fixed size by
 * converting the dp box to pixels with DensityUtil.
 */
package tie.battery.library_common.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Draws the self-rendered native ads of a banner placement, like [NativeAdCustomRender], in a box
 * of [widthDp] x [heightDp] (e.g. 351 x 98.5 on the home screen).
 */
class NativeAdBannerCustomRender(
    context: Context,
    private val widthDp: Float,
    private val heightDp: Float
) : NativeAdCustomRender(context) {

    override fun onViewCreated(root: View) {
        // Replaces the params outright; the root was inflated without a parent, so it had none.
        root.layoutParams = ViewGroup.LayoutParams(
            DensityUtil.dip2px(context, widthDp),
            DensityUtil.dip2px(context, heightDp)
        )
    }
}
