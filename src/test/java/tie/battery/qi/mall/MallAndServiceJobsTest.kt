/*
 * Exercises the mall tab, mall search, merchant and product details, and the customer service, FAQ
 * and activity web pages against the shared `server`. Views are mostly found by their visible
 * text. `views` walks the visible tree, `texts` reads every TextView, and `click` climbs from a
 * matching TextView to the nearest ancestor with a click listener. `until` drives the main looper
 * while polling a condition, and `mallTab` waits for the mall's first data before a test goes on.
 */
package tie.battery.qi.mall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.PermissionRequest
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendStandIn
import com.baidu.location.LocationClient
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
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.home.activity.ActivityWeViewActivity
import tie.battery.qi.main.MainActivity
import tie.battery.qi.mall.commodity_detail.CommodityDetailActivity
import tie.battery.qi.mall.mall_detail.MallDetailActivity
import tie.battery.qi.mall.mall_search.MallSearchActivity
import tie.battery.qi.service.CustomerServiceActivity

/** The merchant mall tab with a product's detail, the mall search and a merchant's detail; customer service, FAQ and activity pages. */
@RunWith(RobolectricTestRunner::class)
class MallAndServiceJobsTest {
    private val server = BackendStandIn.shared()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun setUp() {
        server.reset()
        token = server.token()
        MMkvUtil.encode("token_info", token)
    }

    /**
     * Up to 400 tries 15 ms apart (about 6 s), returning as soon as the condition holds. Otherwise
     * it fails, naming what never happened.
     */
    private fun until(what: String, cond: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(15) }
        throw AssertionError("never: $what")
    }

    /**
     * Unlike a helper that idles afterwards, this leaves all waiting to `until` at the call site.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // Does not wait: the start must already be recorded, or the test fails here when no intent
        // was started.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    /**
     * Depth-first, parents before children. A view that is not VISIBLE drops its whole subtree, so
     * text on hidden screens is never matched.
     */
    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(a: Activity, text: String) {
        // Takes the first visible TextView with exactly this text in tree order, and throws if
        // there is none.
        var v: View? = views(a.window.decorView).first { it is TextView && it.text.toString() == text }
        // The listener is often on a row container rather than the text. If no ancestor has one, v
        // becomes null and the assertion fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun mallTab(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        MMkvUtil.encode("first_read_location", true)
        LocationClient.setTestLocation(30.28, 120.16)
        // Launched with the package's launcher intent, after location permissions and a fixed
        // position have been set.
        val main = open(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Tab index 2 is the mall. Both a merchant name and a product name must appear before the
        // tab counts as loaded.
        main.switchTab(2)
        until("mall") { texts(main).containsAll(listOf("骑电车行(文三路店)", "电动车头盔")) }
        return main
    }

    @Test
    fun mallTabListsProductsAndOpensOneWithItsDetail() {
        val main = mallTab()
        // Both list requests carry cityCode 330100 for the fixed position.
        assertEquals("330100", server.lastRequest("shopProduct/list")!!.param("cityCode"))
        assertEquals("330100", server.lastRequest("shopMerchant/enabled")!!.param("cityCode"))

        click(main, "电动车头盔")
        val detail = follow(main, CommodityDetailActivity::class.java)
        // "89.0" is the product's price 89.0 printed as a Double.
        until("detail") { detail.viewBinding.priceTv.text == "89.0" }
        assertEquals("1701", server.lastRequest("shopProduct/detail")!!.param("productId"))
        assertEquals("3C认证安全头盔", detail.viewBinding.titleTv.text.toString())
        assertTrue(texts(detail).containsAll(listOf("颜色", "白色", "尺码", "均码")))
    }

    @Test
    fun mallSearchFindsAMerchantByNameWhoseDetailListsItsProducts() {
        val main = mallTab()
        main.findViewById<View>(R.id.search_img).performClick()
        val search = follow(main, MallSearchActivity::class.java)
        search.viewBinding.searchEd.setText("骑电")
        // Sends the keyboard's search action, which is what starts the search.
        search.viewBinding.searchEd.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("merchant row") { texts(search).contains("骑电车行(文三路店)") }
        assertEquals("骑电", server.lastRequest("shopMerchant/page")!!.param("searchName"))
        // The other merchant is absent, so the searchName filter applied.
        assertFalse(texts(search).contains("绿源电动车(古墩路店)"))

        click(search, "骑电车行(文三路店)")
        val detail = follow(search, MallDetailActivity::class.java)
        until("merchant products") { texts(detail).containsAll(listOf("杭州市西湖区文三路400号", "电动车头盔")) }
        assertEquals("1601", server.lastRequest("shopProduct/list")!!.param("merchantId"))
        click(detail, "电动车头盔")
        assertEquals("1701", follow(detail, CommodityDetailActivity::class.java).productId)
    }

    @Test
    fun mallOffersARetryWhenALaterProductPageFails() {
        val main = mallTab()
        val refresh = main.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single().viewBinding.refreshLayout
        val helmet = """{"id":1701,"name":"电动车头盔","title":"3C认证安全头盔","price":89.0,"photo1":"","lat":"30.2795",
            "lon":"120.1390","merchantId":1601,"merchantName":"骑电车行(文三路店)"}"""
        // Ten rows with total 20 and size 10 leave a second page, so the list asks for more after
        // refreshing.
        server.answer("shopProduct/list", """{"pageResult":{"page":1,"size":10,"total":20,
            "dataList":[${List(10) { helmet }.joinToString(",")}]}}""")
        val asked = server.requests("shopProduct/list").size
        // pulled to refresh: the first page is answered before the main looper runs on, the next one fails
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Spins without draining the looper, so the first page's reply arrives before the main
        // thread handles it.
        while (server.requests("shopProduct/list").size == asked) Thread.sleep(5)
        // Gives that reply time to complete before the status switch below can affect it.
        Thread.sleep(200)
        // From here on the list path answers 500, so the next page's request fails.
        server.status("shopProduct/list", 500)
        until("retry offered") { texts(main).contains("Load failed, click retry") }
    }

    /** A page's request for the camera, from [from]. */
    private class PageAsk(private val from: String) : PermissionRequest() {
        /**
         * Stays null until the chrome client grants or denies. grant ignores which resources were
         * passed.
         */
        var answer: String? = null
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) { answer = "granted" }
        override fun deny() { answer = "denied" }
    }

    @Test
    fun customerServiceOpensTheFaqPageAndTheActivityPageAnswersItsScript() {
        val service = open(CustomerServiceActivity::class.java)
        until("help list") { texts(service).contains("如何扫码租电？") }
        // The help list is requested with type "1".
        assertEquals("1", server.lastRequest("help/list")!!.param("type"))
        click(service, "如何扫码租电？")
        val faq = follow(service, WebViewActivity::class.java)
        assertEquals("如何扫码租电？", faq.viewBinding.titleTv.text.toString())
        assertTrue(shadowOf(faq.viewBinding.webView).lastLoadedUrl.endsWith("problemId=1&token=$token"))
        // the page's own site may use the camera, a site that it links to may not
        val asks = listOf("https://service.example/", "https://elsewhere.example/").map { PageAsk(it) }
        // Both requests go to the page's chrome client. The answers may be posted later, hence the
        // wait below.
        asks.forEach { faq.viewBinding.webView.webChromeClient!!.onPermissionRequest(it) }
        until("answered") { asks.all { it.answer != null } }
        // Answers follow the order of the origins: the first is granted and the second denied.
        assertEquals(listOf("granted", "denied"), asks.map { it.answer })

        // REWARD is opened as an activity page with activity id "1801" and serial "INV2025001".
        val intent = Intent(app, ActivityWeViewActivity::class.java).putExtra(ActivityWeViewActivity.URL, GlobalConstant.REWARD)
            .putExtra(ActivityWeViewActivity.ACTIVITY_ID, "1801").putExtra(ActivityWeViewActivity.SERIAL_NO, "INV2025001")
        val page = open(ActivityWeViewActivity::class.java, intent)
        assertEquals("推广奖励", page.viewBinding.titleTv.text.toString())
        val web = shadowOf(page.webView)
        assertEquals(GlobalConstant.REWARD, web.lastLoadedUrl)
        // The invite code is loaded before the script's call, and the test waits for it.
        until("invite code") { page.inviteCode == "QD8K2M" }
        (web.getJavascriptInterface("Android") as ActivityWeViewActivity.JsBridge).bridge("{\"method\":\"onMounted\"}")
        // After "onMounted" the screen answers through a javascript: URL calling getActivityDetail
        // with JSON that includes activityId and the token.
        until("page told") { web.lastLoadedUrl.startsWith("javascript:getActivityDetail(") }
        assertTrue(web.lastLoadedUrl.contains("\"activityId\":\"1801\"") && web.lastLoadedUrl.contains(token))
    }
}
