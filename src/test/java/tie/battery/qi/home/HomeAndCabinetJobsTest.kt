/*
 * Runs MainActivity and the cabinet and city screens under Robolectric against the shared
 * BackendStandIn server, then checks what they show and what they request. Before each test, setUp
 * resets the server, grants location permission, stores the token and city keys in MMkv and fixes
 * the test location; a test may then change the location, the geocoder error or a server answer
 * before it launches anything. Screens are started with launchMain or follow, and idle pumps the
 * main looper so posted values reach the views before texts reads them.
 */
package tie.battery.qi.home

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.BackendStandIn
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.home.vouchers.PleasantlySurprisedVouchersActivity
import tie.battery.qi.main.MainActivity
import tie.battery.qi.map.MapFragment
import tie.battery.qi.map.cabinet_list.CabinetListActivity
import tie.battery.qi.map.cabinet_list.cabinet_info.CabinetInfoActivity
import tie.battery.qi.map.current_city.CurrentCityActivity
import tie.battery.library_common.R as CommonR

/** Home dashboard, cabinets (map, list, info) and city choice, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeAndCabinetJobsTest {
    private val server = BackendStandIn.shared()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // These keys are written before any activity starts so the screens read them on launch;
        // city_name holds the comma-joined city history, empty here, which the city test later
        // sets to ",杭州市".
        MMkvUtil.encode("first_read_location", true)
        MMkvUtil.encode("token_info", server.token())
        MMkvUtil.encode("city_name", "")
        LocationClient.setTestLocation(30.28, 120.16)
    }

    /**
     * Sixty rounds of idling with a 20 ms sleep give work on other threads up to about 1.2 s to
     * post back to the main thread; a single idle would miss values posted after it returns.
     */
    private fun idle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Collects visible, non-blank TextView texts depth-first in child order; a hidden group drops
     * its whole subtree, so list positions such as rows.indexOf follow the layout order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun launchMain(): MainActivity {
        // The package's launcher intent is used, so MainActivity starts as it would from the
        // launcher, and the !! fails the test if no launcher intent exists.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get().also { idle() }
    }

    /**
     * Checks that the next activity started by from is of the expected type, then builds it from
     * that very intent so its extras arrive.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /**
     * single() fails the test when the fragment manager holds no HomeFragment or more than one.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    fun homeShowsActivitiesNearbyCabinetsTypesAndPackages() {
        val main = launchMain()
        val view = home(main).viewBinding
        // battery type of the rented battery preselected and sent as the cabinet filter
        assertEquals("48V20Ah", view.batteryTypeBtn.text.toString())
        val list = server.lastRequest("v2/cabinet/list")!!
        assertEquals("3", list.param("largeTypeId"))
        assertEquals("330100", server.lastRequest("activity/newUser/list")!!.param("cityCode"))
        // cabinets nearest first, each with its cycling distance
        val rows = texts(view.recyclerView)
        assertTrue(rows.indexOf("杭州市西湖区文三路398号") < rows.indexOf("杭州市西湖区教工路18号"))
        // Matches a row such as "1.23km · 骑行0小时8分钟": one digit before the point, two after, and no
        // whole hours.
        assertTrue(rows.any { it.matches(Regex("\\d\\.\\d\\dkm · 骑行0小时\\d+分钟")) })
        // package cards: price per day computed from price and days
        assertTrue(texts(view.activityRv).contains("6.63元/天"))
        assertEquals(View.VISIBLE, view.banner.visibility)
        // nothing stored: no storage row (its "Storage info" opens My deposit of the stored battery)
        assertFalse(view.storageInfoTv.isShown)
        // the coupon picture (ACT_SERV) handed on to the voucher screen
        assertEquals(BackendStandIn.ACT_PREFIX, server.lastRequest("getCouponPicList")!!.base)
        view.surpriseVoucherLayout.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PleasantlySurprisedVouchersActivity::class.java.name, next.component!!.className)
        assertEquals("coupon/banner_1.png", next.getStringExtra(PleasantlySurprisedVouchersActivity.PHOTO))
        // navigating to the nearest cabinet hands Baidu Map the cabinet's own Baidu coordinates
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        view.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(CommonR.id.go_navigation_tv).performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(CommonR.id.baidu_map_tv).performClick()
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("latlng:30.2849,120.1445|"))
    }

    @Test
    fun homeListsTheCabinetsWhenTheirAddressesCannotBeLookedUp() {
        // The error is set before launch and cleared in finally, so a failed assertion does not
        // leave the geocoder failing for later tests.
        GeoCoder.setTestError(SearchResult.ERRORNO.RESULT_NOT_FOUND)
        try {
            val rows = texts(home(launchMain()).viewBinding.recyclerView)
            assertTrue(rows.containsAll(listOf("杭州市西湖区文三路398号", "杭州市西湖区教工路18号")))
        } finally {
            GeoCoder.setTestError(null)
        }
    }

    @Test
    fun homeShowsFarCabinetsWholeKilometresAndOpensVouchersWithoutACouponPicture() {
        // Latitude 30.40 is about 0.115° north of the first cabinet, roughly 13 km, so the
        // distance must show two digits before the point.
        LocationClient.setTestLocation(30.40, 120.16)
        // With an empty list the voucher screen is opened with an empty PHOTO extra.
        server.answer("getCouponPicList", """{"hasActiveActivity":true,"total":0,"list":[]}""")
        val main = launchMain()
        val view = home(main).viewBinding
        assertTrue(texts(view.recyclerView).any { it.matches(Regex("1\\d\\.\\d\\dkm · 骑行\\d+小时\\d+分钟")) })
        view.surpriseVoucherLayout.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PleasantlySurprisedVouchersActivity::class.java.name, next.component!!.className)
        assertEquals("", next.getStringExtra(PleasantlySurprisedVouchersActivity.PHOTO))
    }

    @Test
    fun mapPutsAMarkerPerCabinetAndOpensItsDialog() {
        val main = launchMain()
        // The tab switch is followed by idle so MapFragment is attached and its markers are added
        // before it is looked up.
        main.switchTab(1)
        idle()
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        assertFalse(map.viewBinding.storageInfoTv.isShown) // nothing stored: no storage row
        val baiduMap = map.viewBinding.mapView.map
        // Only markers with zIndex 1 are counted as cabinets; the server lists two.
        val cabinets = baiduMap.markers.filter { it.zIndex == 1 }
        assertEquals(2, cabinets.size)
        baiduMap.performMarkerClick(cabinets[0])
        idle()
        val dialog = ShadowDialog.getLatestDialog()!!
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.contains("杭州市西湖区文三路398号"))
        assertTrue(shown.any { it.matches(Regex("1\\.\\d\\dkm · 骑行0小时\\d+分钟")) })
        dialog.findViewById<View>(tie.battery.library_common.R.id.info_tv).performClick()
        idle()
        val info = shadowOf(main).nextStartedActivity
        assertEquals(CabinetInfoActivity::class.java.name, info.component!!.className)
        val cabinet = info.getParcelableExtra(CabinetInfoActivity.CABINET_LIST_RESPONSE_ITEM_BEAN, CabinetListResponseItemBean::class.java)!!
        assertEquals("CAB330100001", cabinet.number)
    }

    @Test
    fun cabinetListSearchesAndOpensTheCabinetInfo() {
        val main = launchMain()
        home(main).viewBinding.searchLayout.performClick()
        val list = follow(main, CabinetListActivity::class.java)
        val addresses = { texts(list.viewBinding.recyclerView).filter { it.startsWith("杭州市西湖区") } }
        assertEquals(listOf("杭州市西湖区文三路398号", "杭州市西湖区教工路18号"), addresses())
        list.viewBinding.searchEd.setText("教工路")
        // The search runs on the editor action, so IME_ACTION_SEARCH is dispatched after setText
        // and the looper idled before the request's location param is read.
        list.viewBinding.searchEd.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals("教工路", server.lastRequest("v2/cabinet/list")!!.param("location"))
        assertEquals(listOf("杭州市西湖区教工路18号"), addresses())
        // After filtering, position 0 is the 教工路 cabinet, whose number CAB330100002 the info
        // screen then requests.
        list.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = follow(list, CabinetInfoActivity::class.java)
        assertEquals("CAB330100002", server.lastRequest("cabinet")!!.param("number"))
        val shown = texts(info.window.decorView)
        assertTrue(shown.contains("CAB330100002"))
        assertEquals("14:00", info.viewBinding.expectedPeakPowerChangeTv.text.toString())
    }

    @Test
    fun cityIsPickedByLocatingAndKeptInHistory() {
        // The history starts with a comma, and each located city is appended as ",name", as the
        // later check ",杭州市,上海市" shows.
        MMkvUtil.encode("city_name", ",杭州市")
        val main = launchMain()
        val view = home(main).viewBinding
        view.cityNameTv.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CurrentCityActivity::class.java.name, started.component!!.className)
        val city = Robolectric.buildActivity(CurrentCityActivity::class.java, started).setup().get()
        assertEquals("杭州市", city.viewBinding.cityNameTv.text.toString())
        assertEquals(listOf("杭州市"), texts(city.viewBinding.contentLayout))
        // A GPS fix without a city must leave both the shown city and the stored history
        // unchanged.
        LocationClient.setTestLocation(BDLocation().apply { locType = BDLocation.TypeGpsLocation }) // a fix without a city
        city.viewBinding.reloadLayout.performClick()
        idle()
        assertEquals("杭州市", city.viewBinding.cityNameTv.text.toString())
        assertEquals(",杭州市", MMkvUtil.decodeString("city_name"))
        // These are Shanghai's coordinates; the located city is shown and appended to the history.
        LocationClient.setTestLocation(31.23, 121.47)
        city.viewBinding.reloadLayout.performClick()
        idle()
        assertEquals("上海市", city.viewBinding.cityNameTv.text.toString())
        assertEquals(",杭州市,上海市", MMkvUtil.decodeString("city_name"))
        city.finish()
        val result = shadowOf(city).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(city).resultCode)
        // The result is handed to main with the same started intent, so main matches it to its
        // request and shows the new city.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, result)
        idle()
        assertEquals("上海市", view.cityNameTv.text.toString())
    }
}
