/*
 * Robolectric tests that drive the wallet, withdraw, order, coupon and message screens against the
 * shared BackendStandIn server, then check both what the screens show and the requests that server
 * recorded. Each test starts logged in through the @Before step. The test opens an activity with
 * Robolectric, takes the intent it started with next(), and opens the target with open(). It waits
 * with shows() or idle() loops until text appears. It then reads recorded requests through
 * lastRequest or requests, and param or fieldString. The server, MMKV, ShadowToast and
 * ShadowDialog are shared state, so assertions rely on the most recent request, toast or dialog.
 */
package tie.battery.qi.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.baidu.location.LocationClient
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.R
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.message.MessageActivity
import tie.battery.qi.my.message.list.assistant.MesTypeNuclearBeeAssistantActivity
import tie.battery.qi.my.message.list.battery_swap.BatterySwapMessageActivity
import tie.battery.qi.my.message.list.order.OrderMesListActivity
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.my_order.fragment.OrderListFragment
import tie.battery.qi.my.my_order.fragment.order_info.OrderInfoActivity
import tie.battery.qi.my.my_order.MyOrderActivity
import tie.battery.qi.my.purse.PurseActivity
import tie.battery.qi.my.purse.billing_details.BillingDetailsActivity
import tie.battery.qi.my.purse.withdraw.WithdrawActivity
import tie.battery.qi.my.purse.withdraw.add_account.AddAccountActivity
import tie.battery.qi.my.purse.withdraw.cashoutlist.CashOutListActivity
import tie.battery.qi.my.purse.withdraw.initiate_withdraw.InitiateWithdrawActivity
import tie.battery.library_common.R as CommonR

/** Wallet and withdraw, orders, my coupons, messages and push. */
@RunWith(RobolectricTestRunner::class)
class WalletOrderMessageJobsTest {
    /**
     * One server instance serves every test; assertions read what it recorded through lastRequest
     * and requests.
     */
    private val server = BackendStandIn.shared()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test: reset comes first, so the token stored under "token_info" is the one
     * server.token() returns after the reset.
     */
    @Before
    fun login() {
        server.reset()
        MMkvUtil.encode("token_info", server.token())
    }

    /**
     * Each call drains the main looper ten times and sleeps 20 ms between drains, about 200 ms in
     * all, so other threads have time to post results before the next drain.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Walks the view tree depth first and keeps non-blank text of visible TextViews (EditText and
     * Button included). Visibility is checked first, so a hidden ViewGroup drops its whole
     * subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the activity's own window is read, so text in a dialog, which has its own window, is
     * never part of it.
     */
    private fun screen(a: Activity) = texts(a.window.decorView)

    /** Idles until the screen shows [text]. */
    private fun shows(a: Activity, text: String) {
        // Up to 300 idle() calls, about a minute of sleeps at worst. Matching is by substring, so
        // "RO" matches any text containing it. On failure the message lists everything on screen.
        repeat(300) {
            idle()
            if (screen(a).any { it.contains(text) }) return
        }
        throw AssertionError("\"$text\" not on screen: ${screen(a)}")
    }

    /**
     * setClass overwrites the component of an intent taken from next(), and setup() runs the
     * activity through create, start and resume.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * Pops the next started intent, so each intent can be taken only once and in start order. With
     * none started, the class-name check fails against null.
     */
    private fun next(a: Activity, cls: Class<*>): Intent {
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * Only rows already bound have a view holder; an unbound position makes the !! throw.
     */
    private fun row(a: Activity, list: Int, i: Int): View =
        a.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView

    /** Clicks the view [id] in the newest shown dialog that has it. */
    private fun dialogClick(id: Int) {
        // Dialogs are searched newest first and dismissed ones are skipped. firstNotNullOf throws
        // if no shown dialog has the id.
        val view = ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }
            .firstNotNullOf { it.window?.decorView?.findViewById<View>(id) }
        view.performClick()
        idle()
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    @Test
    fun walletFromMyTabShowsBalanceAndATransaction() {
        val main = openMain()
        main.switchTab(3)
        // Waits for this text so that the tab's data has loaded before the wallet entry is
        // clicked.
        shows(main, "BT4820A0001")
        click(main, R.id.purseLayout)
        val purse = open(PurseActivity::class.java, next(main, PurseActivity::class.java))
        assertEquals("10086", purse.intent.getStringExtra(PurseActivity.MEMBER_ID))
        shows(purse, "余额:1.28")
        assertEquals("1.28", purse.findViewById<TextView>(R.id.balance_tv).text.toString())
        // The month is sent as four digits, a dash and two digits.
        assertTrue(server.lastRequest("transactionLog")!!.param("date").matches(Regex("\\d{4}-\\d{2}")))
        row(purse, R.id.recycler_view, 0).performClick()
        val details = open(BillingDetailsActivity::class.java, next(purse, BillingDetailsActivity::class.java))
        shows(details, "-0.20")
        assertTrue(screen(details).any { it.startsWith("TX") })
    }

    @Test
    fun withdrawAddsAnAccountAndCashesOut() {
        // The wallet is opened directly with its three extras, without going through the main
        // screen.
        val purse = open(PurseActivity::class.java, Intent().putExtra(PurseActivity.CITY_CODE, "330100")
            .putExtra(PurseActivity.MEMBER_ID, "10086").putExtra(PurseActivity.PHONE_NUM, "13800138000"))
        shows(purse, "余额:1.28")
        click(purse, R.id.withdraw_money_btn)
        // The controller is kept so the screen can be paused and resumed later, as when returning
        // to it.
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java, next(purse, WithdrawActivity::class.java)).setup()
        val withdraw = screen.get()
        shows(withdraw, "13800138000")
        assertEquals("1.28", withdraw.findViewById<TextView>(R.id.balanceTv).text.toString())
        row(withdraw, R.id.recyclerView, 0).findViewById<View>(R.id.del_img).performClick()
        dialogClick(CommonR.id.right_tv)
        // Idles while the deleted number is still an exact text on screen, at most 300 rounds.
        repeat(300) { if (screen(withdraw).contains("13800138000")) idle() }
        assertEquals("2101", server.lastRequest("account/del")!!.param("id"))

        click(withdraw, R.id.add_acc_layout)
        val add = open(AddAccountActivity::class.java, next(withdraw, AddAccountActivity::class.java))
        type(add, R.id.name_ed, "李四")
        type(add, R.id.account_ed, "13900139000")
        click(add, R.id.save_btn)
        // Saving finishes the add-account screen, and the loop stops once it is finishing.
        repeat(100) { if (!add.isFinishing) idle() }
        assertEquals("13900139000", server.lastRequest("account/save")!!.fieldString("account"))
        screen.pause().resume() // back from the add-account screen
        shows(withdraw, "13900139000")

        click(withdraw, R.id.withdrawalRecordTv)
        // The record intent is popped now, because the cash-out later starts another activity and
        // next() takes intents in order.
        val records = next(withdraw, CashOutListActivity::class.java)
        // With the amount empty, a toast refuses and no cashOut request reaches the server.
        click(withdraw, R.id.immediateWithdrawalBtn) // no amount: refused
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastRequest("cashOut"))
        type(withdraw, R.id.withdrawalEd, "1.2")
        click(withdraw, R.id.immediateWithdrawalBtn)
        dialogClick(CommonR.id.right_tv)
        repeat(100) { if (!withdraw.isFinishing) idle() }
        val cash = server.lastRequest("cashOut")!!
        // The amount goes out in hundredths: 1.2 typed becomes "120". The account is 2102, not the
        // deleted 2101.
        assertEquals(listOf("120", "2102"), listOf(cash.fieldString("applyMoney"), cash.fieldString("accountId")))
        val started = open(InitiateWithdrawActivity::class.java, next(withdraw, InitiateWithdrawActivity::class.java))
        shows(started, "￥1.20")
        val list = open(CashOutListActivity::class.java, records)
        shows(list, "提现中")
        assertTrue(screen(list).contains("金额:1.20"))
    }

    /** An order awaiting payment, placed through the stand-in's own endpoint (as a rental would). */
    private fun placeUnpaidOrder() {
        // Posts "{}" to v2/order straight over HTTP with the token as a query parameter, bypassing
        // the app, and requires a 200 reply.
        val c = URL(server.baseUrl() + "v2/order?access_token=" + server.token()).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("{}".toByteArray()) }
        assertEquals(200, c.responseCode)
        c.disconnect()
    }

    @Test
    fun ordersListByTabAndOpenOneToPayAndCancel() {
        placeUnpaidOrder()
        val orders = open(MyOrderActivity::class.java)
        shows(orders, "RO")
        // The first tab's request carries no payStatus at all.
        assertNull(server.lastRequest("order/list")!!.param("payStatus"))
        orders.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Waits until the latest list request carries payStatus "1", the value the selected tab
        // sends.
        repeat(100) { if (server.lastRequest("order/list")!!.param("payStatus") != "1") idle() }
        // getInt defaults to -1, so a fragment without PAY_STATUS never matches.
        val unpaid = orders.supportFragmentManager.fragments
            .first { it.arguments?.getInt(OrderListFragment.PAY_STATUS, -1) == 1 }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        repeat(300) { if (unpaid.findViewHolderForAdapterPosition(0) == null) idle() }
        // Only texts containing "订单" followed by two spaces are compared, so the list must hold
        // exactly one order title.
        assertEquals(listOf("租电池订单  待支付"), texts(unpaid).filter { it.contains("订单  ") })
        unpaid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = open(OrderInfoActivity::class.java, next(orders, OrderInfoActivity::class.java))
        shows(info, "待支付")
        // The id comes from the detail request the info screen made, so later pay and cancel
        // requests are checked against it.
        val id = server.lastRequest("order")!!.param("id")

        click(info, R.id.tv_pay_order)
        dialogClick(CommonR.id.ali_pay_layout)
        repeat(100) { if (server.lastRequest("v2/order/pay") == null) idle() }
        assertEquals(id, server.lastRequest("v2/order/pay")!!.fieldString("orderId"))
        // Waits for any toast, at most 100 rounds.
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) idle() }
        assertEquals("支付已取消 (payment cancelled)", ShadowToast.getTextOfLatestToast()) // Alipay answered unpaid
        // The pay button stays visible because the payment was not completed.
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.tv_pay_order).visibility)

        click(info, R.id.tv_cancel_order)
        dialogClick(CommonR.id.right_tv)
        shows(info, "取消/过期")
        assertEquals(id, server.lastRequest("order/cancel")!!.fieldString("orderId"))
        // After cancelling, the pay button is gone.
        assertEquals(View.GONE, info.findViewById<View>(R.id.tv_pay_order).visibility)
    }

    private fun openMain(push: String? = null): MainActivity {
        // Location permissions, the first_read_location flag and a test location are set before
        // MainActivity starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        MMkvUtil.encode("first_read_location", true)
        LocationClient.setTestLocation(30.28, 120.16)
        // Uses the package's launch intent, so MainActivity starts as from the launcher. A push
        // payload rides along under "JMessageExtra".
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        push?.let { launch.putExtra("JMessageExtra", it) }
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    @Test
    fun myCouponsListTheUnusedOnesWhoseSumMainShows() {
        val main = openMain()
        main.switchTab(3)
        shows(main, "10元续租券包待使用")
        click(main, R.id.myCouponLayout)
        val coupons = open(MyCouponActivity::class.java, next(main, MyCouponActivity::class.java))
        shows(coupons, "满100减10元券")
        assertTrue(screen(coupons).contains("7天免租券"))
        // The coupon list is requested with status "1".
        assertEquals("1", server.lastRequest("v2/coupon/list")!!.param("status"))
    }

    @Test
    fun messagesByTypeAndAPushOpensItsList() {
        val main = openMain("""{"n_extras":{"messageType":"1"}}""")
        val badge = main.findViewById<TextView>(R.id.mesNumTv)
        // Idles until the badge reads "4", at most 300 rounds.
        repeat(300) { if (badge.text.toString() != "4") idle() }
        assertEquals("4", badge.text.toString()) // the unread messages of message/unreadCount
        // The push with messageType "1" makes MainActivity start the battery-swap list. Only the
        // intent is taken here; that activity is not opened.
        next(main, BatterySwapMessageActivity::class.java)

        val center = open(MessageActivity::class.java)
        shows(center, "服务升级通知")
        // Each entry must open its own list, show its title and not show the centre's notice.
        for ((entry, cls, title) in listOf(
            Triple(R.id.order_mes_layout, OrderMesListActivity::class.java, "租电订单支付成功"),
            Triple(R.id.battery_swap_message_layout, BatterySwapMessageActivity::class.java, "换电成功"),
            Triple(R.id.mes_type_nuclear_bee_assistant_layout, MesTypeNuclearBeeAssistantActivity::class.java, "套餐卡即将到期"))) {
            click(center, entry)
            val list = open(cls, next(center, cls))
            shows(list, title)
            assertTrue(screen(list).none { it == "服务升级通知" })
        }
        // The centre's own request carries "3", then the order, battery-swap and assistant lists
        // carry "0", "1" and "2" in click order.
        assertEquals(listOf("3", "0", "1", "2"), server.requests("message/member/list").map { it.param("messageType") })
        // a notice with a picture shows under its title
        server.answer("message/member/list", """{"pageResult":{"page":1,"size":10,"total":1,"dataList":[{"id":3005,
            "messageId":3005,"messageType":3,"title":"端午骑行节","subtitle":"租电即送5元换电券",
            "photo":"message/activity_dragon_boat.png","isRead":false,"createAt":"2026-06-19 10:00:00"}]}}""")
        // A new MessageActivity is opened after server.answer, because the one above has already
        // loaded its list.
        shows(open(MessageActivity::class.java), "端午骑行节")
    }
}
