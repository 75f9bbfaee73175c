// Stand-in for com.baidu.mapapi.map.Marker (Baidu map SDK: a point marker on the map).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). It keeps what its MarkerOptions gave it. startAnimation() runs the animation
// set with setAnimation(): the listener's onAnimationStart() is called at once; after the
// animation's duration a task on the main looper moves the marker to the animation's end point (a
// Transformation's last point) and calls onAnimationEnd(). A second startAnimation() before that,
// remove(), or the map's onDestroy cancel the running one (onAnimationCancel(), the marker stays
// where it was).
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

/**
 * Offers no setters such as setPosition or setIcon, which the SDK's Marker has; here only an
 * animation's end moves it.
 */
public final class Marker extends Overlay {

    private LatLng position;
    private final BitmapDescriptor icon;
    private final float rotate;
    private final float anchorX;
    private final float anchorY;
    private Animation animation;
    private Animation runningAnimation;
    private Runnable runningEnd;

    Marker(MarkerOptions options) {
        super(options.zIndex);
        this.position = options.position;
        this.icon = options.icon;
        this.rotate = options.rotate;
        this.anchorX = options.anchorX;
        this.anchorY = options.anchorY;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        final Animation a = animation;
        final BaiduMap m = map;
        if (a == null || m == null) return;
        cancelAnimation();
        runningAnimation = a;
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (runningEnd != this) return;
                runningEnd = null;
                runningAnimation = null;
                LatLng to = a.standInEndPosition();
                if (to != null) position = to;
                Animation.AnimationListener l = a.getAnimationListener();
                if (l != null) l.onAnimationEnd();
            }
        };
        runningEnd = end;
        Animation.AnimationListener l = a.getAnimationListener();
        if (l != null) l.onAnimationStart();
        if (runningEnd == end) {
            // The marker jumps to the end point once the delay runs out, whereas the SDK moves it
            // through the points over the duration.
            m.handler.postDelayed(end, a.getDuration());
        }
    }

    void cancelAnimation() {
        Animation a = runningAnimation;
        Runnable end = runningEnd;
        runningAnimation = null;
        runningEnd = null;
        if (end != null && map != null) map.handler.removeCallbacks(end);
        if (a != null && a.getAnimationListener() != null) {
            a.getAnimationListener().onAnimationCancel();
        }
    }

    @Override
    void onRemoved() {
        cancelAnimation();
    }

    /** Stand-in accessor (test-facing): the icon given in the options. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Stand-in accessor (test-facing): the rotation given in the options, in degrees. */
    public float getRotate() {
        return rotate;
    }

    /** Stand-in accessor (test-facing): the horizontal anchor given in the options. */
    public float getAnchorX() {
        return anchorX;
    }

    /** Stand-in accessor (test-facing): the vertical anchor given in the options. */
    public float getAnchorY() {
        return anchorY;
    }

    /** Stand-in accessor (test-facing): the animation last set, or null. */
    public Animation getAnimation() {
        return animation;
    }

    /** Stand-in accessor (test-facing): whether an animation has started and not yet ended. */
    public boolean isAnimationRunning() {
        return runningEnd != null;
    }

    @Override
    public String toString() {
        return "Marker{id=" + getId() + ", position=" + position + ", zIndex=" + getZIndex() + "}";
    }
}
