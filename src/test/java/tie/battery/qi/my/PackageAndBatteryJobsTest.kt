/*
 * Supplies the waiting, view-search, click and navigation helpers shared by this folder's job
 * tests, then uses them to test buying a package, renewing with a bought card and the my-packages
 * screen. Every helper that reads the screen goes through until(), which idles the main looper and
 * polls, so checks wait for asynchronous network replies instead of looking only once. Navigation
 * takes two steps: next() takes the Intent a screen started, and open() builds and sets up the
 * activity that Intent names, keeping its extras. The @Before resets the shared server and stores
 * its token, so every test starts logged in against fresh server data.
 */
package tie.battery.qi.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.alipay.sdk.app.PayTask
import com.baidu.location.LocationClient
import com.huawei.hms.ml.scan.HmsScan
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tie.battery.library_common.bean.response.Member
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.R
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.battery_info.BatteryInfoActivity
import tie.battery.qi.my.my_package.MyPackageActivity
import tie.battery.qi.scan.ScanActivity
import tie.battery.qi.scan.renew_battery.RenewBatteryActivity
import tie.battery.qi.sle_service.evnero.SelBatteryTypeActivity
import tie.battery.qi.sle_service.evnero.by_package.PrePurchasePackageActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity
import tie.battery.qi.sle_service.evnero.fragment.details.BatteryTypeDetailsActivity

/** Shared by the job tests of this folder: the stand-in, waiting, the screens' views and the next screen. */
abstract class JobScreens {
    protected val server = BackendStandIn.shared()
    /**
     * The Alipay result map the tests queue through PayTask.setNextResult when a payment must
     * succeed.
     */
    protected val paid = mapOf("resultStatus" to "9000")

    @Before
    fun loggedIn() {
        server.reset()
        // Writing the server's token under token_info makes the app's requests carry it, which is
        // what logs every test in.
        MMkvUtil.encode("token_info", server.token())
        // The camera permission is granted up front, before any scan screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // Clears any queued Alipay result, so one test's queued answer cannot settle another
        // test's payment.
        PayTask.setNextResult(null)
    }

    /**
     * Waits by polling for up to 400 rounds. Each round idles the main looper first, so posted
     * callbacks such as network replies have run before done() is checked, then sleeps 15 ms. That
     * gives at least 6 s before the test fails with "never: what".
     */
    protected fun until(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns from until() itself, because repeat is inline and its lambda allows a
            // non-local return.
            if (done()) return
            Thread.sleep(15)
        }
        throw AssertionError("never: $what")
    }

    /**
     * Collects views depth-first: a group comes before its children, and a leaf view is a list of
     * one.
     */
    private fun all(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /**
     * Searches the activity's decor view plus every showing dialog's decor view, and keeps only
     * views that are shown. The dialog list is global, so dialogs count whichever activity opened
     * them.
     */
    protected fun views(a: Activity) = (listOf(a.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { all(it) }.filter { it.isShown }

    protected fun texts(a: Activity) = views(a).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * A substring match, so a label with extra text around it still counts.
     */
    protected fun sees(a: Activity, text: String) = until(text) { texts(a).any { text in it } }

    /**
     * Waits using a substring but then needs an exact text match, so a label that only appears
     * inside a longer text makes first() throw.
     */
    protected fun click(a: Activity, text: String) {
        sees(a, text)
        var v: View = views(a).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Walks up to the nearest clickable ancestor, so a label inside a clickable row clicks the
        // row.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    protected fun click(a: Activity, id: Int) {
        until("view $id") { views(a).any { it.id == id } }
        views(a).first { it.id == id }.performClick()
    }

    /**
     * Drains started activities until one of the given class appears. Intents started before it
     * are dropped from the queue, so a later next() cannot return them.
     */
    protected fun next(a: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        until(screen.simpleName) {
            found = generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    /**
     * The class comes from the Intent's component, so T must match it or the cast fails where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /**
     * A bare activity to start screens from through their static start methods, so the Intent they
     * start can be read from its shadow.
     */
    protected fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The battery screen as MainActivity opens it for the rented battery. */
    protected fun batteryInfo(): BatteryInfoActivity {
        val host = host()
        val member = Member(id = 10086, isAuth = 1, generalEnergy = "3.0", currentPayVoucherEnergy = "12.5")
        // Battery id "5001" and city code "330100" are the values the tests later expect in the
        // ring, storage and release requests.
        BatteryInfoActivity.start(host, "5001", "330100", "杭州市", 1, false, 0, member, true)
        return open<BatteryInfoActivity>(next(host, BatteryInfoActivity::class.java)).also { sees(it, "BT4820A0001") }
    }

    /** The launcher activity on its "my" tab, once the rented battery shows there. */
    protected fun myTab(): Pair<MainActivity, MyFragment> {
        // Location is granted, its first-read flag set and a test location given before launch, so
        // MainActivity starts with a location and city.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        MMkvUtil.encode("first_read_location", true)
        LocationClient.setTestLocation(30.28, 120.16)
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Tab index 3 is the my tab, and the battery number shown there marks it as loaded.
        main.switchTab(3)
        sees(main, "BT4820A0001")
        return main to main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
    }

    /** Answers the scan screen that [a] opened with a cabinet's QR code. */
    protected fun scanCabinet(a: Activity, number: String) {
        val scan = next(a, ScanActivity::class.java)
        // The code is built from GlobalConstant's prefix plus "no=" and the cabinet number, then
        // returned as the scan result that screen a receives.
        val code = Intent().putExtra("scanResult", HmsScan(GlobalConstant.WWW_CORE_FORCE_CN_C + "no=" + number))
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, code)
    }
}

/** Buy a package, renew one, my packages. */
@RunWith(RobolectricTestRunner::class)
class PackageAndBatteryJobsTest : JobScreens() {
    @Test
    fun buyAPackageFromTheTypePickerPayItAndRenewWithIt() {
        val host = host()
        SelBatteryTypeActivity.start(host, "杭州市", "330100", 1, 0)
        val picker = open<Activity>(next(host, SelBatteryTypeActivity::class.java))
        click(picker, "48V20Ah")
        // The details screen is opened on its own and the picker stays open, so the purchase
        // button is clicked on the picker afterwards.
        sees(open(next(picker, BatteryTypeDetailsActivity::class.java)), "50-60km")
        click(picker, R.id.purchase_package_tv)
        val buy = open<PrePurchasePackageActivity>(next(picker, PrePurchasePackageActivity::class.java))
        sees(buy, "7天免租券")
        buy.viewBinding.checkBox.isChecked = true
        buy.viewBinding.immediatePaymentBtn.performClick()
        // Queued just before Alipay is chosen, so this answer settles this payment.
        PayTask.setNextResult(paid)
        click(buy, R.id.ali_pay_layout)
        val result = open<Activity>(next(buy, PaymentResultActivity::class.java))
        sees(result, "支付成功")
        sees(result, "549.00元/90天套餐卡")
        val order = server.lastRequest("v3/payVoucher/main/order")!!
        // Package order 302, payChannel 2 for Alipay, and coupon 9002, the coupon shown on the buy
        // screen.
        assertEquals(listOf("302", "2", "9002"), listOf("id", "payChannel", "couponId").map { order.fieldString(it) })
        // Alipay told the back end: the paid package renews the battery by its order number, with no second payment
        click(result, "立即使用")
        click(result, "立即续租")
        sees(result, "续租成功")
        // The renewal's order number must appear in the last Alipay order info, which ties the
        // renewal to the package already paid.
        assertTrue(PayTask.getLastOrderInfo()!!.contains(server.lastRequest("v2/renewal")!!.fieldString("orderNo")!!))
        MyPackageActivity.start(result)
        val mine = open<MyPackageActivity>(next(result, MyPackageActivity::class.java))
        mine.viewBinding.viewPager.currentItem = 1 // the used cards
        // A card used today shows an end date 90 days later, formatted yyyy.MM.dd as on screen.
        sees(mine, "至" + LocalDate.now().plusDays(90).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")))
    }

    @Test
    fun renewTheBatteryWithABoughtCard() {
        val info = batteryInfo()
        info.viewBinding.reLetTv.performClick()
        val renew = open<RenewBatteryActivity>(next(info, RenewBatteryActivity::class.java))
        // Both payVoucher/list lookups must be recorded and the bought 30-day card selected before
        // paying, so the renewal uses that card.
        until("the bought card") { server.requests("payVoucher/list").size == 2 && renew.viewBinding.selectedPackageTv.text == "30天" }
        assertEquals("BT4820A0001", server.lastRequest("payVoucher/list")!!.param("batteryNum"))
        renew.viewBinding.checkBox.isChecked = true
        renew.viewBinding.immediatePaymentBtn.performClick()
        sees(open(next(renew, PaymentResultActivity::class.java)), "续租成功")
        val body = server.lastRequest("v2/renewal")!!
        // The card id and battery number sent together show the renewal uses the selected card for
        // the rented battery.
        assertEquals(listOf("7001", "BT4820A0001"), listOf("payVoucherId", "batteryNumber").map { body.fieldString(it) })
    }

    @Test
    fun myPackagesRefundOneCardAndRenewWithAnother() {
        val info = batteryInfo()
        info.viewBinding.byPackageCardLayout.performClick()
        val mine = open<Activity>(next(info, MyPackageActivity::class.java))
        click(mine, R.id.goRefundTv)
        click(mine, "确认")
        sees(mine, "退款中")
        // The first card, 7001, is the one refunded, and the refund request carries its id.
        assertEquals("7001", server.lastRequest("v2/payVoucher/refund")!!.fieldString("id"))
        // Scrolls every list to the second card, so its use button is laid out and can be found.
        views(mine).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(1) } // the second card
        click(mine, R.id.immediateUseLayout)
        click(mine, "立即续租")
        until("renewed") { server.lastRequest("v2/renewal") != null }
        // The renewal uses the second card, 7002, not the one being refunded.
        assertEquals("7002", server.lastRequest("v2/renewal")!!.fieldString("payVoucherId"))
        sees(mine, "续租成功")
    }

    /** The renewal that the "my" tab opens carries the rented battery's number and type. */
    @Test
    fun renewalFromTheMyTabAsksForTheRentedBatterysCards() {
        val (main, my) = myTab()
        my.viewBinding.batteryImmediateRenewalTv.performClick()
        open<RenewBatteryActivity>(next(main, RenewBatteryActivity::class.java))
        until("cards asked for") { server.lastRequest("payVoucher/list") != null }
        val cards = server.lastRequest("payVoucher/list")!!
        // The cards are queried with the rented battery's number and type 3, read from the query
        // parameters of the request the my tab made.
        assertEquals(listOf("BT4820A0001", "3"), listOf("batteryNum", "largeTypeId").map { cards.param(it) })
    }
}
