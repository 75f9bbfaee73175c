/*
 * Binds banner items to full-size image views. onCreateHolder builds an ImageView that fills its
 * parent, and onBindView loads the item's image URL into it. When a token is set, the request
 * carries a Bearer Authorization header. With a scene, the load goes through AppImageLoader under
 * a cache key; otherwise it goes straight to Glide with a placeholder. Each bound view also
 * reports touch presses and releases to the TouchCallback.
 */
package tie.battery.qi.map.cabinet_list.cabinet_info

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.youth.banner.adapter.BannerAdapter
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.customview.ImageHolder
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.qi.R

class ImageAdapter(
    list: List<BannerDataBean>?,
    var context: Context,
    var token: String?,
    var callBack: TouchCallback,
    private val scene: AppImageLoader.Scene? = null,
    private val keySuffix: String? = null,
    private val keyProvider: ((BannerDataBean, Int) -> String?)? = null
) : BannerAdapter<BannerDataBean, ImageHolder>(list) {

    /**
     * Receives false when a touch goes down on an image and true when it lifts; no other touch
     * action reaches it.
     */
    interface TouchCallback {
        fun call(isOut: Boolean)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindView(holder: ImageHolder?, data: BannerDataBean?, position: Int, size: Int) {
        // The URL is read from mDatas at the bound position, not from the data argument. With
        // token "abc" the request carries "Authorization: Bearer abc"; with a null token a plain
        // GlideUrl is built.
        val glideUrl = token?.let { GlideUrl(mDatas[position]?.imageUrl, LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer $token")
                .build()) } ?: GlideUrl(mDatas[position]?.imageUrl)

        if (scene != null) {
            // Cache key: the provider's key, else scene prefix, suffix and item id (or position)
            AppImageLoader.load(
                holder!!.imageView,
                AppImageLoader.ImageSource(
                    url = mDatas[position]?.imageUrl,
                    key = keyProvider?.invoke(mDatas[position], position)
                        ?: "${scene.prefix}|${keySuffix.orEmpty()}|${mDatas[position]?.id ?: position}"
                ),
                glideUrl = glideUrl
            )
        } else {
            Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.default_icon)
                .into(holder!!.imageView)
        }

        // The listener always returns false, so the touch is not consumed and the ImageView's own
        // touch handling still runs.
        holder.imageView.setOnTouchListener { _, event ->
            var isOut = false
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> isOut = false
                // Moves and ACTION_CANCEL fall to the else branch and skip the callback, so a
                // cancelled gesture never reports true.
                MotionEvent.ACTION_UP -> isOut = true
                else -> return@setOnTouchListener false
            }
            callBack.call(isOut)
            return@setOnTouchListener false
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // CENTER_CROP fills the whole banner area and crops any overflow while keeping the image's
        // aspect ratio.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }
}
