package tie.battery.qi.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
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
        val bindings = listOf("tie/battery/qi/databinding", "tie/battery/library_common/databinding").flatMap { dir ->
            javaClass.classLoader!!.getResources(dir).toList().flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith(".class") && '$' !in it }
                .map { dir.replace('/', '.') + "." + it.removeSuffix(".class") }
        }.distinct().map { Class.forName(it) }.filter { ViewBinding::class.java.isAssignableFrom(it) }
        val failures = bindings.mapNotNull { cls ->
            runCatching {
                val parent = FrameLayout(context)
                val inflate = cls.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                if (inflate != null) inflate.invoke(null, inflater, parent, false) else {
                    // bind-only bindings: the layout named after the class
                    val layout = cls.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                    val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                    cls.getMethod("bind", View::class.java).invoke(null, inflater.inflate(id, parent, false))
                }
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        assertTrue("only ${bindings.size} bindings found", bindings.size >= 187)
        assertEquals("", failures.joinToString("\n"))
    }
}
