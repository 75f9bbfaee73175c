/*
 * Draws a row of small bar-shaped page indicators in a LinearLayout under a Banner and marks the
 * current page. setupIndicator must run first: it rebuilds one View per page and selects index 0.
 * After that, updateIndicator repaints every view with the selected or normal drawable and size.
 * setIndicatorColor swaps both drawables and repaints at the banner's current item modulo the page
 * count. All indicator views share the two drawables, which come from resources, with
 * GradientDrawable fallbacks.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.youth.banner.Banner
import tie.battery.library_common.R

class BottomIndicatorHelper(
    private val context: Context,
    private val container: LinearLayout,
    private val banner: Banner<*, *>
) {
    /**
     * Kept in container order, so a view's list index equals its page position, which
     * updateIndicator compares against.
     */
    private var indicatorViews = mutableListOf<View>()
    
    // 选中状态配置
    private val selectedWidth = dpToPx(8)
    /**
     * Selected and normal sizes are both 8x3 dp, so selection currently changes only the
     * background, though updateIndicator still writes both sizes.
     */
    private val selectedHeight = dpToPx(3)
    
    // 未选中状态配置
    private val normalWidth = dpToPx(8)
    private val normalHeight = dpToPx(3)
    
    /**
     * Applied on both left and right, so neighbouring bars are 6 dp apart.
     */
    private val indicatorMargin = dpToPx(3)
    
    // 指示器Drawable - 直接从资源文件加载
    private var selectedDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.bg_indicator_selected) 
            ?: createDefaultSelectedDrawable()
    
    /**
     * The GradientDrawable fallback is built only when the resource lookup returns null.
     */
    private var normalDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.bg_indicator_normal) 
            ?: createDefaultNormalDrawable()

    /**
     * 创建默认未选中Drawable
     */
    private fun createDefaultNormalDrawable(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(2).toFloat()
            setColor(Color.parseColor("#88FFFFFF"))
        }
    }

    /**
     * 创建默认选中Drawable
     */
    private fun createDefaultSelectedDrawable(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(2).toFloat()
            // 使用强调色作为选中色
            setColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
    }

    /**
     * 创建指示器view
     */
    private fun createIndicatorView(index: Int): View {
        // Every view starts in the normal state and shares the single normalDrawable instance; the
        // tag holds the page index.
        return View(context).apply {
            background = normalDrawable
            val layoutParams = LinearLayout.LayoutParams(normalWidth, normalHeight).apply {
                setMargins(indicatorMargin, 0, indicatorMargin, 0)
            }
            this.layoutParams = layoutParams
            tag = index
        }
    }

    /**
     * 设置指示器选中颜色
     */
    fun setIndicatorColor(selectedColor: Int, normalColor: Int) {
        // 动态修改Drawable颜色
        val selectedDrawableColor = GradientDrawable().apply {
            // Builds new drawables with the same 2 dp rounded rectangle instead of recolouring the
            // current ones.
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(2).toFloat()
            setColor(selectedColor)
        }
        
        val normalDrawableColor = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(2).toFloat()
            setColor(normalColor)
        }
        
        // When called before setupIndicator, the list is empty and the update does nothing; the
        // new drawables are then used when the views are created.
        selectedDrawable = selectedDrawableColor
        normalDrawable = normalDrawableColor
        
        // 刷新指示器显示
        updateIndicator(getCurrentPosition())
    }

    /**
     * 设置banner指示器
     */
    fun setupIndicator(count: Int) {
        // Clearing both the container and the list first keeps them in step when setup runs again
        // with a different count.
        container.removeAllViews()
        indicatorViews.clear()
        
        // With zero or one page the container is hidden and the list stays empty, so later
        // updateIndicator calls change nothing.
        if (count <= 1) {
            container.visibility = View.GONE
            return
        }
        
        container.visibility = View.VISIBLE
        
        // 创建指示器view
        for (i in 0 until count) {
            val indicatorView = createIndicatorView(i)
            container.addView(indicatorView)
            indicatorViews.add(indicatorView)
        }
        
        // 设置默认选中第一个
        updateIndicator(0)
    }

    /**
     * 更新指示器
     */
    fun updateIndicator(selectedPosition: Int) {
        // A position outside 0 until size leaves every view unselected, so a looping banner's raw
        // item must be reduced to a page index first.
        indicatorViews.forEachIndexed { index, view ->
            if (index == selectedPosition) {
                // 选中状态
                view.background = selectedDrawable
                // The cast relies on the LinearLayout.LayoutParams set in createIndicatorView, and
                // assigning them back makes the view lay out again.
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = selectedWidth
                layoutParams.height = selectedHeight
                view.layoutParams = layoutParams
            } else {
                // 未选中状态
                view.background = normalDrawable
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = normalWidth
                layoutParams.height = normalHeight
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * dp转换为px
     */
    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero: 3 dp at density 2.75 gives 8.25, stored as 8 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * 获取当前Banner实际位置
     */
    private fun getCurrentPosition(): Int {
        // Avoids a modulo by zero. Otherwise, e.g. currentItem 7 with 3 indicators selects index
        // 1.
        if (indicatorViews.isEmpty()) return 0
        // 对于循环Banner，需要计算实际位置
        return banner.currentItem % indicatorViews.size
    }
}
