/*
 * Holds one shared set of captured image byte arrays, a list of images and a video file path,
 * created lazily by getInstance with double-checked locking and never reset here.
 */
package app.pelsafen;

import java.util.List;

public class CaptureData {

    public byte[] bitmap;
    public List<byte[]> faceImageContent;
    public byte[] lastBitmap;
    public String videoFilePath;
    public byte[] ocrFrontBitmap;
    public byte[] ocrBackBitmap;
    public static CaptureData sData;

    public static CaptureData getInstance() {
        if (sData == null) {
            synchronized (CaptureData.class) {
                if (sData == null) {
                    sData = new CaptureData();
                }
            }
        }
        return sData;
    }

}
