/*
 * Inflates a fresh layout for each ad and copies the title, description, source and call-to-action
 * text from the ad material. It adds a Glide-loaded main image when there is a URL and wires the
 * close mark. It then calls onViewCreated for subclasses before returning the view.
 */
package tie.battery.library_common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdCustomRender
import com.anythink.nativead.api.ATNativeAdInfo
import com.bumptech.glide.Glide
import tie.battery.library_common.R

/**
 * Draws the self-rendered native ads that an interstitial placement mediates, with the
 * layout_native_self_mix layout. Template (express) ads are left to the ad network.
 */
open class NativeAdCustomRender(protected val context: Context) : ATNativeAdCustomRender {

    override fun getMediationViewFromNativeAd(mixNativeAd: ATNativeAdInfo?, atAdInfo: ATAdInfo?): View? {
        // Returning null means express ads, and ads without material, get no view from this
        // renderer.
        if (mixNativeAd == null || mixNativeAd.isNativeExpress) return null
        val material = mixNativeAd.adMaterial ?: return null
        val root = LayoutInflater.from(context).inflate(R.layout.layout_native_self_mix, null, false)

        // Each lookup result is used through ?., so a layout lacking a view just skips that field,
        // and null texts become empty.
        root.findViewById<TextView>(R.id.native_ad_title)?.text = material.title.orEmpty()
        root.findViewById<TextView>(R.id.native_ad_desc)?.text = material.descriptionText.orEmpty()
        root.findViewById<TextView>(R.id.native_ad_from)?.text = material.adFrom.orEmpty()
        // A null or empty call-to-action falls back to the fixed label.
        root.findViewById<TextView>(R.id.native_ad_install_btn)?.text =
            material.callToActionText?.takeIf { it.isNotEmpty() } ?: "查看详情"

        val imageArea = root.findViewById<FrameLayout>(R.id.native_ad_image)
        val imageUrl = material.mainImageUrl
        if (imageArea != null && !imageUrl.isNullOrEmpty()) {
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            imageArea.addView(
                image,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // Loaded through the application context, so the request is not bound to any screen's
            // lifecycle.
            Glide.with(context.applicationContext).load(imageUrl).into(image)
        }

        // The close mark hides the ad in place.
        root.findViewById<View>(R.id.native_ad_close)?.setOnClickListener { root.visibility = View.GONE }
        // Called last so a subclass sees the fully filled view.
        onViewCreated(root)
        return root
    }

    /** Lets a subclass adjust the filled view before it is handed to the SDK. */
    protected open fun onViewCreated(root: View) {}
}
