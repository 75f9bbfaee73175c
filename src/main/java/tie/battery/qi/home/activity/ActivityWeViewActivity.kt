/*
 * Hosts a promotion web page in an in-app WebView and connects it to native code through a
 * JavaScript bridge registered as "Android". The launching intent supplies the page address and
 * the share, activity, member and city values. The page sends JSON messages to JsBridge.bridge,
 * which dispatches them to a Callback2 implemented in initPageData. When the page reports it has
 * mounted, the activity checks that the WebView is still on the originally loaded site. Only then
 * does it push the stored token and activity parameters back by running page JavaScript functions.
 * The invite code arrives separately from the view model and is read only when an invite share is
 * built.
 */
package tie.battery.qi.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import java.io.ByteArrayOutputStream
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.request.InviteMountedRequestBean
import tie.battery.library_common.bean.request.NewInviteRequestBean
import tie.battery.library_common.bean.response.ActivityResponseUrlParamsBean
import tie.battery.library_common.bean.response.AndroidToJsBean
import tie.battery.library_common.bean.response.InvitationCodeBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.library_common.utils.WeChatShareUtils
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityWebViewBinding
import tie.battery.qi.my.my_coupon.MyCouponActivity

class ActivityWeViewActivity :
    BaseActivity<ViewModel, ActivityWebViewBinding>() {
    lateinit var webView: WebView

    var serialNo: String = ""
    var shearTitle: String = ""
    var shearViceTitle: String = ""
    var activityId: String = ""
    var memberId: String = ""
    var cityCode: String? = null
    var cityName: String? = null
    /**
     * Stays empty until invitationCodeData emits, so an invite link built before then carries an
     * empty invitecode parameter.
     */
    var inviteCode: String = ""
    /**
     * Address of the first page loaded; isOnLoadedSite compares against it before any token is
     * injected into the page.
     */
    private var loadedUri: Uri? = null

    override var mActivityTag = "ActivityWeViewActivity"

    public companion object {
        const val URL = "url"

        const val SHEAR_TITLE = "shear_title"
        const val SHEAR_VICE_TITLE = "shear_vice_title"
        const val SERIAL_NO = "serialNo"
        const val ACTIVITY_ID = "activityId"
        const val MEMBER_ID = "member_id"
        const val CITY_CODE = "city_code"
        const val CITY_NAME = "city_name"

        /**
         * Packs every argument into the intent under the keys above, which initPageData reads
         * back; with a null context the intent is built but never started.
         */
        fun startActivity(
            context: Context?,
            shearTitle: String?,
            shearViceTitle: String?,
            serialNo: String?,
            activityId: String?,
            memberId: String,
            cityCode: String?,
            cityName: String?,
            url: String?
        ) {
            val intent = Intent(context, ActivityWeViewActivity::class.java)
            intent.putExtra(SHEAR_TITLE, shearTitle)
            intent.putExtra(SHEAR_VICE_TITLE, shearViceTitle)
            intent.putExtra(SERIAL_NO, serialNo)
            intent.putExtra(ACTIVITY_ID, activityId)
            intent.putExtra(MEMBER_ID, memberId)
            intent.putExtra(CITY_CODE, cityCode)
            intent.putExtra(CITY_NAME, cityName)
            intent.putExtra(URL, url)
            context?.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(this.layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun initView() {
        // The observer only stores the code; nothing is refreshed, and onInviteClick reads the
        // latest value when the button is tapped.
        viewModel.invitationCodeData.observe(this) { resp: InvitationCodeBean ->
            // 设置邀请码，用于分享等逻辑
            this.inviteCode = resp.inviteCode
        }
    }

    override fun initPageData(savedInstanceState: Bundle?) {

        viewBinding.titleBackBtn.setOnClickListener(this::onBackClick);
        viewBinding.reloadLayout.setOnClickListener(this::onReloadClick);

        // Only the GlobalConstant.REWARD address gets the first title; any other address,
        // including a missing one, gets the second.
        val url = (intent.getStringExtra(URL) as String?).toString()
        if (url == GlobalConstant.REWARD) {
            viewBinding.titleTv.setText("推广奖励")
        } else {
            viewBinding.titleTv.setText("拉新赚钱")
        }
        shearTitle = (intent.getStringExtra(SHEAR_TITLE) as String?).toString()
        shearViceTitle = (intent.getStringExtra(SHEAR_VICE_TITLE) as String?).toString()
        serialNo = (intent.getStringExtra(SERIAL_NO) as String?).toString()
        activityId = (intent.getStringExtra(ACTIVITY_ID) as String?).toString()
        memberId = (intent.getStringExtra(MEMBER_ID) as String?).toString()
        cityCode = (intent.getStringExtra(CITY_CODE) as String?).toString()
        cityName = (intent.getStringExtra(CITY_NAME) as String?).toString()
        // WebView
        webView = viewBinding.webView;

        // With LOAD_NO_CACHE every load, including reloads from reloadLayout, is fetched again
        // from the network rather than from cache.
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.useWideViewPort = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView!!.setWebViewClient(WebClient());
        webView!!.setWebChromeClient(ChromeClient(url));
        // Page scripts reach this object as window.Android, and every message goes through its
        // single bridge method.
        webView!!.addJavascriptInterface(JsBridge(this@ActivityWeViewActivity, object :
            JsBridge.Callback2 {
            override fun onMounted() {
                // Bridge calls do not arrive on the UI thread, so work that touches the WebView or
                // views is posted back to it.
                this@ActivityWeViewActivity.runOnUiThread { reloadAndFetch() }
            }

            override fun onWeChatShareUrl(shearUrl: String) {
                val title = shearTitle
                val description = shearViceTitle
                // The launcher icon is decoded and scaled to a 150 by 150 thumbnail, then the
                // full-size decode is released.
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
                val webpage = WXWebpageObject().also { it.webpageUrl = shearUrl }
                val thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                val appName = title
                // Stores "share" under wx_type before the request is sent.
                MMkvUtil.encode("wx_type", "share")
                // The thumbnail is recycled inside bitmapToJpegBytes, so it must not be used after
                // this call.
                shareWebPage(webpage, appName, thumb, description, 0)
            }

            override fun onInviteClick() {
                val weChatShareUtils = WeChatShareUtils.getInstance(this@ActivityWeViewActivity)
                // Without share support the user only sees a toast and no request is sent.
                if (weChatShareUtils!!.isSupportWX()) {
                    val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
                    val webpage = WXWebpageObject().also {
                        // The link combines the current inviteCode and the serialNo read from the
                        // intent.
                        it.webpageUrl = "https://www.invite-app.example/tqcp/#/register?invitecode=" + inviteCode + "&sncode=" + serialNo
                    }
                    val thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    bitmap.recycle()
                    val title = "邀请好友领取租金优惠券"
                    val description = "蓝石能源邀请有奖"
                    shareWebPage(webpage, title, thumb, description, 0)
                } else {
                    ToastUtil.showShort(this@ActivityWeViewActivity, "手机上微信版本不支持分享功能")
                }
            }


            override fun onUpdateTitle(title: String) {
                this@ActivityWeViewActivity.runOnUiThread { setTitleOnUi(title) }
            }

            override fun onGotoAwardList() {
                this@ActivityWeViewActivity.runOnUiThread { this@ActivityWeViewActivity.openCouponPage() }
            }
        }), "Android");
        // Recorded before loading so that later site checks compare against the address the
        // activity itself requested.
        loadedUri = Uri.parse(url)
        webView.loadUrl(url);
        viewModel.loadInviteCode()
    }

    override fun onPageStateDone() {

    }

    fun loadLoginInfo() {
        // Sends the token and serial number to the page as JSON placed inside a single-quoted
        // JavaScript string passed to getLoginInfo.
        val token = MMkvUtil.decodeString("token_info").toString()
        val inviteMountedRequestBean = InviteMountedRequestBean(token, serialNo)
        val json = Gson().toJson(inviteMountedRequestBean)
        this@ActivityWeViewActivity.webView!!.loadUrl("javascript:getLoginInfo('" + json + "')")
    }

    //加载活动
    fun loadActivityDetail() {
        // Same pattern as loadLoginInfo, passing the token with the activity, member and city
        // values to getActivityDetail.
        val token = MMkvUtil.decodeString("token_info").toString()
        val newInviteRequestBean =
            NewInviteRequestBean(token, activityId, memberId, cityCode, cityName)
        val json = Gson().toJson(newInviteRequestBean)
        this@ActivityWeViewActivity.webView!!.loadUrl("javascript:getActivityDetail('" + json + "')")
    }

    private fun shareWebPage(
        mediaObject: WXMediaMessage.IMediaObject?,
        title: String?,
        bmp: Bitmap?,
        description: String?,
        shareToWhere: Int
    ): Boolean {
        // Title and description are set only when non-null; the thumbnail is converted to JPEG
        // bytes and the bitmap is recycled.
        val msg = WXMediaMessage(mediaObject)
        if (title != null) {
            msg.title = title
        }
        if (description != null) {
            msg.description = description
        }
        bmp?.let {
            msg.thumbData = bitmapToJpegBytes(bmp, true)
        }
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id, giving each request its
        // own value.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // The scene is passed through unchanged; both callers pass 0.
        req.scene = shareToWhere
        // Returns false when the share utility or its api is null; otherwise it returns the result
        // of sendReq.
        return WeChatShareUtils.getInstance(this)?.api?.sendReq(req) ?: false
    }


    /*
     * 将bitmap 转成 jpeg格式，并cut成正方形
     */
    fun bitmapToJpegBytes(bitmap: Bitmap, allowRecycle: Boolean): ByteArray {
        var width: Int
        var height: Int

        // The square side is the shorter edge, for example 120 for a 200 by 120 bitmap, which
        // keeps its left 120 by 120 part.
        if (bitmap.height > bitmap.width) {
            width = bitmap.width
            height = bitmap.width
        } else {
            width = bitmap.height
            height = bitmap.height
        }
        // RGB_565 has no alpha channel, so transparent pixels lose their transparency in the JPEG.
        val tmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(tmp)

        while (true) {
            val src = Rect(0, 0, width, height)
            val dst = Rect(0, 0, width, height)
            canvas.drawBitmap(bitmap, src, dst, null)

            if (allowRecycle) {
                bitmap.recycle()
            }

            val baos = ByteArrayOutputStream()
            // Compresses at quality 100, then frees the temporary square because only the bytes
            // are returned.
            tmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            tmp.recycle()

            val ret = baos.toByteArray()
            try {
                baos.close()
                return ret
            } catch (e: Exception) {
                width = bitmap.height
                height = bitmap.height
            }
        }
    }

    class JsBridge(
        var context:Context,
        var callBack: JsBridge.Callback2?
    ) {
        var code: String? = null
        @JavascriptInterface
        fun bridge(msg: String) {
            val gson = Gson()
            val bridge = gson.fromJson<AndroidToJsBean>(msg, AndroidToJsBean::class.java)
            if ("onMounted" == bridge.method) {
                callBack!!.onMounted()
            } else if ("gotoAwardListPage" == bridge.method) {
                callBack!!.onGotoAwardList()
            } else if ("wechatShareUrl" == bridge.method) {
                val wechatShareUrl =
                    gson.fromJson<ActivityResponseUrlParamsBean>(msg, ActivityResponseUrlParamsBean::class.java)
                callBack!!.onWeChatShareUrl(wechatShareUrl.params.url)
            } else if ("inviteBtnClick" == bridge.method) {
                callBack!!.onInviteClick()
            } else if ("updatePageTitle" == bridge.method) {
                val titleBack =
                    gson.fromJson<ActivityResponseUrlParamsBean>(msg, ActivityResponseUrlParamsBean::class.java)
                callBack!!.onUpdateTitle(titleBack.params.title)
            }
        }

        public interface Callback2 {
            fun onMounted()
            fun onWeChatShareUrl(url: String)
            fun onInviteClick()
            fun onUpdateTitle(title: String)
            fun onGotoAwardList()
        }
    }

    private fun onReloadClick(view: View?) {
        viewBinding.webView.reload()
    }

    private fun onBackClick(view: View?) {
        this.finish()
    }

    private fun reloadAndFetch() {
        // The token is only injected while the WebView is on the same scheme, host and port as
        // loadedUri, so pages on other sites never receive it.
        if (!isOnLoadedSite()) {
            return
        }
        this.loadLoginInfo()
        this.loadActivityDetail()
    }

    private fun isOnLoadedSite(): Boolean {
        // With no recorded address, or no current WebView url, the check fails and nothing is
        // injected.
        val expected = loadedUri ?: return false
        val current = Uri.parse(webView.url ?: return false)
        return ChromeClient.isSameSite(expected, current)
    }

    private fun openCouponPage() {
        MyCouponActivity.start(this@ActivityWeViewActivity)
    }

    private fun setTitleOnUi(title: String) {
        viewBinding.titleTv.text = title
    }
}
