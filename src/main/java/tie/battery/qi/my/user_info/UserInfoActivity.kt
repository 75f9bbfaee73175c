/*
 * Shows a user's profile screen and lets the user replace the avatar. initPageData reads the
 * UserResponseBean that start puts under the key user_response_bean. It fills in the name, a
 * gender taken from the ID card, a masked phone number and the real-name state, then loads the
 * current avatar from the server using the stored token. Tapping the edit icon opens a picker
 * dialog. After a one-time consent prompt, openCamera2 or openGallery compresses the chosen image
 * and passes it to uploadAvatar, which records localPath and asks the view model to upload; the
 * observer set in initView then draws localPath into the avatar view.
 */
package tie.battery.qi.my.user_info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import log.LogUtil
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.SelAvatarImgDialog
import tie.battery.library_common.utils.GlideEngine
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityUserInfoBinding
import tie.battery.qi.my.real_name.RealNameActivity
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * viewModel and viewBinding are not declared here and come from BaseActivity. The only screen
 * state this class holds is the intent extra and localPath.
 */
class UserInfoActivity :
    BaseActivity<ViewModel, ActivityUserInfoBinding>() {
    override var mActivityTag: String = "UserInfoActivity"

    override fun createViewBinding(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    /**
     * Path of the last image handed to uploadAvatar. The upload-result observer reads it, so it
     * must be set before the upload starts.
     */
    private var localPath = ""

    override fun initView() {
        //观察接口结果
        viewModel.uploadHeadPicResult.observe(this) {
            Glide.with(this)
                .load(localPath)
                .transform(CircleCrop())
                .into(viewBinding.avatarImg)
        }
    }

    override fun getLoadTargetView(): View? {
        return null
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        with(viewBinding) {
            //标题
            titleLayout.titleTv.text = "用户信息"
            titleLayout.titleBackBtn.setOnClickListener {
                finish()
            }

            // On API 33 and above the typed getParcelableExtra is used; older devices fall back to
            // the deprecated generic form. Both branches read the same key that start writes.
            val mUserInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "user_response_bean",
                    UserResponseBean::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<UserResponseBean>("user_response_bean")
            }

            // Every field is read null-safely, so a missing bean or member leaves the text views
            // empty rather than crashing.
            userNameTv.text = mUserInfo?.member?.realName
            // A null ID card becomes the string "null" through toString. Its length of 4 fails the
            // check in getGenderFromIdCard, so the gender shows blank.
            sexTv.text = getGenderFromIdCard(mUserInfo?.member?.idCard.toString())


            var phoneNum = mUserInfo?.member?.phoneNum
            phoneNum = if (phoneNum == null) {
                ""
            } else {
                // The first three and the last four digits are kept. For example, 13812345678
                // becomes 138****5678.
                phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11)
            }
            phoneNumTv.text = phoneNum


            // Only the value 1 counts as verified. Every other value, including null, takes the
            // orange prompt branch.
            val isAuth = mUserInfo?.member?.isAuth?.toInt() == 1
            if (isAuth) {
                realNameAuthenticationTv.text = "已实名"
                realNameAuthenticationTv.setTextColor(getColor(R.color.color_green))
                // Clears any compound drawables the layout places on the label once the account is
                // verified.
                realNameAuthenticationTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                realNameAuthenticationTv.setTextColor(getColor(R.color.color_orange))
                realNameAuthenticationTv.text = "请前往实名认证"
            }

            // A missing token turns into the text "null" through toString. The query string below
            // reads the token again without that conversion.
            val accessToken = MMkvUtil.decodeString("token_info").toString()

            // The token is sent twice: as the access_token query parameter and as a Bearer
            // Authorization header.
            val url = GlideUrl(
                GlobalConstant.BASE_URL + "member/headPic?access_token=" + MMkvUtil.decodeString("token_info"),
                LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer $accessToken")//添加修改请求头
                    .build()
            )
            LogUtil.d(GlobalConstant.BASE_URL + "member/headPic" + "glideUrl")
            // Memory and disk caches are both skipped, so every visit fetches the avatar again. A
            // failed load shows the loaderror drawable, cropped to a circle like a successful one.
            Glide.with(this@UserInfoActivity)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(getDrawable(R.drawable.loaderror))//加载异常显示的图片
                .transform(CircleCrop())
                .into(avatarImg)

            //点击事件：实名认证
            realNameAuthenticationTv.setOnClickListener {
                // States 0 and 3, or a missing state, open RealNameActivity and close this screen.
                // State 2 toasts that verification is in progress, and 4 toasts that the account
                // is blacklisted. State 1 and any other value do nothing.
                when (mUserInfo?.member?.isAuth?.toInt()) {
                    0, 3, null -> {
                        RealNameActivity.start(this@UserInfoActivity)
                        finish()
                    }

                    2 -> {
                        ToastUtil.showShort(this@UserInfoActivity, "该账户正在认证，请耐心等待认证结果")
                    }
                    4 -> {
                        ToastUtil.showShort(
                            this@UserInfoActivity,
                            "黑名单用户，请联系客服"
                        )
                    }
                }

            }
            phoneNumLayout.setOnClickListener {

            }
            editImg.setOnClickListener {
                //修改头像
                ShowCustomDialogUtil.show(
                    this@UserInfoActivity, SelAvatarImgDialog(this@UserInfoActivity, object : SelAvatarImgDialog.CallBack {
                        // The dialog reports "shoot" for the camera. Any other string is treated
                        // as a gallery choice.
                        override fun call(it: String) = when (it) {
                            "shoot" -> {
                                val isFirstReadCamera = MMkvUtil.decodeBoolean("first_read_camera")
                                // The consent prompt appears until the flag has been stored as
                                // true. That only happens when the user taps the right-hand agree
                                // button, which also opens the camera at once.
                                if (!isFirstReadCamera) {
                                    val messageDialog = MessageDialog(
                                        this@UserInfoActivity,
                                        "示例出行需要获取您的相机权限，以便上传您的" +
                                                "头像信息，是否同意授权",
                                        "取消", "同意",
                                        object : MessageDialog.MessageListener {
                                            override fun rightOnClick() {
                                                MMkvUtil.encode("first_read_camera", true)
                                                openCamera2()
                                            }

                                            // Cancelling stores nothing, so the prompt appears
                                            // again on the next attempt.
                                            override fun leftOnClick() {
                                            }
                                        })
                                    ShowCustomDialogUtil.show(
                                        this@UserInfoActivity,
                                        messageDialog
                                    )
                                } else {
                                    openCamera2()
                                }
                            }

                            else -> {
                                val isFirstReadDocument =
                                    MMkvUtil.decodeBoolean("first_read_document")
                                // Same one-time consent flow as the camera, tracked under its own
                                // flag, so agreeing to one does not skip the prompt for the other.
                                if (!isFirstReadDocument) {
                                    val messageDialog = MessageDialog(
                                        this@UserInfoActivity,
                                        "示例出行需要读写设备上的照片及文件，以便上传您的" +
                                                "头像信息，是否同意授权",
                                        "取消", "同意",
                                        object : MessageDialog.MessageListener {
                                            override fun rightOnClick() {
                                                MMkvUtil.encode("first_read_document", true)
                                                openGallery()
                                            }

                                            override fun leftOnClick() {
                                            }
                                        })
                                    ShowCustomDialogUtil.show(
                                        this@UserInfoActivity,
                                        messageDialog
                                    )
                                } else {
                                    openGallery()
                                }
                            }
                        }
                    }), clickOutSide = false, isCancel = true
                )
            }
        }
    }

    /**
     * Opens the image gallery in single-selection mode and uses Glide to show thumbnails. Each
     * picked file goes through Luban compression before the result reaches uploadAvatar.
     */
    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        // On compression failure the callback gets the source with no compressed
                        // path.
                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }
                    }).launch()
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // In single-selection mode the first entry is the picked image.
                    result[0]?.let { localMedia ->
                        uploadAvatar(localMedia)
                    }
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * Same compress-then-upload flow as openGallery, but it captures a new photo with the camera.
     * It sets no image engine or selection mode.
     */
    fun openCamera2() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result[0]?.let { localMedia ->
                        uploadAvatar(localMedia)
                    }
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * localPath is assigned before the upload is requested, so the observer in initView draws this
     * image when the result arrives. The loading indicator is shown here.
     */
    fun uploadAvatar(localMedia: LocalMedia) {
        localPath = localMedia.realPath
        showLoadingProgress()
        viewModel.uploadHeadPic(localMedia.realPath)
    }


    override fun onPageStateDone() {

    }

    //身份证第17位奇数为男，偶数为女；15位号码先补全年份
    fun getGenderFromIdCard(idCard: String?): String {
        if (idCard == null || (idCard.length != 18 && idCard.length != 15)) {
            return ""
        }
        var fullIdCard = idCard
        if (idCard.length == 15) {
            fullIdCard = idCard.substring(0, 6) + "19" + idCard.substring(6)
        }
        // In a 15-digit number, inserting "19" after the six-digit prefix shifts the last digit to
        // index 16. The parity of a digit's char code equals the parity of the digit itself. For
        // example, '3' has code 51, which is odd, so the result is 男; '4' has code 52, which is
        // even, so the result is 女.
        return if (fullIdCard[16].code % 2 == 0) "女" else "男"
    }

    companion object {

        /**
         * Stores the bean under the key initPageData reads. A null context starts nothing, and a
         * null bean produces an empty profile.
         */
        fun start(context: Context?, userResponseBean: UserResponseBean?) {
            context?.startActivity(
                Intent(context, UserInfoActivity::class.java)
                    .putExtra(
                        "user_response_bean", userResponseBean
                    )
            )
        }
    }
}
