package unnamed

import analytics.EventBus2
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tie.battery.library_common.R

/** The request helpers (dorvelia) through a ViewModel, its Repository and ServiceLocator. */
@RunWith(RobolectricTestRunner::class)
class RequestHelpersTest {
    /**
     * There is one server per JVM, so every test shares it and state is reset rather than a new
     * server started.
     */
    private val server = BackendStandIn.shared()

    @Before
    fun reset() = server.reset()

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s in all, idling the main looper each time
     * so that posted values are delivered. It returns the first non-null value.
     */
    private fun <T> await(data: LiveData<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value posted")
    }

    @Test
    fun successPostsTheBody() {
        val viewModel = ViewModel()
        viewModel.loadDictList()
        assertTrue(await(viewModel.dictResponsePageResultListItemData).isNotEmpty())
        // Exactly one request, because reset() cleared the earlier ones; a second call to
        // dict/list would make this 2.
        assertEquals(1, server.requests("dict/list").size)
    }

    @Test
    fun failingRetFlagPostsItsMessage() {
        server.fail("dict/list", "20001", "dictionary closed")
        val viewModel = ViewModel()
        viewModel.loadDictList()
        assertEquals("dictionary closed", await(viewModel.errorMessage))
    }

    @Test
    fun unauthorizedPostsLogout() {
        server.status("dict/list", 401)
        var event: String? = null
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // Observes before loading, so the event posted while the 401 is handled is caught.
        EventBus2.observe<String>(owner, "http_404") { event = it }
        val viewModel = ViewModel()
        viewModel.loadDictList()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.login_timed_out), await(viewModel.errorMessage))
        assertEquals("LOGIN_OUT", event)
    }
}
