/*
 * Opens the app the way the launcher would and checks what each tab shows against the shared
 * BackendStandIn. The test grants location, stores a server token and a test location, builds
 * MainActivity from the manifest's launch intent, then settles the looper for a fixed time.
 * texts() walks the visible view tree to collect what is on screen; the texts are printed and
 * searched for a value each tab should show. The home screen is also drawn into a bitmap and saved
 * as target/start.png.
 */
package tie.battery.qi.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.baidu.location.LocationClient
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tie.battery.library_common.utils.MMkvUtil

/**
 * The start: the launcher activity of the manifest against the back-end stand-in. Also the
 * README's start command: it prints the texts on the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * Shared across tests, so the test resets it before use.
     */
    private val server = BackendStandIn.shared()

    /**
     * 60 rounds of idling with 20 ms sleeps, about 1.2 s, enough for the startup requests and
     * their views.
     */
    private fun idle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE drops its whole subtree, and blank
     * texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherOpensTheHomeTabAndSwitchesTabs() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        MMkvUtil.encode("first_read_location", true)
        MMkvUtil.encode("token_info", server.token())
        LocationClient.setTestLocation(30.28, 120.16)
        // The manifest's launch intent, so the start is the one the launcher would make; !! fails
        // the test if the app has none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle()
        val root = activity.window.decorView
        val home = texts(root)
        println("Screen texts: " + home.joinToString(" | "))
        // The home screen must show the address the server returns for the test location.
        assertTrue(home.contains("杭州市西湖区文三路398号"))

        // Bitmap.createBitmap throws on a zero width or height, so a not-yet-laid-out root still
        // gets a 1 × 1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run; mkdirs creates it when
        // missing.
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // map, mall and my, each with what it shows from the stand-in
        for ((tab, shown) in listOf(1 to "杭州市", 2 to "骑电车行(文三路店)", 3 to "BT4820A0001")) {
            activity.switchTab(tab)
            idle()
            val screen = texts(root)
            println("Tab $tab texts: " + screen.joinToString(" | "))
            assertTrue(screen.contains(shown))
        }
    }
}
