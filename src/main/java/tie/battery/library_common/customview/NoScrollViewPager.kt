/*
 * ViewPager whose pages cannot be swiped: both touch hooks return false, so the pager never takes
 * over or handles drags while its child views still get their touches.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    constructor(context: Context?)
            : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?)
            : super(context!!, attrs)


    /**
     * 触摸不拦截
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * 不允许左右滚动
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
