package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Description：渐显动画
 * 功能：
 * 1. 实现视图从透明度0到1显示的动画效果
 * 2. 提供平滑的透明度过渡
 * 3. 适用于需要渐显效果的场景
 *
 * @property duration 动画持续时间
 * @property startAlpha 动画开始时的透明度
 */
class FadeAnimator(
    private val duration: Long = 300L,
    private val startAlpha: Float = 0f
) : ViewAnimation {

    /**
     * 使用线性插值器
     */
    private val interpolator = LinearInterpolator()

    /**
     * 创建渐显动画
     *
     * @param view 要执行动画的视图
     * @return 配置好的ObjectAnimator对象
     */
    override fun createAnimator(view: View): Animator {
        // Always ends at alpha 1, whatever startAlpha is, so the view finishes fully opaque.
        return ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            this.duration = this@FadeAnimator.duration
            // One LinearInterpolator per instance is reused by every animator this object creates.
            interpolator = this@FadeAnimator.interpolator
        }
    }

    companion object {
    }
}
