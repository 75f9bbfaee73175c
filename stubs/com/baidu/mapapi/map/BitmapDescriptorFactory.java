// Stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu map SDK: makes marker images).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). fromResource may run before any Context is known (e.g. in a field
// initialiser of a Fragment), so it keeps the resource id and the BitmapDescriptor reads the
// drawable later, with the application context of the first MapView made.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Only fromResource, fromBitmap and fromView here; the SDK also has fromAsset, fromFile and
 * fromPath.
 */
public final class BitmapDescriptorFactory {

    private static volatile Context appContext;

    private BitmapDescriptorFactory() {
    }

    /** The descriptor of a drawable resource (read lazily, see the file comment). */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }

    /** The descriptor of bitmap (kept as given); null for a null bitmap. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        return new BitmapDescriptor(bitmap, 0);
    }

    /** The descriptor of view drawn at its measured size (wrap_content); null for a null view. */
    public static BitmapDescriptor fromView(View view) {
        if (view == null) return null;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return new BitmapDescriptor(b, 0);
    }

    /** Called by MapView: the context used to read resources. */
    static void rememberContext(Context context) {
        if (appContext == null && context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    static Bitmap decodeResource(int resourceId) {
        Context context = appContext;
        if (context == null) return null;
        try {
            Drawable d = context.getDrawable(resourceId);
            if (d == null) return null;
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
                return ((BitmapDrawable) d).getBitmap();
            }
            int w = Math.max(1, d.getIntrinsicWidth());
            int h = Math.max(1, d.getIntrinsicHeight());
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(b));
            return b;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
