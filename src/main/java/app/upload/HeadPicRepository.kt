/*
 * Turns a local image into a size-limited JPEG and uploads it as multipart form parts.
 * loadScaledBitmap decodes a subsampled copy and passes it through compressToLimit. uploadHeadPic
 * re-encodes that result, adds a request number and a timestamp, and posts the parts with the
 * stored token through request.
 */
package app.upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.ByteString
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class HeadPicRepository : BaseRepository() {

    /**
     * Re-encodes the already limited bitmap with the same quality steps as compressToLimit, so the
     * uploaded bytes stay within the same size limit.
     */
    fun Bitmap.toJpegByteString(): okio.ByteString = ByteString.of(*toLimitedJpeg())

    // 逐步降低质量，直到数据不超过100KB
    private fun Bitmap.toLimitedJpeg(): ByteArray {
        val baos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 50, baos)
        var options = 90
        // Integer division drops the remainder, so the loop runs only while the buffer is 103424
        // bytes or more. After the first pass at quality 50, retries use 90, 80 and so on.
        while (baos.toByteArray().size / 1024 > 100) {
            baos.reset()
            compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        return baos.toByteArray()
    }

    fun compressToLimit(bitmap: Bitmap): Bitmap? {
        return BitmapFactory.decodeStream(ByteArrayInputStream(bitmap.toLimitedJpeg()), null, null)
    }

    // 重新按照路径加载图片
    fun loadScaledBitmap(path: String?): Bitmap? {
        val opts = BitmapFactory.Options()
        // The bounds-only decode fills outWidth and outHeight without allocating pixels. The flag
        // is cleared afterwards so that the second decodeFile returns a real bitmap.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, opts)
        opts.inJustDecodeBounds = false

        // 获取原始图片的宽度和高度
        val rawWidth: Int = opts.outWidth
        val rawHeight: Int = opts.outHeight

        // 图片过大 按比例缩小采样
        val scaleW = 480.0f
        var be = 1
        val scaleH = 800.0f
        // For example, 1920x1080 gives 1920 / 480 = 4, so inSampleSize is 4. Square images take
        // the first branch.
        if (rawWidth >= rawHeight && rawWidth > scaleW) {
            be = rawWidth.div(scaleW).toInt()
        } else if (rawWidth < rawHeight && rawHeight > scaleH) {
            // A 600x1000 portrait gives 1000 / 800 = 1.25, which truncates to 1, so it is decoded
            // at full size.
            be = rawHeight.div(scaleH).toInt()
        }

        opts.inSampleSize = if (be > 0) be else 1
        val resizeBitmap: Bitmap = BitmapFactory.decodeFile(path, opts)

        return compressToLimit(resizeBitmap)
    }

    suspend fun uploadHeadPic(path: String): BaseResponseBean<EmptyResponseBean> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(path)
        // Only the file name comes from path; the bytes sent are the re-encoded bitmap. The !!
        // throws NullPointerException when loadScaledBitmap returns null.
        val body: RequestBody? = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            loadScaledBitmap(path)!!.toJpegByteString()
        )
        builder.addFormDataPart("requestNo", RandomNumUtils.getRandomNum())
        builder.addFormDataPart("createTime", SelTimePickerUtil.getSimpleDateFormatYYYYMdHms())
        builder.addFormDataPart("file", file.name, body)
        val requestBody = builder.build()
        // The service receives the list of parts, not the built body, in the order requestNo,
        // createTime, file.
        val parts = requestBody.parts()
        return request<EmptyResponseBean> {
            ServiceLocator.createBaseService(ApiService::class.java)
                .uploadHeadPic(MMkvUtil.decodeString("token_info").toString(), parts)
        }
    }
}
