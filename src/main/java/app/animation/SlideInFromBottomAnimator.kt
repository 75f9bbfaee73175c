/*
 * Creates a slide-up entrance by animating translationY from the view's measured height down to 0
 * over the given duration, with a decelerating curve.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Description：从底部滑入动画
 * 功能：
 * 1. 实现视图从底部滑入的动画效果
 * 2. 使用减速插值器实现平滑的动画过渡
 * 3. 适用于需要从底部滑入的视图场景
 *
 * @property duration 动画持续时间
 */
class SlideInFromBottomAnimator(
    private val duration: Long = 400L
) : ViewAnimation {

    /**
     * 使用减速插值器
     */
    private val interpolator = DecelerateInterpolator(1.3f)

    /**
     * 创建滑入动画
     *
     * @param view 要执行动画的视图
     * @return 配置好的ObjectAnimator对象
     */
    override fun createAnimator(view: View): Animator {
        // The start offset is read when the animator is built, so the view must already be
        // measured; a zero height produces no movement.
        return ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0f
        ).apply {
            this.duration = this@SlideInFromBottomAnimator.duration
            interpolator = this@SlideInFromBottomAnimator.interpolator
        }
    }
}
