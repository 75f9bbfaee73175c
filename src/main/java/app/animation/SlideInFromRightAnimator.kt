/*
 * Slides a view in from the right by animating translationX from the root view's width to 0 with a
 * decelerating curve.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Description：从右侧滑入动画
 * 功能：
 * 1. 实现视图从右向左滑入的动画效果
 * 2. 使用减速插值器实现平滑的动画过渡
 * 3. 适用于需要从右侧滑入的视图场景
 *
 * @property duration 动画持续时间
 */
class SlideInFromRightAnimator(
    private val duration: Long = 400L
) : ViewAnimation {

    /**
     * 使用减速插值器
     */
    private val interpolator = DecelerateInterpolator(1.8f)

    /**
     * 创建滑入动画
     *
     * @return 配置好的ObjectAnimator对象
     */
    override fun createAnimator(view: View): Animator {
        // The root width is read at build time, so a 1080-pixel root starts the view 1080 px right
        // of its place, and an unlaid-out root gives 0.
        return ObjectAnimator.ofFloat(
            view,
            "translationX",
            view.rootView.width.toFloat(),
            0f
        ).apply {
            this.duration = this@SlideInFromRightAnimator.duration
            interpolator = this@SlideInFromRightAnimator.interpolator
        }
    }
}
