/*
 * Draws one dashed vertical line down the horizontal middle of the view, from the top edge to the
 * bottom edge. Color, dash length, gap and stroke width come from the VerticalDashView XML
 * attributes, with dp defaults converted by the top-level getDp. Every onDraw call builds a new
 * Paint with a DashPathEffect from these fields.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import tie.battery.library_common.R

/**
 * 垂直虚线
 */
class VerticalDashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dashColor: Int = Color.BLUE        // 虚线颜色
    /**
     * The defaults use system display metrics, so at density 2.0 the 5 dp dash and gap become 10
     * px on and 10 px off.
     */
    private var dashWidth: Float = getDp(5f)       // 虚线段宽度
    private var dashGap: Float = getDp(5f)         // 虚线间距
    private var lineWidth: Float = getDp(1f)       // 画笔宽度


    /**
     * Attributes missing from XML fall back to the same defaults as the field initializers.
     * recycle releases the TypedArray, so it must come after the last read.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerticalDashView)
        dashColor = a.getColor(R.styleable.VerticalDashView_dashColor, Color.BLUE)
        dashWidth = a.getDimension(R.styleable.VerticalDashView_dashWidth, getDp(5f))
        dashGap = a.getDimension(R.styleable.VerticalDashView_dashGap, getDp(5f))
        lineWidth = a.getDimension(R.styleable.VerticalDashView_lineWidth, getDp(1f))
        a.recycle()
    }


    /**
     * With a width of 21 px, the line sits at x 10.5, and the stroke of lineWidth is centered on
     * that x.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint().apply {
            color = dashColor
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }

        // 获取View的中心x坐标
        val centerX = width / 2f

        // 绘制垂直虚线
        canvas.drawLine(centerX, 0f, centerX, height.toFloat(), paint)
    }

}

// dp 转 px
fun getDp(value: Float): Float {
    // Multiplies value by the system display density rather than a Context's density, so 5f at
    // density 3.0 returns 15f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
}
