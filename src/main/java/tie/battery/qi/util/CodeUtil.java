/*
 * Encodes text into a width-by-height QR code bitmap through the scan kit's ScanUtil.buildBitmap,
 * passing no extra options.
 */
package tie.battery.qi.util;

import android.graphics.Bitmap;

import com.huawei.hms.hmsscankit.ScanUtil;

/**
 * QR code pictures (drawn by the scan kit).
 */
public class CodeUtil {

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return ScanUtil.buildBitmap(content, 0, width, height, null);
    }
}
