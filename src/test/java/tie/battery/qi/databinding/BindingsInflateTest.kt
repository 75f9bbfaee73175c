/*
 * Finds every generated ViewBinding class in two packages by listing class files on the class
 * path. It builds each one against a themed context and lays its root out at phone width with
 * check. Failures are gathered as one line per class instead of stopping at the first, so the last
 * assertion prints them all. The count floor fails the test when the scan turns up too few
 * classes.
 */
package tie.battery.qi.databinding

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tie.battery.qi.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyViewBindingInflatesFromItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CoreforceUser)
        val inflater = LayoutInflater.from(context)
        // Listing works only where the class path resolves to directories, which File(it.toURI())
        // needs; names containing '$' are nested classes and are skipped.
        val bindings = listOf("tie/battery/qi/databinding", "tie/battery/library_common/databinding").flatMap { dir ->
            javaClass.classLoader!!.getResources(dir).toList().flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith(".class") && '$' !in it }
                .map { dir.replace('/', '.') + "." + it.removeSuffix(".class") }
        }.distinct().map { Class.forName(it) }.filter { ViewBinding::class.java.isAssignableFrom(it) }
        val failures = bindings.mapNotNull { cls ->
            runCatching {
                val parent = FrameLayout(context)
                // The three-argument inflate takes inflater, parent and attachToParent; false with
                // a parent gives layout params without adding the view.
                val inflate = cls.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                val binding = if (inflate != null) inflate.invoke(null, inflater, parent, false) else {
                    // bind-only bindings: the layout named after the class
                    val layout = cls.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                    val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                    cls.getMethod("bind", View::class.java).invoke(null, inflater.inflate(id, parent, false))
                }
                check((binding as ViewBinding).root)
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        assertTrue("only ${bindings.size} bindings found", bindings.size >= 187)
        assertEquals("", failures.joinToString("\n"))
    }

    /** Laid out on a phone's window: no two visible views overlap, no clickable view measures 0x0. */
    private fun check(root: View) {
        // Width is exactly 1080 pixels and height at most 1920, so a root that wraps its content
        // may come out shorter.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val shown = mutableListOf<Pair<View, Rect>>()
        fun walk(view: View, x: Int, y: Int) {
            if (view.visibility != View.VISIBLE) return
            // x and y carry the parent's position in root coordinates minus its scroll, so rect is
            // this view's box relative to the root.
            val rect = Rect(x + view.left, y + view.top, x + view.right, y + view.bottom)
            check(!view.isClickable || !rect.isEmpty) { "${name(view)} is clickable and measures 0x0" }
            if (!rect.isEmpty) shown += view to rect
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), rect.left - view.scrollX, rect.top - view.scrollY) }
        }
        walk(root, -root.left, -root.top)
        for ((i, a) in shown.withIndex()) for (b in shown.subList(i + 1, shown.size)) {
            // walk adds each parent before its children, so testing whether a is among b's
            // ancestors exempts every nested pair; only unrelated views must not intersect.
            val nested = generateSequence(b.first.parent) { it.parent }.any { it === a.first }
            check(nested || !Rect.intersects(a.second, b.second)) { "${name(a.first)} and ${name(b.first)} overlap" }
        }
    }

    private fun name(view: View) =
        if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
}
