// Stand-in for com.huawei.hms.hmsscankit.ScanUtil (Huawei HMS Scan Kit, which needs Huawei's native
// code and a camera). This is a stand-in written for this build, not the SDK: buildBitmap draws a
// picture for a code (a square pattern made from the text, with the option's colours); it is not a
// readable code, only something to show. The SDK's scanning screens are not here (no code calls
// them).
// Only the members that the app calls are here.
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;

public class ScanUtil {

    private static final int MODULES = 21;

    private ScanUtil() {
    }

    /**
     * Declares no WriterException, unlike the SDK's buildBitmap, and throws
     * IllegalArgumentException for empty text or a non-positive size.
     */
    public static Bitmap buildBitmap(String content, int type, int width, int height,
            HmsBuildBitmapOption options) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("buildBitmap needs a text and a size");
        }
        HmsBuildBitmapOption option = options != null ? options
                : new HmsBuildBitmapOption.Creator().create();
        int seed = content.hashCode() ^ type;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * MODULES / height;
            for (int x = 0; x < width; x++) {
                int column = x * MODULES / width;
                int bit = Integer.rotateLeft(seed * 31 + row * 17 + column * 7, row + column) & 1;
                pixels[y * width + x] = bit == 1 ? option.getBitmapColor()
                        : option.getBitmapBackgroundColor();
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
