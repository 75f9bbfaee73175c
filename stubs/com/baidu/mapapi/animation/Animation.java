// Stand-in for com.baidu.mapapi.animation.Animation (Baidu map SDK marker animation).
// This is a stand-in written for this build, not the SDK: the map is a renderer that draws
// nothing, so an animation only keeps its duration and listener and, when a Marker runs it, calls
// the listener (see Marker.startAnimation()).
package com.baidu.mapapi.animation;

import com.baidu.mapapi.model.LatLng;

public abstract class Animation {

    /** Callbacks of a marker animation. */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        /**
         * Never called here, as this stub has no setRepeatCount; the SDK repeats an animation when
         * a repeat count is set.
         */
        void onAnimationRepeat();
    }

    private long duration;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = Math.max(0L, duration);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Stand-in accessor (test-facing): the duration in ms. */
    public long getDuration() {
        return duration;
    }

    /** Stand-in accessor (test-facing): the listener set, or null. */
    public AnimationListener getAnimationListener() {
        return listener;
    }

    /**
     * Stand-in: where the animated marker stands when the animation ends, or null if the animation
     * does not move it. Used by Marker; not SDK API.
     */
    public LatLng standInEndPosition() {
        return null;
    }
}
