/*
 * Converts camera frames held in FrameData into byte arrays, ByteBuffer lists or rotated Bitmaps,
 * and computes a power-of-two sample size for decoding. toByteArray is the shared copy step, and
 * framesToByteBufferList wraps each of its results. toBitmap takes a different path: it reads the
 * frame's backing array directly, compresses it as NV21 to JPEG, then decodes and rotates it. The
 * list and Bitmap helpers swallow failures, so they give fewer entries or a null Bitmap instead of
 * throwing.
 */
package app.filecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

import frame.FrameData;

/**
 * 获取byte[]/byteBuffer
 */
public class BitmapUtils {

    /**
     * 计算出压缩比
     *
     * @param options bitmapFactory 解析图片的option
     * @param reqWidth  进行压缩的宽
     * @param reqHeight 进行压缩的高
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Reads the source size from options, so outWidth and outHeight must already be filled in
        // by an earlier decode.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Doubles while both halves still reach the request. For a 4000x3000 source and a
            // 1000x750 request, the halves are 2000x1500 and the size goes 1, 2, 4, then stops
            // because 2000/4 < 1000; decoding at 4 gives 1000x750. An image that already fits gets
            // 1.
            while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 复制帧数据为 byte[]，无法直接访问底层数组时改为读取剩余数据
     */
    public static byte[] toByteArray(FrameData frameData) {
        final ByteBuffer byteBuffer = frameData.getData();
        byte[] result = null;
        try {
            // array() throws ReadOnlyBufferException for read-only buffers and
            // UnsupportedOperationException when no accessible array backs the buffer; both cases
            // fall back to reading the remaining bytes. The copy here covers the whole backing
            // array, whatever the position and limit are.
            byte[] array = byteBuffer.array();
            result = new byte[array.length];
            System.arraycopy(array, 0, result, 0, array.length);
        }catch (ReadOnlyBufferException e) {
            if(result == null) {
                // The fallback reads from position to limit and advances the position, so reading
                // the same frame again without resetting the buffer yields an empty array.
                result = new byte[byteBuffer.remaining()];
                byteBuffer.get(result);
            }
        }catch (UnsupportedOperationException e) {
            if(result == null) {
                result = new byte[byteBuffer.remaining()];
                byteBuffer.get(result);
            }
        } catch (Throwable e) {
            if(result == null) {
                // Any other error moves the position to the limit before the exception propagates.
                byteBuffer.get(new byte[byteBuffer.remaining()]);
            }
            throw e;
        }
        return result;
    }



    public static Bitmap toBitmap(FrameData frameData) {
        Bitmap bitmap = null;
        // A null frame returns null before the stream is used.
        if(frameData == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try{
            // Treats the bytes as NV21 at the frame's width and height. A buffer without an
            // accessible array throws here, and the method then returns null through the catch.
            byte[] fb = frameData.getData().array();
            YuvImage image = new YuvImage(fb,android.graphics.ImageFormat.NV21,frameData.getWidth(),frameData.getHeight(),null);
            // Compresses the full frame at quality 100, so the intermediate JPEG loses as little
            // as the encoder allows.
            image.compressToJpeg(new Rect(0,0,frameData.getWidth(),frameData.getHeight()),100,outputStream);
            byte[] data = outputStream.toByteArray();
            bitmap=BitmapFactory.decodeByteArray(data,0,data.length);
            if(bitmap == null) {
                return bitmap;
            }
            //按帧的旋转角度生成新图片
            Matrix mtx=new Matrix();
            mtx.setRotate(frameData.getRotation());
            //创建新的位图
            Bitmap newBitmapRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),bitmap.getHeight(), mtx, false);
            // createBitmap can hand back the source object itself, for example when the rotation
            // is 0, so the original is recycled only when a distinct copy was made.
            if(bitmap!=newBitmapRotate && ! bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = newBitmapRotate;

        } catch (Throwable t) {
            // Any failure in conversion, decoding or rotation makes the result null.
            bitmap = null;
        } finally {

            CommonUtils.closeOutputStream(outputStream);
        }
        return bitmap;
    }

    /**
     * 根据frameData 逐个创建byteBuffer
     */
    public static ArrayList<ByteBuffer> framesToByteBufferList(List<FrameData> frameDatas) {
        if(frameDatas == null) {
            return new ArrayList<ByteBuffer>();
        }
        ArrayList<ByteBuffer> byteBuffers = new ArrayList<>();
        for (FrameData bytes :
                frameDatas) {
            try {
                // A frame whose copy fails is dropped without notice, so the result can be shorter
                // than the input and indices need not line up.
                ByteBuffer buffer = ByteBuffer.wrap(BitmapUtils.toByteArray(bytes));
                byteBuffers.add(buffer);
            } catch (Throwable e) {
            }

        }
        return byteBuffers;
    }

    /**
     * 根据byte[] 逐个创建byteBuffer
     */
    public static ArrayList<ByteBuffer> toByteBufferList(List<byte[]> list) {
        if(list == null) {
            return new ArrayList<ByteBuffer>();
        }
        ArrayList<ByteBuffer> byteBuffers = new ArrayList<>();
        for (byte[] bytes :
                list) {
            try {
                // wrap shares the array without copying, so later writes to an input array show in
                // its buffer; a null element throws and is skipped.
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                byteBuffers.add(buffer);
            } catch (Throwable e) {
            }

        }
        return byteBuffers;
    }

}
