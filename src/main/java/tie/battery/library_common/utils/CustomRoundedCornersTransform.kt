/*
 * Crops the input to the target size, then paints it through a BitmapShader into a pooled bitmap
 * clipped to a rounded-rect path, so corners outside the path stay transparent. The radius and the
 * four flags define the result. That is why all of them feed the disk cache key, equals and
 * hashCode, which Glide uses to reuse transformed results.
 */
package tie.battery.library_common.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that center-crops the picture and rounds only the chosen corners, e.g.
 * just the top two for a picture that sits on top of a card.
 *
 * @param radius the corner radius in pixels
 */
class CustomRoundedCornersTransform(
    private val radius: Float,
    private val leftTop: Boolean,
    private val rightTop: Boolean,
    private val leftBottom: Boolean,
    private val rightBottom: Boolean
) : BitmapTransformation() {

    /**
     * Lets callers pass a whole-pixel radius; for example, 8 becomes 8f.
     */
    constructor(
        radius: Int,
        leftTop: Boolean,
        rightTop: Boolean,
        leftBottom: Boolean,
        rightBottom: Boolean
    ) : this(radius.toFloat(), leftTop, rightTop, leftBottom, rightBottom)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        // BitmapPool.get hands back a cleared bitmap, so everything outside the path stays
        // transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Marks the bitmap as carrying alpha so the transparent corners are honoured when it is
        // drawn.
        result.setHasAlpha(true)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP matters only at the edges, since the path never reaches past the cropped bitmap's
        // bounds.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Each corner gets its radius or 0; the order is top-left, top-right, bottom-right,
        // bottom-left, each as an x and a y radius.
        val tl = if (leftTop) radius else 0f
        val tr = if (rightTop) radius else 0f
        val br = if (rightBottom) radius else 0f
        val bl = if (leftBottom) radius else 0f
        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(tl, tl, tr, tr, br, br, bl, bl),
            Path.Direction.CW
        )
        val canvas = Canvas(result)
        canvas.drawPath(path, paint)
        // Detaches the canvas so it keeps no reference to the returned bitmap.
        canvas.setBitmap(null)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Packs the corner flags as bits; for example, top-left and top-right only gives 1 or 2 =
        // 3. This bit order differs from the path's corner order above.
        val flags = (if (leftTop) 1 else 0) or (if (rightTop) 2 else 0) or
                (if (leftBottom) 4 else 0) or (if (rightBottom) 8 else 0)
        // Four bytes of radius and four of flags fill the eight-byte buffer exactly.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags).array())
    }

    /**
     * Glide compares transformations to match memory-cache entries, so equal fields must mean
     * equal objects.
     */
    override fun equals(other: Any?): Boolean {
        return other is CustomRoundedCornersTransform &&
                other.radius == radius &&
                other.leftTop == leftTop &&
                other.rightTop == rightTop &&
                other.leftBottom == leftBottom &&
                other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        // Seeded with the id's hash so this type hashes apart from other transformations with
        // similar fields.
        var result = ID.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + leftTop.hashCode()
        result = 31 * result + rightTop.hashCode()
        result = 31 * result + leftBottom.hashCode()
        result = 31 * result + rightBottom.hashCode()
        return result
    }

    companion object {
        private const val ID = "tie.battery.library_common.utils.CustomRoundedCornersTransform"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
