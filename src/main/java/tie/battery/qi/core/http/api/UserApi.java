/*
 * Declares the Retrofit endpoints for account actions: password and WeChat login, token refresh,
 * registration, password, phone and nickname changes, avatar download and upload, identity
 * verification, logout and account deletion. Each method returns a Call that the caller must
 * enqueue or execute. login, loginWx, refreshToken, registerUser and getUserMess take no token
 * argument, and the other POST methods pass one as the access_token query parameter. GET methods
 * take a caller-built QueryMap. Most replies parse into CommonRequestResult, while getUserMess
 * yields UserMsgResultBean and getUserIcon the raw ResponseBody.
 */
package tie.battery.qi.core.http.api;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import tie.battery.qi.bean.AuthEntity;
import tie.battery.qi.bean.ChangeNickNameEntity;
import tie.battery.qi.bean.ChangePwdEntity;
import tie.battery.qi.bean.ChangeTelEntity;
import tie.battery.qi.bean.LoginEntity;
import tie.battery.qi.bean.RefreshTokenEntity;
import tie.battery.qi.bean.RegisterEntity;
import tie.battery.qi.bean.WXLoginEntity;
import tie.battery.qi.bean.base.BaseHeadEntity;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.login.bean.UserMsgResultBean;

/**
 * Relative paths are resolved against the base URL of the Retrofit that creates this interface, so
 * that URL must end with a slash. Bodies are encoded by that Retrofit's converter. getUserMess
 * puts its argument into the {id} segment, and saveUserIcon sends its list of parts as one
 * multipart request. When the interface is built through RetrofitManager, GET calls also carry an
 * access_token header from its interceptor.
 */
public interface UserApi {

    /**
     * 登录
     * @param loginEntity
     * @return
     */
    @POST("login")
    Call<CommonRequestResult> login(@Body LoginEntity loginEntity);

    /**
     * 微信登录
     * @param loginEntity
     * @return
     */
    @POST("wxLogin")
    Call<CommonRequestResult> loginWx(@Body WXLoginEntity loginEntity);

    /**
     * 刷新token
     * @param refreshTokenEntity
     * @return
     */
    @POST("refreshToken")
    Call<CommonRequestResult> refreshToken(@Body RefreshTokenEntity refreshTokenEntity);


    /**
     * 返回管理员手机号
     * @param func
     * @return
     */
    @GET("function/{id}")
    Call<UserMsgResultBean> getUserMess(@Path("id") String func);


    /**
     * 修改密码接口
     * @param accessToken
     * @param changePwdEntity
     * @return
     */
    @POST("changePwd")
    Call<CommonRequestResult> changePwd(@Query("access_token") String accessToken,
                                              @Body ChangePwdEntity changePwdEntity);

    /**
     * 改变电话号码
     * @param accessToken
     * @param changeTelEntity
     * @return
     */
    @POST("member/bind")
    Call<CommonRequestResult> changeTel(@Query("access_token") String accessToken,
                                        @Body ChangeTelEntity changeTelEntity);

    /**
     * 修改昵称
     * @param accessToken
     * @param saveNickNameEntity
     * @return
     */
    @POST("member/nickname")
    Call<CommonRequestResult> saveNickName(@Query("access_token") String accessToken,
                                        @Body ChangeNickNameEntity saveNickNameEntity);

    /**
     * 获取用户头像
     * @param map
     * @return
     */
    @GET("member/headPic")
    Call<ResponseBody> getUserIcon(@QueryMap Map<String, String> map);

    /**
     * 获取用户信息
     * @param map
     * @return
     */
    @GET("member")
    Call<CommonRequestResult> getUserInfo(@QueryMap Map<String, String> map);

    /**
     * 退出登录
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("logout")
    Call<CommonRequestResult> loginOut(@Query("access_token") String accessToken,
                                       @Body BaseHeadEntity entity);

    /**
     * 注销账号
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("logoff")
    Call<CommonRequestResult> deleteUser(@Query("access_token") String accessToken,
                                         @Body BaseHeadEntity entity);

    /**
     * 上传头像
     * @param accessToken
     * @param bodies
     * @return
     */
    @Multipart
    @POST("member/headPic")
    Call<CommonRequestResult> saveUserIcon(@Query("access_token") String accessToken,
                                           @Part List<MultipartBody.Part> bodies);


    /**
     * 获取认证结果
     * @param accessToken
     * @param bean
     * @return
     */
    @POST("member/rp/describe")
    Call<CommonRequestResult> authResult(@Query("access_token") String accessToken,
                                         @Body AuthEntity bean);


    /**
     * 初始化认证
     * @param accessToken
     * @param bean
     * @return
     */
    @POST("member/rp/init")
    Call<CommonRequestResult> rpInit(@Query("access_token") String accessToken,
                                     @Body AuthEntity bean);


    /**
     * 注册用户
     * @param entity
     * @return
     */
    @POST("reg")
    Call<CommonRequestResult> registerUser(@Body RegisterEntity entity);
}
