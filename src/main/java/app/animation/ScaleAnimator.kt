/*
 * Builds a grow-in effect by pairing scaleX and scaleY animators, each running from startScale up
 * to 1, in one AnimatorSet, so both axes share a duration and a decelerating curve.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Description：缩放动画
 * 功能：
 * 1. 实现视图从小到大缩放的动画效果
 * 2. 提供X轴和Y轴同时缩放的效果
 * 3. 适用于需要视图缩放的场景
 *
 * @property duration 动画持续时间
 * @property startScale 动画开始时的缩放比例
 */
class ScaleAnimator(
    private val duration: Long = 300L,
    private val startScale: Float = 0.5f
) : ViewAnimation {

    /**
     * 使用减速插值器
     */
    private val interpolator = DecelerateInterpolator()

    /**
     * 创建缩放动画
     *
     * @param view 要执行动画的视图
     * @return 配置好的AnimatorSet对象
     */
    override fun createAnimator(view: View): Animator {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)

        // Duration and interpolator set on the AnimatorSet apply to each child, so with the
        // defaults both axes go from 0.5 to 1 over 300 ms in step.
        return AnimatorSet().apply {
            this.duration = this@ScaleAnimator.duration
            this.interpolator = this@ScaleAnimator.interpolator
            play(scaleX).with(scaleY)
        }
    }

    companion object {
    }
}
