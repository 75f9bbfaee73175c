/*
 * Wraps the login-related server calls: signing the member agreement, logging in with an account
 * and device details, sending a verification code, and logging in with a WeChat authorization
 * code. Each method builds a request bean, creates an ApiService through ServiceLocator and runs
 * the call inside apiCall from BaseRepository, returning that call's response wrapper. Only the
 * agreement call attaches the token stored under "token_info". The code request passes a null
 * token and the two login calls pass none, so those three run without a stored token.
 */
package app.repository.login

import android.content.Context
import android.os.Build
import base.BaseRepository
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.BaseRequestBean
import tie.battery.library_common.bean.request.LoginRequestBean
import tie.battery.library_common.bean.request.PinSendBean
import tie.battery.library_common.bean.request.WxRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LoginResponseBean
import tie.battery.library_common.utils.DeviceIdUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

/**
 * @property 登录
 */
class LoginRepository : BaseRepository() {

    //用户协议同意
    suspend fun memberAgreement(): BaseResponseBean<EmptyResponseBean> {
        // Only the HeadBean part is sent here, not a whole BaseRequestBean.
        val bodyBean = BaseRequestBean.HeadBean()
        return apiCall {
            ServiceLocator.createBaseService(ApiService::class.java)
                .signMemberAgreement(
                    accessToken = MMkvUtil.decodeString("token_info").toString(),
                    bean = bodyBean
                )
        }
    }


    //----------------------------登录-------------------------------------------------

    //登录
    suspend fun login(
        context: Context,
        phone: String,
        pin: String,
        oid: String,
    ): BaseResponseBean<LoginResponseBean> {
        // The body joins the user's input with device facts: brand, model, SDK level as text (for
        // example 33 becomes "33"), app version, and a device id read through the context. The pin
        // goes in the password field and oid in type.
        val loginRequestBean = LoginRequestBean(
            body = LoginRequestBean.BodyBean(
                phoneBrand = Build.BRAND,
                phoneModel = Build.MODEL,
                systemVersion = Build.VERSION.SDK_INT.toString(),
                appVersion = BaseApplication.versionName,
                account = phone,
                deviceId = DeviceIdUtil.getDeviceId(context),
                password = pin,
                type = oid
            )
        )
        return apiCall {
            ServiceLocator
                .createBaseService(ApiService::class.java)
                .login(loginRequestBean)
        }
    }

    //获取验证码
    suspend fun pinSend(phone: String): BaseResponseBean<EmptyResponseBean> {
        val pinSendBean = PinSendBean(
            body = PinSendBean.BodyBean(phoneNum = phone)
        )
        return apiCall {
            // This request carries no token, only the phone number.
            ServiceLocator
                .createBaseService(ApiService::class.java)
                .sendPin(
                    accessToken = null,
                    bean = pinSendBean
                )
        }
    }

    //微信登录
    suspend fun wxLogin(code: String): BaseResponseBean<LoginResponseBean> {
        // The WeChat authorization code is the body's only field.
        val loginRequestBean = WxRequestBean(
            body = WxRequestBean.BodyBean(code = code)
        )
        return apiCall {
            ServiceLocator
                .createBaseService(ApiService::class.java)
                .loginWithWx(
                    bean = loginRequestBean
                )
        }
    }

    //----------------------------登录-------------------------------------------------

}
