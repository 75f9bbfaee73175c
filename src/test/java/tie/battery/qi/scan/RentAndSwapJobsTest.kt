/*
 * Tests the scan-driven jobs of the main screen: the real-name check, renting a battery from a
 * cabinet or battery code, swapping at a cabinet, and renting or renewing an e-bike. startMain()
 * launches the app logged in and located, and waits until the city code is set and the e-bike list
 * has been requested. scan() then drives the real scan screen by typing a code into its input
 * dialog and hands its result back to MainActivity. next() waits for a started activity, asserts
 * its class and returns it already set up and idled. Tests change server answers with answer()
 * before screens start, and read what the app sent through request(), which waits for the path to
 * be recorded.
 */
package tie.battery.qi.scan

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.Recorded
import com.alipay.face.api.ZIMFacade
import com.alipay.sdk.app.PayTask
import com.baidu.location.LocationClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.R
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.battery_info.buy_energy_packs.BuyEnergyPacksActivity
import tie.battery.qi.my.bicycle_info.BicycleInfoActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.scan.car_rental.CarRentalActivity
import tie.battery.qi.scan.change_battery.ChangeBatteryActivity
import tie.battery.qi.scan.battery_rental.BatteryRentalActivity
import tie.battery.qi.scan.sel_battery_model.SelBatteryModelActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

/** Real-name check, scan and rent a battery, swap a battery, rent an e-bike. */
@RunWith(RobolectricTestRunner::class)
class RentAndSwapJobsTest {
    private val server = BackendStandIn.shared()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * An empty first page. Given to battery/list, it leaves the member holding no battery, so a
     * cabinet code leads to renting. The swap tests keep the default list and reach
     * ChangeBatteryActivity.
     */
    private val noItems = """{"pageResult":{"page":1,"size":10,"total":0,"dataList":[]}}"""

    @Before
    fun reset() {
        server.reset()
        // Clears any queued face-check response, as setNextResult(null) does for Alipay.
        ZIMFacade.reset()
        PayTask.setNextResult(null)
    }

    /**
     * At most 600 rounds of idling and a 15 ms sleep, at least 9 s before the test fails.
     */
    private fun until(what: String, ok: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            Thread.sleep(15)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Waits until the path is recorded, then returns the latest request to it.
     */
    private fun request(path: String): Recorded {
        until(path) { server.lastRequest(path) != null }
        return server.lastRequest(path)!!
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(15) }

    /**
     * Unlike the wallet tests, blank texts are kept here.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Every click is followed by 20 idle rounds, so its immediate effects have run before the next
     * step.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /**
     * Shown dialogs newest first. Gives null while no showing dialog holds the id.
     */
    private fun dialogView(id: Int): View? =
        ShadowDialog.getShownDialogs().asReversed().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(id) }

    private fun clickInDialog(id: Int) {
        until("a dialog with its button") { dialogView(id) != null }
        dialogView(id)!!.performClick()
        idle()
    }

    /**
     * Peeks first, so waiting does not consume the start, then takes the Intent and builds the
     * activity it names.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        until("${cls.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The launcher, logged in, located in Hangzhou, with the member's data loaded. */
    private fun startMain(): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        MMkvUtil.encode("first_read_location", true)
        // The camera flag is set alongside the location flag, as the scan screen is opened from
        // here.
        MMkvUtil.encode("first_read_camera", true)
        MMkvUtil.encode("token_info", server.token())
        LocationClient.setTestLocation(30.28, 120.16)
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The city code and a locomotive/list request together mark the member's data as loaded.
        until("the member and the city") {
            controller.get().cityCode.isNotEmpty() && server.requests("locomotive/list").isNotEmpty()
        }
        idle()
        // The controller is returned, not the activity, so a test can pause and resume the main
        // screen.
        return controller
    }

    /** Opens the scan screen the way the main screen does, types the code and hands the result back. */
    private fun scan(main: MainActivity, code: String, open: () -> Unit = { main.click(R.id.scanLayout) }) {
        open()
        // Gives the Intent started for a result, which is handed back with the result below.
        val forResult = shadowOf(main).nextStartedActivityForResult
        val scan = Robolectric.buildActivity(ScanActivity::class.java, forResult.intent).setup().get()
        scan.click(R.id.code_input_layout)
        (dialogView(R.id.input_ed) as EditText).setText(code)
        clickInDialog(R.id.ok_btn)
        // After OK the scan screen must finish, or no result would be returned.
        assertTrue(scan.isFinishing)
        // Delivers the scan screen's own result code and data to the main screen, as if the user
        // had come back from it.
        shadowOf(main).receiveResult(forResult.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        idle()
    }

    @Test
    fun realNameCheckRefusesTheTypedNumberAndItsViewModelVerifies() {
        // Status 0 leaves the member without a real name, so the scan button asks for one instead
        // of scanning.
        server.realNameStatus(0)
        val main = startMain()
        main.get().click(R.id.scanLayout)
        // No scan screen was started for a result; a dialog showed instead.
        assertNull(shadowOf(main.get()).peekNextStartedActivityForResult())
        clickInDialog(R.id.right_tv)
        val realName = next(main.get(), RealNameActivity::class.java)
        realName.findViewById<EditText>(R.id.please_enter_your_real_name_ed).setText("张三")
        realName.findViewById<EditText>(R.id.please_enter_your_idNum_ed).setText("330106199001011234")
        realName.findViewById<CheckBox>(R.id.check_box).isChecked = true
        // The next face check answers 1000, the code this test treats as passed.
        ZIMFacade.setNextResponse(1000, "face check passed")
        // the code's ID pattern is given empty: it refuses every typed number and sends nothing
        realName.click(R.id.verification_information_tv)
        assertTrue(server.requests("member/rp/init").isEmpty())
        assertFalse(realName.isFinishing)
        // the screen's own ViewModel carries the rest: init, face check, describe, result
        realName.viewModel.memberRpInit(ZIMFacade.getMetaInfos(realName), "张三", "330106199001011234")
        // The real-name screen finishes once the verdict arrives.
        until("the verdict") { realName.isFinishing }
        val init = request("member/rp/init")
        assertEquals("330106199001011234", init.fieldString("certNo"))
        assertTrue(init.fieldString("metaInfo")!!.isNotEmpty())
        // The describe call names the certifyId the face check last used, which ties the result to
        // this check.
        assertEquals(ZIMFacade.getLastCertifyId(), request("member/rp/describe").fieldString("certifyId"))
        assertEquals(Activity.RESULT_OK, shadowOf(realName).resultCode)
        // back on the main screen the member is read again: now the scan screen opens
        main.pause().resume()
        // USER_INFO_DATA is global, so the member's auth flag turning 1 shows the main screen
        // re-read the member.
        until("the member again") { BaseApplication.USER_INFO_DATA?.member?.isAuth == 1 }
        main.get().click(R.id.scanLayout)
        assertEquals(ScanActivity::class.java.name,
            shadowOf(main.get()).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun cabinetCodeRentsABatteryAndAnUnpaidOrderIsCancelled() {
        server.answer("battery/list", noItems)
        val main = startMain().get()
        scan(main, "CAB330100001")
        val models = next(main, SelBatteryModelActivity::class.java)
        assertEquals("CAB330100001", request("v2/cabinet/scanRent").fieldString("cabinetNumber"))
        val list = models.findViewById<RecyclerView>(R.id.recycler_view)
        // At least two model rows must be laid out before their texts are read.
        until("the battery models") { list.childCount >= 2 }
        assertTrue(texts(list).containsAll(listOf("48V20Ah", "60V24Ah")))
        list.getChildAt(0).findViewById<View>(R.id.go_to_rent_electricity_tv).performClick()
        val rental = next(models, BatteryRentalActivity::class.java)
        // The card bought earlier shows as 30天 before a package is picked.
        until("the package card bought before") { rental.text(R.id.purchased_package_tv) == "30天" }
        rental.findViewById<RecyclerView>(R.id.unlimited_power_change_package_rv).getChildAt(0).performClick()
        until("the package's coupons") { rental.text(R.id.coupon_tv) == "7天免租券" }
        // The total is 199.00 once the package and its coupon apply.
        assertEquals("199.00", rental.text(R.id.total_tv))
        rental.findViewById<CheckBox>(R.id.check_box).isChecked = true
        rental.click(R.id.immediate_payment_btn)
        clickInDialog(R.id.left_tv) // pay on rather than use the card already bought
        clickInDialog(R.id.ali_pay_layout)
        val result = next(rental, PaymentResultActivity::class.java)
        val pack = request("v3/payVoucher/main/order")
        // Package 301, payChannel 2 for Alipay, coupon 9002.
        assertEquals(listOf("301", "2", "9002"), listOf("id", "payChannel", "couponId").map { pack.fieldString(it) })
        val deposit = request("v2/order")
        assertEquals("BT4820A0002", deposit.fieldString("batteryNumber"))
        // The deposit order for the chosen battery goes out with authOrder 1.
        assertEquals("1", deposit.fieldString("authOrder"))
        // No Alipay result was queued in this test, since @Before set it to null, and the result
        // screen reports the rental failed.
        assertEquals("租赁失败", result.text(R.id.pay_status_tv))
        assertEquals("BT4820A0002", result.text(R.id.the_purchased_package_tv))
        // The ORDER_ID default of 0 is never a real id, so a positive value proves an id was
        // passed.
        val orderId = result.intent.getIntExtra(PaymentResultActivity.ORDER_ID, 0)
        assertTrue(orderId > 0)
        // The left button cancels the unpaid order and closes the screen.
        result.click(R.id.left_btn)
        until("the cancel") { result.isFinishing }
        assertEquals(orderId.toString(), request("order/cancel").fieldString("orderId"))
    }

    @Test
    fun aCodeOfSpacesIsHandedOnAsTyped() {
        server.answer("battery/list", noItems)
        val main = startMain().get()
        scan(main, "   ")
        next(main, SelBatteryModelActivity::class.java)
        // The code is sent unchanged, with its spaces, and not trimmed.
        assertEquals("   ", request("v2/cabinet/scanRent").fieldString("cabinetNumber"))
        assertFalse(main.isFinishing)
    }

    @Test
    fun aVendorLinkWithoutItsNumberAsksForAProperCode() {
        val main = startMain().get()
        // A vendor link without its number is refused with a toast, and the main screen stays
        // open.
        scan(main, "https://www.app-vendor.example/c?CAB330100001")
        assertEquals("请扫描正确二维码", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun aCabinetWithoutBatteriesLeavesTheAgentsPackageAnEmptyList() {
        server.answer("v2/cabinet/scanRent", """{"cabinetNum":"CAB330100001","list":[]}""")
        // No startMain() here, so the token is stored by hand.
        MMkvUtil.encode("token_info", server.token())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelBatteryModelActivity.start(host, "CAB330100001", "330100", 301, 7, 0, 0) // a package of agent 7
        val models = next(host, SelBatteryModelActivity::class.java)
        request("v2/cabinet/scanRent")
        idle()
        assertFalse(models.isFinishing)
        // An empty cabinet still keeps the screen open, with an adapter of no items.
        assertEquals(0, models.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun batteryCodeOpensTheRentalOfThatBattery() {
        server.answer("battery/list", noItems)
        val main = startMain().get()
        scan(main, "https://www.app-vendor.example/b?number=BT6024A0007")
        val rental = next(main, BatteryRentalActivity::class.java)
        assertEquals("BT6024A0007", request("battery").param("batteryNumber"))
        // The battery number from the code reaches the rental screen as its BATTERY_NUM extra.
        assertEquals("BT6024A0007", rental.intent.getStringExtra(BatteryRentalActivity.BATTERY_NUM))
        assertEquals("60V24Ah", rental.text(R.id.battery_type_tv))
        // This model's packages are looked up with type 4; the 48V battery of the my-tab test uses
        // 3.
        assertEquals("4", request("v2/payVoucher/main/list").param("largeTypeId"))
    }

    @Test
    fun cabinetCodeWhileHoldingABatterySwapsIt() {
        val main = startMain().get()
        scan(main, "CAB330100002")
        val swap = next(main, ChangeBatteryActivity::class.java)
        val scanned = request("cabinet/scan")
        assertEquals("CAB330100002", scanned.fieldString("cabinetNumber"))
        // A member holding battery 5001 sends it with the cabinet, which leads to a swap rather
        // than a rental.
        assertEquals("5001", scanned.fieldString("batteryId"))
        until("the swap to finish") { swap.text(R.id.rentalCompletedTv) == "换电完成，点击返回首页" }
        // The status polling uses the operation number the scan returned, which starts with OP.
        assertTrue(request("cabinet/status").param("opNo")!!.startsWith("OP"))
        swap.click(R.id.kcObtainsPowerTv)
        // Taking power opens a grid in the same cabinet.
        assertEquals("CAB330100002", request("grid/open").fieldString("cabinetNumber"))
        clickInDialog(R.id.right_tv)
        assertTrue(swap.isFinishing)
    }

    @Test
    fun swapAsksToConfirmWeakerBatteriesAndSendsToEnergyPacksWithoutEnergy() {
        // Status 1 in the scan answer makes the swap ask for confirmation first.
        server.answer("cabinet/scan", """{"gridNum":5,"opNo":"OP-WEAK-1","battery":"BT4820A0001","status":1}""")
        val main = startMain().get()
        scan(main, "CAB330100001")
        val swap = next(main, ChangeBatteryActivity::class.java)
        clickInDialog(R.id.right_tv)
        // The confirmation carries the operation number from that answer.
        assertEquals("OP-WEAK-1", request("cabinet/replace/confirm").fieldString("opNo"))
        until("the swap to finish") { swap.text(R.id.rentalCompletedTv) == "换电完成，点击返回首页" }

        // With both energies at 0.0, the second scan's dialog sends the member to buy energy
        // packs.
        server.energy(0.0, 0.0)
        scan(main, "CAB330100001")
        clickInDialog(R.id.right_tv)
        val buy = next(main, BuyEnergyPacksActivity::class.java)
        // The current energy is passed on as "0.0", the value just set.
        assertEquals("0.0", buy.intent.getStringExtra(BuyEnergyPacksActivity.CURRENT_PAY_VOUCHER_ENERGY))
    }

    @Test
    fun locomotiveCodeRentsAnEBike() {
        server.answer("locomotive/list", noItems)
        val main = startMain().get()
        main.switchTab(MainActivity.TAB_MY)
        idle()
        // The e-bike code is opened from the my tab's e-bike scan button, not the main scan
        // button.
        scan(main, "https://www.app-vendor.example/l?number=EB330100002") { main.click(R.id.scanCarRentalTv) }
        val rental = next(main, CarRentalActivity::class.java)
        assertEquals("EB330100002", request("locomotive").param("locomotiveNumber"))
        until("the coupons") { rental.text(R.id.couponTv) == "满100减10元券" }
        // Unit price 299.00 minus the 10 yuan coupon gives the total of 289.00.
        assertEquals(listOf("EB330100002", "299.00元", "289.00"),
            listOf(R.id.motorcycleNumTv, R.id.unitPriceTv, R.id.totalTv).map { rental.text(it) })
        rental.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        rental.click(R.id.immediatePaymentBtn)
        PayTask.setNextResult(mapOf("resultStatus" to "9000", "memo" to "", "result" to "")) // Zhima credit passes
        clickInDialog(R.id.ali_pay_layout)
        val result = next(rental, PaymentResultActivity::class.java)
        // The posted order, not a later GET on the same path.
        val order = server.requests("order").last { it.method == "POST" }
        assertEquals("9001", order.fieldString("locomotiveCouponId"))
        assertEquals("1", order.fieldString("authOrder"))
        val orderId = result.intent.getIntExtra(PaymentResultActivity.ORDER_ID, 0).toString()
        // The auth and pay requests name the same order that the result screen received.
        assertEquals(orderId, request("order/auth").fieldString("orderId"))
        assertEquals(orderId, request("order/pay").fieldString("orderId"))
        assertEquals("租赁失败", result.text(R.id.pay_status_tv)) // the rent itself is left unpaid
    }

    @Test
    fun bicycleInfoShowsTheRentedEBikeAndRenewsIt() {
        val main = startMain().get()
        main.switchTab(MainActivity.TAB_MY)
        idle()
        main.click(R.id.bicycleLayout)
        val info = next(main, BicycleInfoActivity::class.java)
        // The e-bike screen asks for the rented e-bike by id 6001.
        assertEquals("6001", request("locomotive").param("locomotiveId"))
        until("the e-bike") { info.text(R.id.vehicle_number_tv) == "EB330100001" }
        assertEquals(listOf("LVEB2025ZJ000001", "租赁中"), listOf(R.id.frame_number_tv, R.id.status_tv).map { info.text(it) })
        info.click(R.id.re_let_tv)
        val renewal = next(info, CarRentalActivity::class.java)
        until("the e-bike") { renewal.text(R.id.motorcycleNumTv) == "EB330100001" }
        // Renewing an e-bike already rented shows no deposit section.
        assertFalse(renewal.findViewById<View>(R.id.depositServiceLayout).isShown)
        renewal.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        renewal.click(R.id.immediatePaymentBtn)
        clickInDialog(R.id.ali_pay_layout)
        val result = next(renewal, PaymentResultActivity::class.java)
        assertEquals("EB330100001", request("renewal").fieldString("locomotiveNumber"))
        // No Alipay result was queued, and the result screen reports the renewal failed.
        assertEquals("续租失败", result.text(R.id.pay_status_tv))
    }
}
