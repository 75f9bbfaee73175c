/*
 * Builds cache keys from a scene prefix plus ids and the photo name, and wraps each URL in a
 * GlideUrl whose cache key is that string. load and preload share the private model step, so the
 * same ImageSource yields the same key in both. SizeCache records the size a picture was shown at,
 * so preload can decode it at that size. A source without a URL falls back to the URL of a given
 * GlideUrl, and with neither the view is cleared.
 */
package tie.battery.library_common.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads the server's pictures through Glide under stable cache keys. Photo URLs carry a fresh
 * random requestNo (and the token) on every screen, so keyed by URL Glide would never find a
 * picture again; keyed by "scene|id|photo" a picture loads from cache on the next visit, and a
 * [preload] warms the same entries the views later ask for.
 */
object AppImageLoader {

    /** Where a picture is shown; the prefix starts its cache keys. */
    enum class Scene(val prefix: String) {
        /**
         * The prefix is the first key segment, so different scenes never share an entry for the
         * same id and photo.
         */
        HOME_ACTIVITY_BANNER("home_activity_banner"),
        HOME_ACTIVITY_DIALOG("home_activity_dialog"),
        MALL_PRODUCT_LIST("mall_product_list"),
        MALL_PRODUCT_DETAIL("mall_product_detail"),
        MALL_RECOMMENDED_MERCHANT("mall_recommended_merchant"),
        CABINET_DETAIL("cabinet_detail")
    }

    /**
     * A picture to load: the URL to fetch it from and the key it is cached under.
     */
    data class ImageSource(val url: String?, val key: String)

    /**
     * The photo-read URL of [photo], e.g. "<base>normal/read/photo?requestNo=1&access_token=t&photo=a.jpg";
     * null when there is no photo.
     */
    fun photoUrl(baseUrl: String, token: String?, photo: String?, requestNo: String): String? {
        /**
         * Null and empty photo names both return null, which load turns into a cleared view.
         */
        if (photo.isNullOrEmpty()) return null
        /**
         * A null token is sent as an empty access_token.
         */
        return "${baseUrl}normal/read/photo?requestNo=$requestNo&access_token=${token.orEmpty()}&photo=$photo"
    }

    /**
     * A source fetched from [loadUrl], keyed by the scene, the [keyParts] (ids, names) and
     * [value] (the photo name): "prefix|part1|part2|value".
     */
    fun source(scene: Scene, value: String?, loadUrl: String?, vararg keyParts: Any?): ImageSource {
        // Null key parts and a null value become empty segments. For example,
        // source(MALL_PRODUCT_DETAIL, "a.jpg", url, 7, null) gives "mall_product_detail|7||a.jpg".
        val key = (listOf(scene.prefix) + keyParts.map { it?.toString().orEmpty() } + value.orEmpty())
            .joinToString("|")
        return ImageSource(loadUrl, key)
    }

    /**
     * A source for photo [slotIndex] of the item [id], keyed "prefix|id|fileName" (the slot
     * number stands in when there is no file name), the key the banners of the detail screens use.
     */
    fun source(scene: Scene, fileName: String?, placeHolderUrl: String?, id: Int?, slotIndex: Int): ImageSource {
        // Without a file name, slot 2 of item 7 in CABINET_DETAIL is keyed "cabinet_detail|7|2",
        // so each slot keeps its own entry. A null id leaves the middle segment empty.
        val name = if (fileName.isNullOrEmpty()) slotIndex.toString() else fileName
        return ImageSource(placeHolderUrl, "${scene.prefix}|${id ?: ""}|$name")
    }

    /**
     * Loads [source] into [imageView] with [requestOptions]. [glideUrl] supplies request headers
     * (and the URL when the source has none). A source without a URL clears the view.
     */
    fun load(
        imageView: ImageView,
        source: ImageSource,
        requestOptions: RequestOptions? = null,
        glideUrl: GlideUrl? = null
    ) {
        // The check below also skips an activity that is finishing, so a load started while the
        // screen closes does nothing.
        val context = imageView.context
        // Glide refuses loads for a destroyed activity.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) return
        val model = model(source, glideUrl)
        val requestManager = Glide.with(imageView)
        // Clearing cancels any earlier request on this view, so a recycled view does not later
        // receive the previous picture.
        if (model == null) {
            requestManager.clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        var request = requestManager.load(model)
        if (requestOptions != null) request = request.apply(requestOptions)
        request.into(imageView)
    }

    /**
     * Fetches [sources] into Glide's caches ahead of display, at the size [SizeCache] remembers
     * for a key, else at the original size.
     */
    fun preload(context: Context, sources: List<ImageSource>) {
        // The application context ties these preloads to the app rather than to a screen, so
        // leaving a screen does not cancel them.
        val requestManager = Glide.with(context.applicationContext)
        for (source in sources) {
            val model = model(source, null) ?: continue
            val size = SizeCache.get(source.key)
            if (size != null) {
                // Preloading at the shown size stores a result with the same dimensions the view
                // asks for later.
                requestManager.load(model).preload(size.first, size.second)
            } else {
                requestManager.load(model).preload()
            }
        }
    }

    /**
     * Remembers the shown size of pictures, so later preloads fetch them at that size.
     */
    object SizeCache {
        /**
         * A ConcurrentHashMap, so remember and get need no outside locking.
         */
        private val sizes = ConcurrentHashMap<String, Pair<Int, Int>>()

        /**
         * Records that the picture of [scene] with these ids showed at [width] x [height] pixels.
         * The key is built as [source] builds it: "prefix|activityId|location|target|photoKey".
         * Sizes that are not positive are ignored.
         */
        fun remember(
            scene: Scene,
            photoKey: String?,
            activityId: Int?,
            location: String?,
            target: String?,
            width: Int,
            height: Int
        ) {
            if (width <= 0 || height <= 0) return
            // The null URL plays no part here; only the key matters. For example,
            // (HOME_ACTIVITY_BANNER, "p.png", 5, "top", null) records under
            // "home_activity_banner|5|top||p.png".
            sizes[source(scene, photoKey, null, activityId, location, target).key] = width to height
        }

        internal fun get(key: String): Pair<Int, Int>? = sizes[key]
    }

    private fun model(source: ImageSource, glideUrl: GlideUrl?): GlideUrl? {
        // The source's own URL wins, and an empty one counts as missing and falls back to the
        // GlideUrl's.
        val url = source.url?.takeIf { it.isNotEmpty() } ?: glideUrl?.toStringUrl()
        if (url.isNullOrEmpty()) return null
        // The request headers (e.g. Authorization) of the given GlideUrl go along.
        val headers = glideUrl?.let { given -> Headers { given.headers } } ?: Headers.DEFAULT
        return KeyedGlideUrl(url, headers, source.key)
    }

    /**
     * A GlideUrl cached under [key] instead of its URL; equality follows the key too, so the
     * memory cache matches it as well.
     */
    private class KeyedGlideUrl(url: String, headers: Headers, private val key: String) :
        GlideUrl(url, headers) {
        /**
         * Glide derives both the disk and the memory cache key from this value. Two URLs that
         * differ only in requestNo or token therefore hit one entry.
         */
        override fun getCacheKey(): String = key
    }
}
