/*
 * Runs the points, voucher and power-bank screens as real activities under Robolectric against
 * BackendStandIn.shared(), which setUp resets and takes a token from. Tests open a screen and wait
 * with until for what the server's answers should show. They act through clicks on views and
 * showing dialogs, and follow started intents to the next screen. The server's recorded requests
 * then confirm what was sent. Calendar writes go to the Calendars provider, which one test
 * registers.
 */
package tie.battery.qi.home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendStandIn
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.runBlocking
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
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.R
import tie.battery.qi.home.daily_check_in.DailyCheckInActivity
import tie.battery.qi.home.point_order.PointOrderActivity
import tie.battery.qi.home.point_order.PointOrderDetailActivity
import tie.battery.qi.home.points_mall.PointsMallActivity
import tie.battery.qi.home.points_mall.PointsMallDetailActivity
import tie.battery.qi.home.power_bank.PowerBankActivity
import tie.battery.qi.home.power_bank.my_card.MyPowerBankActivity
import tie.battery.qi.home.power_bank.my_card.fragment.info.PowerBankInfoActivity
import tie.battery.qi.home.vouchers.PleasantlySurprisedVouchersActivity
import tie.battery.qi.home.vouchers.details.VoucherDetailsActivity
import tie.battery.qi.home.vouchers.purchase_record.CouponPurchaseRecordActivity
import tie.battery.qi.home.vouchers.purchase_record.details.CouponOrderDetailsActivity
import tie.battery.qi.main.MainActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity
import tie.battery.library_common.R as CR

/** Daily check-in, points mall and orders, limited-time vouchers, power-bank vouchers. */
@RunWith(RobolectricTestRunner::class)
class PointsAndVoucherJobsTest {
    private val server = BackendStandIn.shared()
    /**
     * A getter, so each use asks Robolectric for the current application instead of keeping one
     * from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        // Tests that pay without setting a result run with null here; only the energy-pack test
        // sets the result that leads to the paid path.
        PayTask.setNextResult(null)
        MMkvUtil.encode("token_info", server.token())
        // These screens are opened directly, without the main screen, so the city is put on
        // MainActivity beforehand.
        MainActivity.setCityCode("330100")
        MainActivity.setCityName("杭州市")
    }

    /**
     * Polls up to 400 times, running the main looper and then checking cond with 15 ms pauses.
     * That is about six seconds before it fails and names what never happened.
     */
    private fun until(what: String, cond: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(15) }
        throw AssertionError("never: $what")
    }

    /**
     * setup takes the activity through create, start and resume with the given intent.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    /**
     * Visible views in pre-order, each parent before its children; a view that is not VISIBLE
     * drops its whole subtree.
     */
    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Showing dialogs newest first, so inDialog finds an id in the latest dialog before older
     * ones.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView }

    /**
     * firstNotNullOf throws when no showing dialog has the id.
     */
    private fun inDialog(id: Int): View = dialogs().firstNotNullOf { it.findViewById<View>(id) }

    /**
     * Takes the first visible TextView with exactly this text and climbs from it, itself included,
     * to the nearest view with a click listener; the test fails if there is none.
     */
    private fun click(root: View, text: String) {
        var v: View? = views(root).first { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Only attached children are searched, so the row must already be laid out.
     */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    @Test
    fun dailyCheckInSignsTodayClaimsATaskAndShowsTheJournal() {
        val screen = open(DailyCheckInActivity::class.java)
        val b = screen.viewBinding
        // Starts at 320 points with six day cells.
        until("points center") { b.pointTv.text == "320" && b.signDaysRv.childCount == 6 }
        // Pressing the button in child 2 signs and adds 5 points, 320 to 325, with exactly one
        // sign request.
        b.signDaysRv.getChildAt(2).findViewById<View>(R.id.actionBtn).performClick()
        until("signed") { b.pointTv.text == "325" }
        assertEquals(1, server.requests("points/doSign").size)
        assertTrue(dialogs().any { texts(it).contains("签到成功，获得5积分") })

        // Claiming the task adds 20 more, 325 to 345, matching the +20 the journal later lists;
        // the claim request carries growthType 4.
        row(b.recyclerView, "租电福利").findViewById<View>(R.id.actionBtn).performClick()
        until("claimed") { b.pointTv.text == "345" }
        assertEquals("4", server.lastRequest("points/receivePoints")!!.fieldString("growthType"))

        b.pointsDetailLayout.performClick()
        val journal = follow(screen, PointOrderActivity::class.java)
        // containsAll allows any order, but both entries and both amounts must be shown.
        until("journal") { texts(journal.window.decorView).containsAll(listOf("每日签到", "+5", "租电福利", "+20")) }
    }

    @Test
    fun pointsMallOrderForPointsAndCashStaysUnpaidAndIsCancelled() {
        val mall = open(PointsMallActivity::class.java)
        until("mall") { mall.viewBinding.headerPointsTv.text == "320" && texts(mall.window.decorView).contains("10度能量包") }
        click(mall.window.decorView, "10度能量包")
        val detail = follow(mall, PointsMallDetailActivity::class.java)
        // The summary joins the points part and the cash part; with cash due, the action leads to
        // a payment choice dialog.
        until("detail") { detail.viewBinding.detailPaySummaryTv.text == "150积分 + ￥1.0" }
        detail.viewBinding.detailActionTv.performClick()
        // Choosing Alipay with no pay result set leaves the order unpaid, and a dialog with
        // message_tv appears.
        inDialog(CR.id.ali_pay_layout).performClick()
        until("unpaid") { dialogs().any { it.findViewById<View>(CR.id.message_tv) != null } }
        assertEquals("2", server.lastRequest("points/validateAndCreateOrder")!!.fieldString("payChannel"))

        mall.viewBinding.pointOrderEntryTv.performClick()
        val orders = follow(mall, PointOrderActivity::class.java)
        until("orders") { texts(orders.window.decorView).contains("待支付") }
        // Opens the first order whose status text is the unpaid one.
        click(orders.window.decorView, "待支付")
        val info = follow(orders, PointOrderDetailActivity::class.java)
        until("order detail") { info.viewBinding.cancelPayBtn.visibility == View.VISIBLE }
        info.viewBinding.cancelPayBtn.performClick()
        // right_tv confirms the cancel dialog; afterwards the cancel button hides and exactly one
        // cancel request has gone out.
        inDialog(CR.id.right_tv).performClick()
        until("cancelled") { info.viewBinding.cancelPayBtn.visibility == View.GONE }
        assertTrue(texts(info.window.decorView).contains("已取消"))
        assertEquals(1, server.requests("points/cancelOrder").size)
    }

    @Test
    fun pointsMallEnergyPackPaidShowsItsAmountInTheSuccessDialog() {
        val mall = open(PointsMallActivity::class.java)
        until("mall") { texts(mall.window.decorView).contains("10度能量包") }
        click(mall.window.decorView, "10度能量包")
        val detail = follow(mall, PointsMallDetailActivity::class.java)
        until("detail") { detail.viewBinding.nameTv.text == "10度能量包" }
        detail.viewBinding.detailActionTv.performClick()
        // The result is set after the pay dialog opens but before Alipay is chosen.
        PayTask.setNextResult(mapOf("resultStatus" to "9000", "memo" to "", "result" to ""))
        inDialog(CR.id.ali_pay_layout).performClick()
        until("success") { dialogs().any { it.findViewById<TextView>(CR.id.success_message_tv)?.isShown == true } }
        val message = inDialog(CR.id.success_message_tv) as TextView
        // The message is the formatted string with 10 as its argument; the next check makes sure
        // that argument reaches the text.
        assertEquals(app.getString(CR.string.points_redeem_success_energy, 10), message.text.toString())
        assertTrue(message.text.contains("10")) // the redeemed amount, 10 kWh
    }

    @Test
    fun limitedTimeVoucherIsReservedBoughtUnpaidAndItsOrderCancelled() {
        // Registers Calendars under the calendar authority, so the reservation's content-resolver
        // calls reach it.
        Robolectric.setupContentProvider(Calendars::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        val intent = Intent(app, PleasantlySurprisedVouchersActivity::class.java).putExtra("isAuth", 1)
        val screen = open(PleasantlySurprisedVouchersActivity::class.java, intent)
        val b = screen.viewBinding
        until("lists") { b.limitedTimeRvLayout.childCount > 0 && texts(b.viewPager).contains("换电券限时抢") }

        // Tab 1 lists the upcoming vouchers, whose button reserves.
        b.tabLayout.getTabAt(1)!!.select()
        until("upcoming") { texts(b.limitedTimeRvLayout).contains("预约") }
        b.limitedTimeRvLayout.getChildAt(0).findViewById<View>(R.id.btn).performClick()
        // runBlocking because the DAO call suspends; reserving must leave exactly one row, for
        // coupon 501.
        until("reserved") { runBlocking { BaseApplication.getDatabase().calendarEventDao().getEvent() }!!.map { it.couponId } == listOf(501) }

        click(b.viewPager, "换电券限时抢")
        assertEquals("换电券限时抢", follow(screen, VoucherDetailsActivity::class.java).viewBinding.titleTv.text.toString())

        b.purchaseRecordTv.performClick()
        val records = follow(screen, CouponPurchaseRecordActivity::class.java)
        val rv = records.viewBinding.recyclerView
        // An itemCount above 2 means the records have loaded; scrollToPosition then makes sure row
        // 1 is bound before it is clicked.
        until("records") { rv.adapter!!.itemCount > 2 }
        rv.scrollToPosition(1)
        until("unpaid order") { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val order = follow(records, CouponOrderDetailsActivity::class.java)
        until("order") { order.viewBinding.paymentStatusTv.text == "待支付" }
        order.viewBinding.tvCancelOrder.performClick()
        inDialog(CR.id.right_tv).performClick()
        until("cancelled") { order.viewBinding.paymentStatusTv.text == "已取消/过期" }

        // The first screen is still alive under the later ones. Its buy button orders activity
        // 501, and with no pay result set the screen still opens the payment result and finishes.
        views(b.viewPager).first { it.id == R.id.btn && (it as TextView).text == "立即抢购" }.performClick()
        inDialog(CR.id.ali_pay_layout).performClick()
        until("result") { screen.isFinishing }
        assertEquals(PaymentResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("501", server.lastRequest("validateAndCreateOrder")!!.fieldString("activityId"))
    }

    @Test
    fun vouchersScreenRecreatedRefreshesAndBuysFromItsPages() {
        val intent = Intent(app, PleasantlySurprisedVouchersActivity::class.java).putExtra("isAuth", 1)
        val controller = Robolectric.buildActivity(PleasantlySurprisedVouchersActivity::class.java, intent).setup()
        until("pages") { texts(controller.get().viewBinding.viewPager).contains("换电券限时抢") }
        // recreate rebuilds the activity as a configuration change does; the new instance must
        // load its pages again.
        controller.recreate()
        val screen = controller.get()
        until("pages again") { texts(screen.viewBinding.viewPager).contains("换电券限时抢") }
        val lists = server.requests("getLimitedTimeActivityList").size
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it
        // directly triggers a refresh without a drag.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(screen.viewBinding.swLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // One refresh must send two list requests: one for the list and one for the current tab's
        // page.
        until("the list and the tab's page reloaded") { server.requests("getLimitedTimeActivityList").size == lists + 2 }
        until("pages reloaded") { texts(screen.viewBinding.viewPager).contains("换电券限时抢") }
        views(screen.viewBinding.viewPager).first { it.id == R.id.btn && (it as TextView).text == "立即抢购" }.performClick()
        inDialog(CR.id.ali_pay_layout).performClick()
        until("ordered") { server.lastRequest("validateAndCreateOrder") != null }
    }

    @Test
    fun powerBankCardIsShownActivatedAndBoughtUnpaid() {
        val intent = Intent(app, PowerBankActivity::class.java).putExtra("isAuth", 1)
        val screen = open(PowerBankActivity::class.java, intent)
        val b = screen.viewBinding
        until("cards") { b.countTv.text == "1" && b.priceTv.text == "2.0元" }
        b.myPowerBankTv.performClick()
        val mine = follow(screen, MyPowerBankActivity::class.java)
        // Looked up on every call instead of being held.
        val list = { mine.findViewById<RecyclerView>(R.id.recyclerView) }
        until("my cards") { texts(list()).contains("2小时/次") }
        list().getChildAt(0).performClick()
        val info = follow(mine, PowerBankInfoActivity::class.java)
        // The card reads as not activated while its order is paid.
        until("card info") { info.viewBinding.activationStatusTv.text == "未激活" }
        assertEquals("已支付", info.viewBinding.orderStatusTv.text.toString())
        list().getChildAt(0).findViewById<View>(R.id.activateImmediatelyBtn).performClick()
        // After activation the list no longer shows the card's line; the request names voucher
        // 1201.
        until("activated") { server.requests("powerbankVoucher/activate").size == 1 && !texts(list()).contains("2小时/次") }
        assertEquals("1201", server.lastRequest("powerbankVoucher/activate")!!.param("voucherId"))

        b.checkBox.isChecked = true
        b.immediatePaymentBtn.performClick()
        inDialog(CR.id.ali_pay_layout).performClick()
        until("result") { screen.isFinishing }
        assertEquals(PaymentResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The order request carries the card id 1101.
        assertEquals("1101", server.lastRequest("powerbankVoucher/order")!!.fieldString("id"))
    }

    /** The device's calendar: one calendar; an inserted row gets id 7. */
    class Calendars : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(1L)) }
        /**
         * The values are ignored, and the answer is the given uri with 7 appended.
         */
        override fun insert(u: Uri, v: ContentValues?): Uri = ContentUris.withAppendedId(u, 7)
        override fun getType(u: Uri): String? = null
        /**
         * delete and update change nothing and report zero rows.
         */
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
