/*
 * Drives the app's account screens under Robolectric against the shared `server` object and checks
 * both what each screen shows and the requests it sends. Before each test, the server is reset and
 * a new token is stored under "token_info" in MMKV, so screens act as logged in unless a test
 * clears it. The helpers launch an activity, follow the intent another activity started, click,
 * and confirm the latest dialog. Each of them drains the main looper afterwards, because replies
 * land on other threads before they are posted back. Assertions read recorded requests back by
 * path and compare their fields, query params and headers with what was typed or with the token.
 */
package tie.battery.qi.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.BackendStandIn
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.baidu.location.LocationClient
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import java.util.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tie.battery.library_common.R as CommonR
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.setting.SettingActivity
import tie.battery.qi.my.setting.about_us.AboutUsActivity
import tie.battery.qi.my.setting.cancel_account.CancelAccountActivity
import tie.battery.qi.my.setting.message_notification.MessageNotificationActivity
import tie.battery.qi.my.setting.phone_number_verification.change_pass_word.ChangePassWordActivity
import tie.battery.qi.my.setting.phone_number_verification.change_pass_word.forgot_password.ForgotPassWordActivity
import tie.battery.qi.my.setting.phone_number_verification.change_phone_num.ChangePhoneNumActivity
import tie.battery.qi.my.user_info.UserInfoActivity
import tie.battery.qi.wxapi.WXEntryActivity
import unnamed.ApiService
import unnamed.ServiceLocator

/** The account jobs: log in, token expiry, settings, password, phone, account, profile, notifications. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The one object returned by shared(). Its recorded requests and answers would carry over
     * between tests, which is why reset() runs before each test.
     */
    private val server = BackendStandIn.shared()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The token the server issued for this test. Assertions compare the access_token params and
     * the Authorization headers against it.
     */
    private lateinit var token: String

    @Before
    fun reset() {
        // Reset comes first so that the token fetched next belongs to the fresh state. Storing it
        // under "token_info" is what makes the screens send it.
        server.reset()
        token = server.token()
        MMkvUtil.encode("token_info", token)
    }

    /**
     * Ten rounds of draining the main looper with 10 ms sleeps in between, so main-thread work
     * posted by background replies gets to run. It is used where a test waits for nothing in
     * particular.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /**
     * Polls up to 1000 times, 10 ms apart (about 10 s plus looper work), and returns the first
     * non-null value. Null means "not yet", so callers turn a false Boolean into null with takeIf.
     * On timeout it throws "nothing came". Because the result is non-null, callers chain
     * fieldString without a null check.
     */
    private fun <T> await(what: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing came")
    }

    /**
     * setup() takes the activity through create, start and resume. The default intent names only
     * the class and carries no extras.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Launches the screen that `from` started last, with the intent it started it with. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so a second call yields the following
        // start or null. await keeps polling until one appears.
        val next = await { shadowOf(from).nextStartedActivity }
        // Comparing class names makes a wrong screen fail here instead of being launched with an
        // unrelated intent.
        assertEquals(type.name, next.component?.className)
        return launch(type, next)
    }

    private fun click(view: View) = view.performClick().also { idle() }

    /**
     * Presses right_tv in whichever dialog was shown last and then idles. Each confirmation in
     * these tests relies on that dialog being the newest one.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.right_tv).performClick().also { idle() }

    /** The member as the program reads it from `member` (MyFragment hands it to the settings screens). */
    private fun user(): UserResponseBean = runBlocking {
        // Fetches the member through the program's own ApiService with the common request params
        // and blocks until it returns. A missing response or body fails the test through the null
        // assertions.
        ServiceLocator.createBaseService(ApiService::class.java).getMember(GetRequestUtil.getRequestCommonParam())!!.body!!
    }

    /**
     * The settings screen reads the member from the "user_response_bean" extra, so the bean is
     * fetched fresh each time.
     */
    private fun settings() = launch(SettingActivity::class.java, Intent(app, SettingActivity::class.java).putExtra("user_response_bean", user()))

    /**
     * Lowercase hex, two digits per byte ("%02x"), so byte 0x0a becomes "0a" and every digest is
     * 32 characters long.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun logInByPhoneAndSmsCode() {
        MMkvUtil.encode("token_info", "")
        val login = launch(LoginActivity::class.java)
        login.viewBinding.verificationCodePhoneNumEd.setText("13900139000")
        click(login.viewBinding.getVerificationCodeTv)
        assertEquals("13900139000", await { server.lastRequest("pin/send") }.fieldString("phoneNum"))
        login.viewBinding.verificationCodeEd.setText("246810")
        // Without the tick, login stops at the agreement toast, as the next-but-one test shows.
        login.viewBinding.checkBox.isChecked = true
        click(login.viewBinding.loginBtn)
        assertEquals(MainActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component?.className)
        val sent = server.lastRequest("login")!!
        assertEquals("13900139000", sent.fieldString("account"))
        assertEquals("246810", sent.fieldString("password"))
        assertEquals("pin", sent.fieldString("type"))
        // The token that login wrote. It must then appear both as the access_token query param and
        // as a Bearer header on the follow-up agreement request.
        val token = MMkvUtil.decodeString("token_info")!!
        assertTrue(token.isNotEmpty())
        val agreement = server.lastRequest("member/agreement")!!
        assertEquals(token, agreement.param("access_token"))
        assertEquals("Bearer $token", agreement.header("Authorization"))
    }

    @Test
    fun weChatLoginCodeComesBackThroughWxEntry() {
        MMkvUtil.encode("token_info", "")
        val login = launch(LoginActivity::class.java)
        // WX_TYPE is set to WX_TYPE_LOGIN before the entry screen handles the response, and the
        // screen reads it as a login.
        MMkvUtil.encode(GlobalConstant.WX_TYPE, GlobalConstant.WX_TYPE_LOGIN)
        // Calls onResp directly with a code and errCode 0. The LoginActivity launched earlier is
        // the one expected to start MainActivity afterwards.
        launch(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply { code = "wx-code-1"; errCode = 0 })
        assertEquals(MainActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component?.className)
        assertEquals("wx-code-1", server.lastRequest("wxLogin")!!.fieldString("code"))
        assertTrue(MMkvUtil.decodeString("token_info")!!.isNotEmpty())
    }

    @Test
    fun loginRefusesAnUntickedAgreementOrAnEmptyPhoneOrCode() {
        val login = launch(LoginActivity::class.java)
        // Phone empty: the phone toast appears first, before any other check.
        click(login.viewBinding.getVerificationCodeTv)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        login.viewBinding.verificationCodePhoneNumEd.setText("13900139000")
        // Phone given but box unticked: the agreement toast appears.
        click(login.viewBinding.loginBtn)
        assertEquals("请确认并同意用户服务协议和隐私政策", ShadowToast.getTextOfLatestToast())
        login.viewBinding.checkBox.isChecked = true
        // Ticked but no code: the code toast appears. Every refusal here happens without a
        // request.
        click(login.viewBinding.loginBtn)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Idling before checking gives any stray request time to be recorded, so the empty lists
        // cannot come from timing.
        idle()
        assertTrue(server.requests("pin/send").isEmpty() && server.requests("login").isEmpty())
    }

    @Test
    fun expiredTokenLeadsBackToLogin() {
        // Permissions, the "first_read_location" flag and a fixed test position are prepared so
        // that MainActivity's location path can run.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        MMkvUtil.encode("first_read_location", true)
        MMkvUtil.encode("token_info", "expired")
        LocationClient.setTestLocation(30.28, 120.16)
        // With requireLogin(true) set, the stored token "expired" is expected to be refused and
        // the app to return to login.
        server.requireLogin(true)
        val main = launch(MainActivity::class.java)
        // Drains every started intent on each pass and keeps the LoginActivity one, because
        // MainActivity may start other screens first. await retries while none has been started
        // yet.
        val login = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name } }
        // CLEAR_TASK on the login intent, plus an emptied token, mean the user cannot navigate
        // back into the logged-in task.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", MMkvUtil.decodeString("token_info"))
    }

    @Test
    fun logOutAndRevokeConsent() {
        val setting = settings()
        // The member's number 13800138000 is shown with its middle four digits masked:
        // 138****8000.
        assertEquals("138****8000", setting.viewBinding.phoneNumTv.text.toString())
        click(setting.viewBinding.logOutTv)
        confirmDialog()
        // No await is needed: the confirm click and its idle already ran the logout on the main
        // thread.
        assertEquals(LoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component?.className)
        assertEquals("", MMkvUtil.decodeString("token_info"))

        MMkvUtil.encode("token_info", token)
        MMkvUtil.encode("user_info", "u")
        val again = settings()
        // Revoking consent clears the token and user_info like logout does, and additionally sets
        // privacy_policy_revoked.
        click(again.viewBinding.revokePrivacyAuthorizationLayout)
        confirmDialog()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
        assertEquals("", MMkvUtil.decodeString("token_info"))
        assertEquals("", MMkvUtil.decodeString("user_info"))
        assertTrue(MMkvUtil.decodeBoolean("privacy_policy_revoked"))
    }

    @Test
    fun changePasswordSendsTheMd5s() {
        val setting = settings()
        click(setting.viewBinding.changePasswordLayout)
        val change = follow(setting, ChangePassWordActivity::class.java)
        change.viewBinding.pleaseEnterYourOldPasswordEd.setText("old123")
        change.viewBinding.pleaseSetANewPasswordEd.setText("new456")
        change.viewBinding.pleaseEnterYourNewPasswordAgainEd.setText("new456")
        click(change.viewBinding.confirmModificationTv)
        val sent = await { server.lastRequest("changePwd") }
        assertEquals(md5("old123"), sent.fieldString("oldPwd"))
        assertEquals(md5("new456"), sent.fieldString("newPwd"))
        // The token travels as the access_token query param, not in the form fields.
        assertEquals(token, sent.param("access_token"))
        // Waits until the screen finishes after a successful change. takeIf turns false into null,
        // so await keeps polling.
        await { change.isFinishing.takeIf { it } }

        // The finishing screen's views still respond, so the forgot-password link can be followed
        // from it.
        click(change.viewBinding.forgotPasswordTv)
        val forgot = follow(change, ForgotPassWordActivity::class.java)
        forgot.viewBinding.pleaseEnterYourPhoneNumberEd.setText("13800138000")
        click(forgot.viewBinding.getVerificationCodeTv)
        assertEquals("13800138000", await { server.lastRequest("pin/send") }.fieldString("phoneNum"))
        forgot.viewBinding.verificationCodePhoneNumEd.setText("1234")
        forgot.viewBinding.pleaseSetANewPasswordEd.setText("new456")
        forgot.viewBinding.pleaseEnterYourNewPasswordAgainEd.setText("new456")
        click(forgot.viewBinding.confirmModificationTv)
        idle()
        // isPasswordValid's regex is empty: the code refuses every password of length 5..17
        assertTrue(server.requests("changePwdBySms").isEmpty())
    }

    @Test
    fun changePhoneNumberBindsTheNewNumber() {
        val setting = settings()
        click(setting.viewBinding.changePhoneNumLayout)
        val started = await { shadowOf(setting).nextStartedActivityForResult }
        val change = launch(ChangePhoneNumActivity::class.java, started.intent)
        // The hint shows the current number unmasked, unlike the masked text on settings.
        assertEquals("当前手机号：13800138000", change.viewBinding.pleaseEnterYourPhoneNumberEd.hint.toString())
        change.viewBinding.pleaseEnterYourPhoneNumberEd.setText("13900139000")
        click(change.viewBinding.getVerificationCodeTv)
        assertEquals("13900139000", await { server.lastRequest("pin/send") }.fieldString("phoneNum"))
        change.viewBinding.verificationCodePhoneNumEd.setText("5678")
        click(change.viewBinding.confirmModificationTv)
        val bind = await { server.lastRequest("member/bind") }
        assertEquals("5678", bind.fieldString("pinCode"))
        assertEquals(token, bind.param("access_token"))
        await { change.isFinishing.takeIf { it } }
        // RESULT_OK, together with the result intent, is what settings uses to refresh its masked
        // number.
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        // Robolectric does not route results between separately built activities, so the result is
        // handed to settings by hand, matched by the original intent.
        shadowOf(setting).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(change).resultIntent)
        idle()
        assertEquals("139****9000", setting.viewBinding.phoneNumTv.text.toString())
        // the member, reloaded as the My tab loads it, has the new number
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        MMkvUtil.encode("first_read_location", true)
        val main = launch(MainActivity::class.java)
        // Tab index 3 is the one holding MyFragment, which loads the member itself instead of
        // taking the extra.
        main.switchTab(3)
        val my = main.supportFragmentManager.fragments.filterIsInstance<tie.battery.qi.my.MyFragment>().first()
        await { my.viewBinding.phoneNumTv.text.toString().takeIf { it == "139****9000" } }
    }

    @Test
    fun cancelAccountLogsOffAndAboutUsShowsTheVersion() {
        val setting = settings()
        click(setting.viewBinding.aboutUsLayout)
        val about = follow(setting, AboutUsActivity::class.java)
        // The expected label is the prefix followed by "V" and the installed versionName.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("当前版本 V$version", about.viewBinding.currentVersionTv.text.toString())

        // Settings is still live after AboutUs was started from it, so it can start the cancel
        // screen as well.
        click(setting.viewBinding.cancelAccountLayout)
        val cancel = follow(setting, CancelAccountActivity::class.java)
        click(cancel.viewBinding.immediateCancellationTv)
        confirmDialog()
        // logoff is sent with the token before the app returns to login, and the token is emptied
        // afterwards.
        assertEquals(token, await { server.lastRequest("logoff") }.param("access_token"))
        assertEquals(LoginActivity::class.java.name, await { shadowOf(cancel).nextStartedActivity }.component?.className)
        assertEquals("", MMkvUtil.decodeString("token_info"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileShowsTheMemberAndUploadsAPickedPicture() {
        // Launched with the member bean. The name, sex, masked phone and real-name status all come
        // from it.
        val info = launch(UserInfoActivity::class.java, Intent(app, UserInfoActivity::class.java).putExtra("user_response_bean", user()))
        assertEquals("张三", info.viewBinding.userNameTv.text.toString())
        assertEquals("男", info.viewBinding.sexTv.text.toString())
        assertEquals("138****8000", info.viewBinding.phoneNumTv.text.toString())
        assertEquals("已实名", info.viewBinding.realNameAuthenticationTv.text.toString())

        // the device has been up longer than the picker's 600 ms double-click guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The edit icon opens a chooser dialog. The album entry is pressed, then a further dialog
        // is confirmed before the picker starts.
        click(info.viewBinding.editImg)
        ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.photo_album_layout).performClick()
        idle()
        confirmDialog()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, await { shadowOf(info).nextStartedActivity }.component?.className)
        // the user picks a photo in the picker, which hands it back to the screen's listener
        val photo = File(app.cacheDir, "photo.png")
        // A fixed seed makes the picture, and so its PNG size, the same on every run.
        val random = Random(1)
        // green noise, a file well under the 5 MB that Glide's stream keeps marked while it decodes
        val pixels = IntArray(1200 * 900) { Color.rgb(random.nextInt(32), 192 + random.nextInt(64), random.nextInt(32)) }
        photo.outputStream().use { Bitmap.createBitmap(pixels, 1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = LocalMedia.create().apply { path = Uri.fromFile(photo).toString(); realPath = photo.absolutePath; mimeType = "image/png" }
        // Calls the picker's result listener through the SelectorProviders singleton, as the
        // picker would after a choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // Only a POST counts, because other requests to the same path fetch the picture rather
        // than upload it.
        val upload = await { server.requests("member/headPic").firstOrNull { it.method == "POST" } }
        assertEquals(token, upload.param("access_token"))
        assertTrue(upload.header("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(upload.body.contains("name=\"file\"; filename=\"photo.png\""))
        // scaled down and compressed as JPEG: far smaller than the picked picture
        assertTrue(upload.body.length < photo.length() / 10)
        // once uploaded, the picked picture shows in the avatar: green, not the purple placeholder or the stand-in's red picture
        await { (info.viewBinding.avatarImg.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
            ?.takeIf { Color.green(it) > 150 && Color.red(it) < 80 && Color.blue(it) < 80 } }
    }

    @Test
    fun notificationSwitchesPostAndKeepTheirState() {
        // Each call fetches the member again and opens a new screen, so every open reflects what
        // the server currently holds.
        val open = { launch(MessageNotificationActivity::class.java,
            Intent(app, MessageNotificationActivity::class.java).putExtra("user_response_bean", user())) }
        val screen = open()
        // The screen's texts and switches are filled from the getPushConfig reply, so the test
        // waits for that request first.
        await { server.lastRequest("message/getPushConfig") }
        idle()
        // the given joins put no separator and the code cuts the last character
        assertEquals("电量首次低于201", screen.viewBinding.appNotificationLowBatteryPowerTv.text.toString())
        assertEquals("22:0008:0", screen.viewBinding.lowBatteryReminderDoNotDisturbModeTv.text.toString())
        assertTrue(screen.viewBinding.appNotificationReminderSw.isChecked)
        assertFalse(screen.viewBinding.lowBatteryReminderDoNotDisturbModeSw.isChecked)

        click(screen.viewBinding.appNotificationReminderSw)
        // Each switch posts to its own path, with the new state sent as the string "true" or
        // "false".
        assertEquals("false", await { server.lastRequest("lowPowerNotifySwitch") }.fieldString("lowPowerNotifySwitch"))
        click(screen.viewBinding.lowBatteryReminderDoNotDisturbModeSw)
        assertEquals("true", await { server.lastRequest("lowPowerDoNotDisturbSwitch") }.fieldString("lowPowerDoNotDisturbSwitch"))
        idle()
        assertFalse(screen.viewBinding.appNotificationReminderSw.isChecked)
        assertTrue(screen.viewBinding.lowBatteryReminderDoNotDisturbModeSw.isChecked)
        // Reading the member again shows that both switches were saved on the server, not only
        // flipped on screen.
        val member = user().member!!
        assertEquals(false, member.lowPowerNotifySwitch)
        assertEquals(true, member.lowPowerDoNotDisturbSwitch)
        // reopened with the app switch off: the thresholds stay
        val again = open()
        // The request count since reset grows by one per open, so 2 means the reopened screen's
        // fetch has been made.
        await { server.requests("message/getPushConfig").takeIf { it.size == 2 } }
        idle()
        // Only the prefix with the threshold is checked; what follows it is not asserted.
        assertTrue(again.viewBinding.appNotificationLowBatteryPowerTv.text.startsWith("电量首次低于20"))
        assertFalse(again.viewBinding.appNotificationReminderSw.isChecked)
        // do-not-disturb off, then on again through the switch that the reopened screen shows
        click(again.viewBinding.lowBatteryReminderDoNotDisturbModeSw)
        assertEquals("false", await { server.lastRequest("lowPowerDoNotDisturbSwitch") }.fieldString("lowPowerDoNotDisturbSwitch"))
        val third = open()
        await { server.requests("message/getPushConfig").takeIf { it.size == 3 } }
        idle()
        // The do-not-disturb switch stays visible while the app switch is off, so it can still be
        // toggled.
        assertTrue(third.viewBinding.lowBatteryReminderDoNotDisturbModeSw.isShown)
        click(third.viewBinding.lowBatteryReminderDoNotDisturbModeSw)
        assertEquals("true", await { server.lastRequest("lowPowerDoNotDisturbSwitch") }.fieldString("lowPowerDoNotDisturbSwitch"))
        // a config without thresholds or quiet hours still shows
        server.answer("message/getPushConfig", """{"lowPower":[],"doNotDisturbTimes":[],"lowPowerNotifySwitch":true,
            "lowPowerDoNotDisturbSwitch":false}""")
        val empty = open()
        await { server.requests("message/getPushConfig").takeIf { it.size == 4 } }
        idle()
        assertEquals("电量首次低于", empty.viewBinding.appNotificationLowBatteryPowerTv.text.toString())
        assertEquals("", empty.viewBinding.lowBatteryReminderDoNotDisturbModeTv.text.toString())
    }
}
