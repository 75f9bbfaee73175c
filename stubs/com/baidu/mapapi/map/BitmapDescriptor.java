// Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu map SDK: an image for a marker).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). It holds the Bitmap it was made from, or the drawable resource id; a
// resource is turned into a Bitmap the first time getBitmap() is asked, with the context of the
// first MapView made (null before any MapView exists or if the resource cannot be read).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** Stand-in accessor (test-facing): the image, or null (see the file comment). */
    public Bitmap getBitmap() {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapDescriptorFactory.decodeResource(resourceId);
        }
        return bitmap;
    }

    /** Stand-in accessor (test-facing): the drawable resource id given to fromResource, else 0. */
    public int getResourceId() {
        return resourceId;
    }
}
