package app.animation

import android.animation.Animator
import android.view.View

/**
 * Description：封装视图动画效果的接口
 * 功能：
 * 1. 定义视图动画的基本行为
 * 2. 提供创建动画的方法
 * 3. 为不同的动画类型提供统一的接口
 */
interface ViewAnimation {
    /**
     * 创建并配置动画
     *
     * @param view 要应用动画的目标视图
     * @return 配置好的Animator对象
     */
    fun createAnimator(view: View): Animator
}
