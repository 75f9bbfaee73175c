package tie.battery.qi.core.http.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

import tie.battery.qi.bean.BatteryEntity;
import tie.battery.qi.bean.BatteryOrderEntity;
import tie.battery.qi.bean.BatteryScanReturn;
import tie.battery.qi.bean.BatterySscanReliefBean;
import tie.battery.qi.bean.BatteryStorageInitiatePostBean;
import tie.battery.qi.bean.BatteryTimeChangeCardOrderBean;
import tie.battery.qi.bean.CabinetEntity;
import tie.battery.qi.bean.CabinetScanTempPostBean;
import tie.battery.qi.bean.CabinetSscanReliefBean;
import tie.battery.qi.bean.ChangeOrderBean;
import tie.battery.qi.bean.DiscountGetEntity;
import tie.battery.qi.bean.ExchangeNoEntity;
import tie.battery.qi.bean.FeedBackEntity;
import tie.battery.qi.bean.GridOpenBean;
import tie.battery.qi.bean.LeaseBatteryEntity;
import tie.battery.qi.bean.MsgReadEntity;
import tie.battery.qi.bean.PayChangeCardOrderEntity;
import tie.battery.qi.bean.PayOrderEntity;
import tie.battery.qi.bean.PayVoucherMainOrderBean;
import tie.battery.qi.bean.base.BaseHeadEntity;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.login.bean.SendCodeEntity;

/**
 * Endpoints resolved against the base URL of the Retrofit that creates this interface; every call
 * returns a Call that must be executed or enqueued.
 */
public interface CommonApi {

    /**
     * 获取遥控车门状态
     * @param map
     * @param locoId
     * @param locoNum
     * @return
     */
    @GET("locomotive")
    Call<CommonRequestResult> getCarDetails(@QueryMap Map<String, String> map,
                                                                  @Query("locomotiveId") String locoId,
                                                                  @Query("locomotiveNumber") String locoNum);

    /**
     * 遥感车控和锁
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("battery/lock")
    Call<CommonRequestResult> batteryLock(@Query("access_token") String accessToken,
                                          @Body BatteryEntity requestInfo);


    @POST("battery/unlock")
    Call<CommonRequestResult> batteryUnLock(@Query("access_token") String accessToken,
                                          @Body BatteryEntity requestInfo);

    /**
     * 遥控车震动
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("battery/ring")
    Call<CommonRequestResult> batteryRing(@Query("access_token") String accessToken,
                                          @Body BatteryEntity requestInfo);

    /**
     * 获取车锁状态
     * @param map
     * @param batteryId
     * @return
     */
    @GET("battery/lock/status")
    Call<CommonRequestResult> getBatteryLockStatus(@QueryMap Map<String, String> map,
                                                   @Query("batteryId") int batteryId);


    /**
     * 获取滚动的广告列表
     * @param map
     * @return
     */
    @GET("activity/list")
    Call<CommonRequestResult> activityList(@QueryMap Map<String, String> map);

    /**
     * 获取版本信息
     * @param map
     * @return
     */
    @GET("latest/info")
    Call<CommonRequestResult> getVersion(@QueryMap Map<String, String> map);


    /**
     * 获取电池列表
     * @param map
     * @param idx
     * @return
     */
    @GET("battery/list")
    Call<CommonRequestResult> getBatteryList(@QueryMap Map<String, String> map,
                                               @Query("page") int idx);


    /**
     * 获取车辆列表
     * @param map
     * @param page
     * @return
     */
    @GET("locomotive/list")
    Call<CommonRequestResult> getCarList(@QueryMap Map<String, String> map,
                                            @Query("page") int page);

    /**
     * 获取单个电池
     * @param map
     * @param batteryId
     * @param batteryNum
     * @return
     */
    @GET("battery")
    Call<CommonRequestResult> getBatteryDetails(@QueryMap Map<String, String> map,
                                                  @Query("batteryId") String batteryId,
                                                  @Query("batteryNumber") String batteryNum);


    /**
     * 退押金
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("battery/return")
    Call<CommonRequestResult> exitRent(@Query("access_token") String accessToken,
                                              @Body BatteryEntity requestInfo);


    /**
     * 获取单个柜子
     * @param map
     * @param cabinetId
     * @param cabinetNum
     * @return
     */
    @GET("cabinet")
    Call<CommonRequestResult> getCabinetDetails(@QueryMap Map<String, String> map,
                                                   @Query("id") String cabinetId,
                                                   @Query("number") String cabinetNum);


    /**
     * 支付
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("order/pay")
    Call<CommonRequestResult> payInfo(@Query("access_token") String accessToken,
                                         @Body PayOrderEntity requestInfo);

    /**
     * 取消订单
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("order/cancel")
    Call<CommonRequestResult> orderCancel(@Query("access_token") String accessToken,
                                      @Body PayOrderEntity requestInfo);


    /**
     * 获取订单详情
     * @param map
     * @param orderId
     * @return
     */
    @GET("order")
    Call<CommonRequestResult> getOrderDetails(@QueryMap Map<String, String> map,
                                                  @Query("id") long orderId);

    /**
     * 查询订单列表
     * @param map
     * @param page
     * @param pageNum
     * @return
     */
    @GET("order/list")
    Call<CommonRequestResult> getOrderList(@QueryMap Map<String, String> map,
                                           @Query("page") int page,
                                           @Query("pageNum") int pageNum);

    /**
     * 获取支付的支付宝编码
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("order/auth")
    Call<CommonRequestResult> getAliCode(@Query("access_token") String accessToken,
                                            @Body PayOrderEntity requestInfo);

    /**
     * 退出时记录
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("battery/scanRelief")
    Call<CommonRequestResult> batteryScanRelief(@Query("access_token") String accessToken,
                                            @Body BatterySscanReliefBean requestInfo);


    /**
     * 退出时确认
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("battery/relief/confirm")
    Call<CommonRequestResult> batteryReliefConfirm(@Query("access_token") String accessToken,
                                            @Body BatterySscanReliefBean requestInfo);


    /**
     * 退出时记录
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("cabinet/scanRelief")
    Call<CommonRequestResult> cabinetScanRelief(@Query("access_token") String accessToken,
                                                  @Body CabinetSscanReliefBean requestInfo);

    /**
     * 退出时确认
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("cabinet/relief/confirm")
    Call<CommonRequestResult> cabinetReliefConfirm(@Query("access_token") String accessToken,
                                                     @Body CabinetSscanReliefBean requestInfo);


    /**
     * 领取优惠券
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("coupon/receive")
    Call<CommonRequestResult> getDiscount(@Query("access_token") String accessToken,
                                           @Body DiscountGetEntity requestInfo);

    /**
     * 获取优惠券列表
     * @param map
     * @param page
     * @return
     */
    @GET("coupon/list")
    Call<CommonRequestResult> getDiscountList(@QueryMap Map<String, String> map,
                                          @Query("page") int page);


    /**
     * 扫码换电
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("cabinet/scan")
    Call<CommonRequestResult> scanExchange(@Query("access_token") String accessToken,
                                           @Body CabinetEntity requestInfo);

    /**
     * 扫码租电
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("cabinet/scanRent")
    Call<CommonRequestResult> scanRent(@Query("access_token") String accessToken,
                                       @Body CabinetEntity requestInfo);

    /**
     * 扫码归还
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("cabinet/scanReturn")
    Call<CommonRequestResult> scanReturn(@Query("access_token") String accessToken,
                                         @Body CabinetEntity requestInfo);

    /**
     * 扫码归还电池
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("cabinet/scanReturn")
    Call<CommonRequestResult> batteryScanReturn(@Query("access_token") String accessToken,
                                                @Body BatteryScanReturn requestInfo);

    /**
     * 打开格口
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("grid/open")
    Call<CommonRequestResult> gridOpen(@Query("access_token") String accessToken,
                                         @Body GridOpenBean requestInfo);

    /**
     * 获取柜子状态，结合二维码字符串
     * @param map
     * @param opNo
     * @return
     */
    @GET("cabinet/status")
    Call<CommonRequestResult> getCabinetStatus(@QueryMap Map<String, String> map,
                                              @Query("opNo") String opNo);

    /**
     * 获取柜子状态，结合二维码字符串
     * @param map
     * @param routeNo
     * @return
     */
    @GET("cabinet/status")
    Call<CommonRequestResult> getExchangeStatus(@QueryMap Map<String, String> map,
                                                @Query("opNo") String routeNo);

    /**
     * 检查电池是否可以归还
     * @param map
     * @param code
     * @return
     */
    @GET("battery/return/check")
    Call<CommonRequestResult> returnCheck(@QueryMap Map<String, String> map,
                                             @Query("code") String code);

    /**
     * 续租
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("renewal")
    Call<CommonRequestResult> renewal(@Query("access_token") String accessToken,
                                         @Body BatteryOrderEntity requestInfo);

    /**
     * 下个订单
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("order")
    Call<CommonRequestResult> downOrder(@Query("access_token") String accessToken,
                                      @Body BatteryOrderEntity requestInfo);

    /**
     * 续约
     * @param accessToken
     * @param requestInfo
     * @return
     */
    @POST("changeOrder")
    Call<CommonRequestResult> changeOrder(@Query("access_token") String accessToken,
                                          @Body ChangeOrderBean requestInfo);


    /**
     * 获取指定电池身上可以使用的优惠券数量
     * @param map
     * @param batteryNumber
     * @param payAmount
     * @return
     */
    @GET("coupon/matching/count")
    Call<CommonRequestResult> getCanDiscountCount(@QueryMap Map<String, String> map,
                                                  @Query("batteryNumber") String batteryNumber,
                                                  @Query("amount") double payAmount);


    /**
     * 获取指定电池可以使用的优惠券列表
     * @param map
     * @param batteryNumber
     * @param payAmount
     * @return
     */
    @GET("coupon/matching")
    Call<CommonRequestResult> getMatchDiscountList(@QueryMap Map<String, String> map,
                                                  @Query("batteryNumber") String batteryNumber,
                                                  @Query("amount") double payAmount);

    /**
     * 返回电池出厂时间及频次
     * @param map
     * @return
     */
    @GET("batteryTemp/order/info")
    Call<CommonRequestResult> batteryTempOrderInfo(@QueryMap Map<String, String> map);

    /**
     *  在设置页面提交用户补充的反馈
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("feedback")
    Call<CommonRequestResult> feedBack(@Query("access_token") String accessToken,
                                       @Body FeedBackEntity entity);

    /**
     * 发送验证码
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("pin/send")
    Call<CommonRequestResult> sendTelCode(@Query("access_token") String accessToken,
                                          @Body SendCodeEntity entity);

    /**
     * 发送短信验证码
     * @param entity
     * @return
     */
    @POST("pin/send")
    Call<CommonRequestResult> sendTelCode(@Body SendCodeEntity entity);

    /**
     * 获取邀请码
     * @param map
     * @return
     */
    @GET("member/inviteCode")
    Call<CommonRequestResult> getInviteCode(@QueryMap Map<String, String> map);


    /**
     * 获取APK下载路径
     * @return
     */
    @GET("latest")
    @Streaming
    Call<ResponseBody> getAPK();


    /**
     * 调到平台说明的页面
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("member/agreement")
    Call<CommonRequestResult> agreement(@Query("access_token") String accessToken,
                                       @Body BaseHeadEntity entity);



    /**
     * 调到平台说明的页面
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("member/agreement")
    Call<CommonRequestResult> memberAgrement(@Query("access_token") String accessToken,
                                        @Body BaseHeadEntity entity);


    /**
     * 换电新退电
     * @param accessToken
     * @param reqEntity
     * @return
     */
    @POST("cabinet/replace/confirm")
    Call<CommonRequestResult> goOnExchange(@Query("access_token") String accessToken,
                                          @Body ExchangeNoEntity reqEntity);


    /**
     * 获取消息列表
     * @param map
     * @param page
     * @return
     */
    @GET("member/msg")
    Call<CommonRequestResult> getMsgList(@QueryMap Map<String, String> map,
                                            @Query("page") int page);

    /**
     * 读消息
     * @param accessToken
     * @param bean
     * @return
     */
    @POST("member/msg/read")
    Call<CommonRequestResult> readMsg(@Query("access_token") String accessToken,
                                      @Body MsgReadEntity bean);

    /**
     * 预约续租
     * @return
     */
    @POST("batteryTimeChangeCard/order")
    Call<CommonRequestResult> batteryTimeChangeCardOrder(@QueryMap Map<String, String> map,
                                                @Body BatteryTimeChangeCardOrderBean bean);

    /**
     * 查询用户可用的次卡列表
     * @param map
     * @param page
     * @param pageSize
     * @return
     */
    @GET("batteryTimeChangeCard/list")
    Call<CommonRequestResult> batteryTimeChangeCardList(@QueryMap Map<String, String> map,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);
    /**
     * 取消预约
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("batteryTimeChangeCard/cancel")
    Call<CommonRequestResult> batteryTimeChangeCardCancel(@Query("access_token") String accessToken,
                                                          @Body PayChangeCardOrderEntity entity);
    /**
     * 次卡续租支付
     * @param accessToken
     * @param entity
     * @return
     */
    @POST("batteryTimeChangeCard/pay")
    Call<CommonRequestResult> batteryTimeChangeCardPay(@Query("access_token") String accessToken,
                                                       @Body PayChangeCardOrderEntity entity);

    /**
     * 查询所有时间次卡
     * @param map
     * @return
     */
    @GET("batteryTimeChangeCardPlan/list")
    Call<CommonRequestResult> batteryTimeChangeCardPlan(@QueryMap Map<String, String> map,
                                                        @Query("batteryId") int batteryId);


    /**
     * 获取柜子列表
     * @param map
     * @param argMap
     * @return
     */
    @GET("cabinet/list")
    Call<CommonRequestResult> getCabinetList(@QueryMap Map<String, String> map,
                                                @QueryMap Map<String, Object> argMap);


    /**
     * 获取柜子列表---新接口
     * @param map
     * @param cityCode
     * @param agentId
     * @param boolTem
     * @return
     */
    @GET("cabinet/list")
    Call<CommonRequestResult> getCabinetList2(@QueryMap Map<String, String> map,
                                             @Query("cityCode") String cityCode,
                                             @Query("agentId") int agentId,
                                             @Query("tempStorageSw") boolean boolTem);


    /**
     * 获取柜子链接
     * @param map
     * @param cabId
     * @param photo
     * @return
     */
    @GET("cabinet/photo")
    Call<ResponseBody> getCabinetIcon(@QueryMap Map<String, String> map,
                                            @Query("id") String cabId,
                                            @Query("photo") int photo);


    /**
     * 发起存取电
     * @param accessToken
     * @param bean
     * @return
     */
    @POST("battery/storage/initiate")
    Call<CommonRequestResult> batteryStorageInitiate(@Query("access_token") String accessToken,
                                           @Body BatteryStorageInitiatePostBean bean);


    /**
     * 确认存取电
     * @param accessToken
     * @param bean
     * @return
     */
    @POST("cabinet/temp/confirm")
    Call<CommonRequestResult> cabinetTempConfirm(@Query("access_token") String accessToken,
                                                     @Body CabinetScanTempPostBean bean);


    /**
     * 扫码存取处理
     * @param accessToken
     * @param bean
     * @return
     */
    @POST("cabinet/scanTemp")
    Call<CommonRequestResult> cabinetScanTemp(@Query("access_token") String accessToken,
                                              @Body CabinetScanTempPostBean bean);


    /**
     * 获取车控可用折扣券的数量
     * @param map
     * @param locomotiveNumber
     * @param amount
     * @return
     */
    @GET("locomotive/coupon/matching/count")
    Call<CommonRequestResult> getCarDiscountCount(@QueryMap Map<String, String> map,
                                             @Query("locomotiveNumber") String locomotiveNumber,
                                             @Query("amount") double amount);


    /**
     * 获取车控可用折扣券的列表
     * @param map
     * @param locomotiveNumber
     * @param amount
     * @return
     */
    @GET("locomotive/coupon/matching")
    Call<CommonRequestResult> getCarMatchDiscountList(@QueryMap Map<String, String> map,
                                                             @Query("locomotiveNumber") String locomotiveNumber,
                                                             @Query("amount") double amount);

    /**
     * 获取指定电池身上可以使用的优惠券数量
     * @param map
     * @param batteryNumber
     * @param payAmount
     * @return
     */
    @GET("changeCard/coupon/matching/count")
    Call<CommonRequestResult> changeCardCouponCount(@QueryMap Map<String, String> map,
                                                   @Query("batteryNumber") String batteryNumber,
                                                   @Query("amount") double payAmount);


    /**
     * 获取指定电池可以使用的优惠券列表
     * @param map
     * @param batteryNumber
     * @param payAmount
     * @return
     */
    @GET("changeCard/coupon/matching")
    Call<CommonRequestResult> changeCardMatching(@QueryMap Map<String, String> map,
                                                   @Query("batteryNumber") String batteryNumber,
                                                   @Query("amount") double payAmount);


    /**
     * 获取代币券列表
     * @param map
     * @param argMap
     * @return
     */
    @GET("payVoucher/list")
    Call<CommonRequestResult> payVoucherList(@QueryMap Map<String, String> map,
                                       @QueryMap Map<String, Object> argMap);

    /**
     * 获取代币券列表
     * @param map
     * @param cityCode
     * @return
     */
    @GET("payVoucher/main/list")
    Call<CommonRequestResult> payVoucherMainList(@QueryMap Map<String, String> map,
                                             @Query("cityCode") String cityCode);


    /**
     * 获取指定电池的代币券数量
     * @param map
     * @param batteryNum
     * @param status
     * @return
     */
    @GET("payVoucher/count")
    Call<CommonRequestResult> payVoucherCount(@QueryMap Map<String, String> map,
                                                    @Query("batteryNum") String batteryNum,
                                                    @Query("status") int status);


    /**
     * 获取不指定电池时的代币券数量
     * @param map
     * @param status
     * @return
     */
    @GET("payVoucher/count")
    Call<CommonRequestResult> payVoucherCountNotBattery(@QueryMap Map<String, String> map,
                                              @Query("status") int status);


    /**
     * 获取代金券的续租
     * @param accessToken
     * @param bean
     * @return
     */
    @POST("payVoucher/main/order")
    Call<CommonRequestResult> payVoucherMainOrder(@Query("access_token") String accessToken,
                                                   @Body PayVoucherMainOrderBean bean);

    /**
     * 租赁电池
     * @param bean
     * @return
     */
    @POST("cabinet/scan/rent")
    Call<CommonRequestResult> rentBattery(@Body LeaseBatteryEntity bean);

}
