/*
 * Robolectric checks of the application the manifest starts, of the key-value store and of the
 * Room database. The first test reads the static fields the application fills at start-up. The
 * second writes through MMkvUtil, initialises MMKV again and reads the value straight from MMKV,
 * then expects a removed key to read back empty. The third expects two inserts of the same entity
 * to leave a single row.
 */
package tie.battery.library_common

import com.aliyun.emas.apm.Apm
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tie.battery.library_common.bean.response.CalendarEventEntity
import tie.battery.library_common.utils.MMkvUtil

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun startsFromTheManifestWithItsStandIns() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertSame(app, BaseApplication.sApplication)
        assertEquals(tie.battery.qi.BuildConfig.VERSION_NAME, BaseApplication.versionName)
        assertTrue(BaseApplication.locService != null)
        assertTrue(Apm.started.get())
    }

    @Test
    fun tokenInfoOutlivesTheStoreInstance() {
        MMkvUtil.encode("token_info", "token-123")
        // Initialising again must not lose what was written before it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals("token-123", MMKV.defaultMMKV().decodeString("token_info", null))
        MMkvUtil.removeKey("token_info")
        assertEquals("", MMkvUtil.decodeString("token_info"))
    }

    @Test
    fun calendarEventIsReadBackFromRoom() = runBlocking {
        val dao = BaseApplication.getDatabase().calendarEventDao()
        dao.insert(CalendarEventEntity(7))
        dao.insert(CalendarEventEntity(7))
        assertEquals(listOf(CalendarEventEntity(7)), dao.getEvent()!!.filter { it.couponId == 7 })
    }
}
