/*
 * Slides a view in from the left by animating translationX from minus the root view's width to 0,
 * decelerating with factor 1.8, over 400 ms by default.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromLeftAnimator(
    private val duration: Long = 400L
) : ViewAnimation {

    private val interpolator = DecelerateInterpolator(1.8f)

    override fun createAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(
            view,
            "translationX",
            -view.rootView.width.toFloat(),
            0f
        ).apply {
            this.duration = this@SlideInFromLeftAnimator.duration
            interpolator = this@SlideInFromLeftAnimator.interpolator
        }
    }
}
