// Stand-in for com.baidu.mapapi.map.MapView (Baidu map SDK: the map widget).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). A plain FrameLayout with one BaiduMap (getMap()). It keeps whether the scale
// and zoom controls are shown and whether onPause / onDestroy were called. After onDestroy the
// BaiduMap calls no more listeners.
// Test hooks (stand-in only, not SDK API): isScaleControlShown(), isZoomControlsShown(),
// isPaused(), isDestroyed().
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Has no onResume, which the SDK's MapView offers to pair with onPause.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;
    private boolean paused;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.rememberContext(context);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        this.scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        this.zoomControlsShown = show;
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        destroyed = true;
        map.destroy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.onViewAttached();
    }

    /** Test hook: false after showScaleControl(false). */
    public boolean isScaleControlShown() {
        return scaleControlShown;
    }

    /** Test hook: false after showZoomControls(false). */
    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    /** Test hook: true once onPause() was called. */
    public boolean isPaused() {
        return paused;
    }

    /** Test hook: true once onDestroy() was called. */
    public boolean isDestroyed() {
        return destroyed;
    }
}
