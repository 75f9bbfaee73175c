/*
 * Implements PictureSelector's ImageEngine so the picker's images go through Glide. Every method
 * first drops the call when the context or view is null or ActivityCompatHelper.assertValidRequest
 * rejects the context. It then issues a Glide request sized for that use. A single lazily built
 * instance is shared.
 */
package tie.battery.library_common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector's image engine on Glide: loads the album thumbnails, covers and previews of the
 * picture picker.
 */
class GlideEngine private constructor() : ImageEngine {

    /** A full image, e.g. in the preview. */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /** An image decoded at most at [maxWidth] x [maxHeight]. */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return
        // No crop is applied here, so the picture keeps its aspect ratio.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    /** An album cover: a small, center-cropped square with 8px corners. */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return
        // With the 0.5 size multiplier, the 180 x 180 override is requested at 90 x 90. CenterCrop
        // runs before RoundedCorners, so the rounding lands on the square's corners. asBitmap also
        // keeps an animated image still.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /** A grid thumbnail of the picker list. */
    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return
        // Cropped to 200 x 200 so every grid cell shows a filled square of the same size.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /** Pauses loads while the list flings. */
    override fun pauseRequests(context: Context?) {
        if (context == null || !ActivityCompatHelper.assertValidRequest(context)) return
        // Paused requests stay queued until resumeRequests is called with a context of the same
        // lifecycle.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (context == null || !ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        /**
         * Returns the same instance on every call, and the private constructor stops any other
         * from being made.
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
