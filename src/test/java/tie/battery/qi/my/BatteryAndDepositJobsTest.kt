/*
 * Covers battery info with ring and store return, energy-pack purchase through Alipay and WeChat
 * Pay, storing and releasing a battery at a cabinet, and refunding the deposit. Each test moves
 * screen to screen by opening the intent the previous screen started, and waits on visible texts
 * or toasts. It then checks the fields of `server`'s recorded requests.
 */
package tie.battery.qi.my

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import com.alipay.sdk.app.PayTask
import com.baidu.location.LocationClient
import com.tencent.mm.opensdk.modelpay.PayResp
import deposit.DepositRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tie.battery.qi.R
import tie.battery.qi.home.HomeFragment
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.battery_info.buy_energy_packs.BuyEnergyPacksActivity
import tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record.PurchaseRecordActivity
import tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record.PurchaseRecordInfoActivity
import tie.battery.qi.my.deposit.confirm_storage.ConfirmStorageActivity
import tie.battery.qi.my.deposit.depositing.DepositIngActivity
import tie.battery.qi.my.deposit.my_deposit.MyDepositActivity
import tie.battery.qi.my.deposit.release.ConfirmReleaseOfDepositActivity
import tie.battery.qi.my.deposit.release.release_storage.ReleaseStorageActivity
import tie.battery.qi.my.deposit_management.DepositManagementActivity
import tie.battery.qi.my.deposit_management.refund_deposit_response.RefundDepositResponseActivity
import tie.battery.qi.my.deposit_management.refund_the_deposit.RefundTheDepositActivity
import tie.battery.qi.wxapi.WXPayEntryActivity

/** Battery info, energy packs, store and release a battery, refund the deposit. */
@RunWith(RobolectricTestRunner::class)
class BatteryAndDepositJobsTest : JobScreens() {
    @Test
    fun batteryInfoRingsAndReturnsTheBatteryAtAStore() {
        val info = batteryInfo()
        sees(info, "86%")
        // Ringing posts battery/ring with the battery id, and the success toast confirms the reply
        // arrived.
        info.viewBinding.ringTv.performClick()
        until("rung") { ShadowToast.getTextOfLatestToast() == "呼叫成功，请留意电池提示音" }
        assertEquals("5001", server.lastRequest("battery/ring")!!.fieldString("batteryId"))
        info.viewBinding.surrenderOfTenancyTv.performClick()
        // Choosing the store return shows a code. It is kept so it can be compared with the code
        // sent to battery/return/check.
        click(info, "网点退租")
        sees(info, "您的退租码为：")
        val shown = texts(info).first { it.startsWith("您的退租码为：") }
        click(info, "我已归还")
        next(info, MainActivity::class.java)
        assertEquals("退租成功", ShadowToast.getTextOfLatestToast())
        // The displayed line contains the very code the server was asked to check.
        assertTrue(shown.contains(server.lastRequest("battery/return/check")!!.param("code")!!))
    }

    @Test
    fun buyAnEnergyPackAndReadItsPurchaseRecord() {
        val host = host()
        // `start` makes `host` start the purchase screen. The next line opens that recorded
        // intent.
        BuyEnergyPacksActivity.start(host, "12.5", "3.0", null)
        val buy = open<BuyEnergyPacksActivity>(next(host, BuyEnergyPacksActivity::class.java))
        // Picking 30 shows ￥26.90 as the price.
        click(buy, "30")
        sees(buy, "￥26.90")
        buy.viewBinding.checkBox.isChecked = true
        buy.viewBinding.immediatePaymentBtn.performClick()
        // The Alipay result is set before the Alipay option is chosen, so it is ready when the
        // screen pays.
        PayTask.setNextResult(paid)
        click(buy, R.id.ali_pay_layout)
        sees(buy, "您已成功购买30能量点")
        // The order id sent is "1302".
        assertEquals("1302", server.lastRequest("lanraNorOrder")!!.fieldString("id"))
        buy.viewBinding.purchaseRecordTv.performClick()
        val records = open<Activity>(next(buy, PurchaseRecordActivity::class.java))
        click(records, "10.0能量点/9.9元")
        sees(open(next(records, PurchaseRecordInfoActivity::class.java)), "￥9.90")
    }

    @Test
    fun weChatPayResultComesBackThroughWxPayEntry() {
        val host = host()
        BuyEnergyPacksActivity.start(host, "12.5", "3.0", null)
        val buy = open<BuyEnergyPacksActivity>(next(host, BuyEnergyPacksActivity::class.java))
        click(buy, "30")
        buy.viewBinding.checkBox.isChecked = true
        buy.viewBinding.immediatePaymentBtn.performClick()
        // WeChat Pay sends payChannel "1" in the order request.
        click(buy, R.id.wx_pay_layout)
        until("ordered") { server.lastRequest("lanraNorOrder") != null }
        assertEquals("1", server.lastRequest("lanraNorOrder")!!.fieldString("payChannel"))
        // Handing errCode 0 to WXPayEntryActivity is what lets the purchase screen show success.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        sees(buy, "您已成功购买30能量点")
    }

    @Test
    fun storeTheBatteryFromTheMyTab() {
        val (main, my) = myTab()
        my.viewBinding.otherServiceBatteryStorageLayout.performClick()
        // The storage entry shows a confirm button, and pressing it leads to the cabinet scan.
        click(main, R.id.confirmed_return_btn)
        scanCabinet(main, "CAB330100001")
        val confirm = open<ConfirmStorageActivity>(next(main, ConfirmStorageActivity::class.java))
        confirm.viewBinding.confirmStorageBtn.performClick()
        val storing = open<DepositIngActivity>(next(confirm, DepositIngActivity::class.java))
        until("cabinet opened") { ShadowToast.getTextOfLatestToast() == "柜门打开成功" }
        val open = server.lastRequest("cabinet/scanTemp")!!
        // The scan request carries both the scanned cabinet and battery "5001".
        assertEquals(listOf("CAB330100001", "5001"), listOf("cabinetNumber", "batteryId").map { open.fieldString(it) })
        storing.viewBinding.confirmStorageBtn.performClick()
        sees(storing, "寄存成功，请点击确定返回首页")
        // back on the home tab, located nearer the second cabinet: the stored battery's row, whose
        // storage info opens My deposit, which navigates to that cabinet at its Baidu coordinates
        LocationClient.setTestLocation(30.30, 120.16)
        // A new MainActivity, created after the position moved to 30.30, 120.16.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewBinding.storageInfoTv
        until("storage row") { row.isShown }
        row.performClick()
        val deposit = open<MyDepositActivity>(next(home, MyDepositActivity::class.java))
        // Installing the package makes a Baidu Map choice available in the navigation picker.
        shadowOf(deposit.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        val baidu = tie.battery.library_common.R.id.baidu_map_tv
        // Clicks repeatedly until the picker shows the Baidu option, since the nearest cabinet
        // loads asynchronously.
        until("nearest cabinet") {
            deposit.viewBinding.goToTheNavigationBatteryExchangeCabinetLayout.performClick()
            views(deposit).any { it.id == baidu }
        }
        click(deposit, baidu)
        // The navigation URI carries the cabinet at 30.2883, 120.149, followed by "|".
        assertTrue(shadowOf(deposit).nextStartedActivity.dataString!!.contains("latlng:30.2883,120.149|"))
    }

    @Test
    fun releaseTheStoredBatteryAtACabinet() {
        // Puts a battery into storage on the server directly, so this test starts from the stored
        // state.
        runBlocking { DepositRepository().cabinetScanTemp("CAB330100001", "5001") } // stored as above
        val info = batteryInfo()
        click(info, "已寄存")
        val deposit = open<MyDepositActivity>(next(info, MyDepositActivity::class.java))
        deposit.viewBinding.scanConfirmReleaseDepositLayout.performClick()
        scanCabinet(deposit, "CAB330100002")
        val confirm = open<ConfirmReleaseOfDepositActivity>(next(deposit, ConfirmReleaseOfDepositActivity::class.java))
        sees(confirm, "￥0.00")
        confirm.viewBinding.confirmReleaseBtn.performClick()
        val release = open<Activity>(next(confirm, ReleaseStorageActivity::class.java))
        sees(release, "取电完成，点击返回首页")
        assertEquals("CAB330100002", server.lastRequest("cabinet/scanRelief")!!.fieldString("cabinetNumber"))
        // With ￥0.00 shown, the release request carries no payMethod.
        assertEquals(null, server.lastRequest("cabinet/scanRelief")!!.fieldString("payMethod"))
        // after a failed payment no battery list is fetched, so the failure stays on the screen
        val lists = server.requests("battery/list").size
        // Opened with SUCCESS false to show the failure state.
        val failed = open<Activity>(Intent(host(), ReleaseStorageActivity::class.java).putExtra(ReleaseStorageActivity.SUCCESS, false))
        val opened = System.currentTimeMillis()
        // Waits more than 4 s of real time so that a reload after 3 s would already have happened.
        until("the reload's 3 s and more") { System.currentTimeMillis() - opened > 4000 }
        assertEquals(lists, server.requests("battery/list").size)
        sees(failed, "解除失败，请重试或联系客服")
    }

    @Test
    fun refundTheBatteryDeposit() {
        val host = host()
        DepositManagementActivity.start(host, "500.0", "0.0", "BT4820A0001", null)
        val manage = open<DepositManagementActivity>(next(host, DepositManagementActivity::class.java))
        // The deposit passed as "500.0" is shown as 500.00.
        sees(manage, "500.00")
        manage.viewBinding.refundBtn.performClick()
        val refund = open<RefundTheDepositActivity>(next(manage, RefundTheDepositActivity::class.java))
        sees(refund, "￥500.00")
        refund.viewBinding.refundBtn.performClick()
        click(refund, "同意退押")
        val result = open<Activity>(next(refund, RefundDepositResponseActivity::class.java))
        sees(result, "退押成功")
        // The refund request names order refund "1901".
        assertEquals("1901", server.lastRequest("order/refund")!!.fieldString("orderRefundId"))
    }
}
