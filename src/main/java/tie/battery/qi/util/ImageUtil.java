/*
 * Bitmap helpers plus two media store lookups. Blurring shrinks the source to 40% and runs
 * RenderScript's intrinsic blur on it. Rounded corners are painted with the source bitmap as a
 * shader, using four pie-slice arcs and a notched polygon. Compression lowers JPEG quality step by
 * step until the encoded size fits. The lookups map a file name to a content Uri and a Uri to a
 * file path.
 */
package tie.battery.qi.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import tie.battery.qi.MyApplication;

public class ImageUtil {


    /**
     * The source is scaled by this factor before blurring, so the blurred result is smaller than
     * the source: 1000x500 becomes 400x200.
     */
    private static final float BITMAP_SCALE = 0.4f;

    public static Bitmap blurBitmap(Context context, Bitmap srcBitmap, float blurRadius) {

        // 将缩小后的图片做为预渲染的图片。
        Bitmap inputBitmap = Bitmap.createScaledBitmap(srcBitmap, Math.round(srcBitmap.getWidth() * BITMAP_SCALE),
                Math.round(srcBitmap.getHeight() * BITMAP_SCALE), false);

        // 创建一张渲染后的输出图片。
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 创建输入和输出的Allocation
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // 设置渲染的模糊程度
        blurScript.setRadius(blurRadius);
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);

        // 将输出内存中的数据拷贝到输出图片中
        tmpOut.copyTo(outputBitmap);

        return outputBitmap;
    }

    /**
     * Each corner argument is the side of the square that bounds that corner's quarter arc, so the
     * visible radius is half of it.
     */
    public static Bitmap getRoundBitmap(Bitmap bitmap, float lt, float rt, float rb, float lb) {
        // An ARGB_8888 output starts fully transparent, so anything outside the arcs and the path
        // stays see-through.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // 这里是应用Paint以及画相似的圆角
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // With useCenter true each arc is a filled pie slice painted from the shader. The start
        // angles 180, 270, 0 and 90 pick the top-left, top-right, bottom-right and bottom-left
        // quadrants.
        canvas.drawArc(new RectF(0, 0, lt, lt), 180, 90, true, paint);
        canvas.drawArc(new RectF(width - rt, 0, width, rt), 270, 90, true, paint);
        canvas.drawArc(new RectF(width - rb, height - rb, width, height), 0, 90, true, paint);
        canvas.drawArc(new RectF(0, height - lb, lb, height), 90, 90, true, paint);
        // Halving turns each side into a radius, the distance from an edge at which the polygon
        // below steps in.
        lt = lt / 2;
        rt = rt / 2;
        rb = rb / 2;
        lb = lb / 2;
        final Path path = new Path();
        // Each moveTo replaces the one before it, so the outline starts at (lt, 0). The path steps
        // in by each radius at three corners. At the top-left it closes with a straight line from
        // (0, lt) to (lt, 0), which lies inside that corner's pie slice.
        path.moveTo(0, lt);
        path.moveTo(lt, lt);
        path.moveTo(lt, 0);
        path.lineTo(width - rt, 0);
        path.lineTo(width - rt, rt);
        path.lineTo(width, rt);
        path.lineTo(width, height - rb);
        path.lineTo(width - rb, height - rb);
        path.lineTo(width - rb, height);
        path.lineTo(lb, height);
        path.lineTo(lb, height - lb);
        path.lineTo(0, height - lb);
        path.lineTo(0, lt);
        path.close();

        // 画图形区域
        canvas.drawPath(path, paint);
        return output;

    }

    /**
     * Matches only by name: the part after the last '/' is compared with DISPLAY_NAME, so the same
     * name in two folders resolves to the first row returned. With no match it returns null.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(
                mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(
                    mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        cursor.close();
        return uri;
    }


    /**
     * Takes the DATA column of the first matching row, using the context from
     * MyApplication.getContext() rather than a parameter. A null cursor or an empty result gives
     * null.
     */
    public static String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = MyApplication.getContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 压缩图片
     *
     * @param bmp        原始位图
     * @param targetSize 指定压缩的尺寸，单位KB
     */
    public static Bitmap compressImage(Bitmap bmp, int targetSize) {
        if (bmp != null && !bmp.isRecycled()) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            // targetSize is in KB, and integer division means the data must reach targetSize + 1
            // KB to go round again: with 100 and 102,400 bytes the division gives 100 and the loop
            // stops. Quality 100 is encoded twice, because options drops only after compressing.
            // The sequence is 100, 100, 90, …, 0, and then the loop ends whatever the size.
            while (baos.toByteArray().length / 1024 > targetSize) {
                baos.reset();// 重置baos即清空baos
                //这里压缩options%，把压缩后的数据存放到baos中
                bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
                if (options < 0) {
                    break;
                }
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // The result is decoded from the compressed JPEG, so it carries the quality loss at
            // the original dimensions. bmp itself is left unchanged.
            Bitmap b= BitmapFactory.decodeStream(isBm, null, null);
            return b;
        }
        // A null or recycled bitmap gives null.
        return null;
    }
}
