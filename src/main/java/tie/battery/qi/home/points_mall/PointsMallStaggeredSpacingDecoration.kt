/*
 * Sets the gaps between items of a staggered grid. Column i gets a left offset of half the
 * horizontal spacing times i, and a right offset of half the spacing times the number of columns
 * to its right. Every item also gets half the vertical spacing above and below. With 2 columns and
 * a spacing of 20, column 0 gets right 10 and column 1 gets left 10, which leaves a 20 gap between
 * them.
 */
package tie.battery.qi.home.points_mall

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流列表间距（无背景）：
 * - 左右：等分到“单列左/右”
 * - 上下：等分到“单项上/下”
 */
class PointsMallStaggeredSpacingDecoration(
    var spanCount: Int = 0,
    var horizontalSpacing: Int = 0,
    var verticalSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views without staggered-grid layout params return here and get no offsets.
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return

        // 通栏项：只做上下间距
        if (lp.isFullSpan) {
            outRect.set(0, verticalSpacing / 2, 0, verticalSpacing / 2)
            return
        }

        val halfH = horizontalSpacing / 2
        val halfV = verticalSpacing / 2

        val position = parent.getChildAdapterPosition(view)

        // 优先使用 lp.spanIndex，无效时按位置取模推算列号
        val spanIndex = when {
            // A spanIndex outside 0 until spanCount, such as -1 before layout, falls back to
            // position modulo spanCount; with spanCount 0 the column is 0.
            lp.spanIndex in 0 until spanCount -> lp.spanIndex
            position != RecyclerView.NO_POSITION && spanCount > 0 -> position % spanCount
            else -> 0
        }

        outRect.left = halfH * spanIndex
        outRect.right = halfH * (spanCount - 1 - spanIndex)
        outRect.top = halfV
        outRect.bottom = halfV
    }
}
