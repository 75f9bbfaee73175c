// Stand-in for com.uuzuche.lib_zxing.view.ViewfinderView (uuzuche lib_zxing, not served on Maven
// Central). This is a stand-in written for this build, not the library: the scan-frame overlay
// of a camera preview, here an empty View (there is no camera), so that layouts naming it inflate.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
