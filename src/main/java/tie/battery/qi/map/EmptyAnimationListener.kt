/*
 * A map animation listener whose four callbacks all do nothing, attached to location-marker moves.
 */
package tie.battery.qi.map

import com.baidu.mapapi.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart() {}
    override fun onAnimationEnd() {}
    override fun onAnimationRepeat() {}
    override fun onAnimationCancel() {}
}
