/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions. Each call sends one request,
 * suspends until the reply arrives, then resumes with the body parsed into a BaseResponseBean of
 * the declared type. Read calls are mostly GETs that take a shared params map plus named query
 * values. Write calls are mostly POSTs that carry an access_token query value and a request bean
 * as the body. login and loginWithWx are the only methods that send a body with neither the params
 * map nor access_token. Several paths are declared more than once with different response beans,
 * so the method chosen decides only how the same reply is parsed.
 */
package unnamed

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.AddAccountRequestBean
import tie.battery.library_common.bean.request.AlipayPreAuthorizationRequestBean
import tie.battery.library_common.bean.request.BaseRequestBean
import tie.battery.library_common.bean.request.BatteryRequestEntity
import tie.battery.library_common.bean.request.BatteryScanReliefRequestBean
import tie.battery.library_common.bean.request.BatteryScanReturnRequestBean
import tie.battery.library_common.bean.request.BatteryStorageInitiateRequestBean
import tie.battery.library_common.bean.request.BindCityCodeRequestBean
import tie.battery.library_common.bean.request.CabinetReplaceConfirmRequestBean
import tie.battery.library_common.bean.request.CabinetScanReliefRequestBean
import tie.battery.library_common.bean.request.CabinetScanRequestBean
import tie.battery.library_common.bean.request.CabinetTempConfirmRequestBean
import tie.battery.library_common.bean.request.CancelCouponOrderRequestBean
import tie.battery.library_common.bean.request.CashOutRequestBean
import tie.battery.library_common.bean.request.CertificatePrepareRequestBean
import tie.battery.library_common.bean.request.CertificateVerifyRequestBean
import tie.battery.library_common.bean.request.ChangePwdBySmsRequestBean
import tie.battery.library_common.bean.request.ChangePwdRequestBean
import tie.battery.library_common.bean.request.ChangeTelRequestBean
import tie.battery.library_common.bean.request.CouponReceiveRequestBean
import tie.battery.library_common.bean.request.CouponRepayOrderRequestBean
import tie.battery.library_common.bean.request.EmptyBodyRequestBean
import tie.battery.library_common.bean.request.EnergyPackOrderRequestBean
import tie.battery.library_common.bean.request.GridOpenRequestBean
import tie.battery.library_common.bean.request.LoginRequestBean
import tie.battery.library_common.bean.request.LowPowerDoNotDisturbSwitchRequestBean
import tie.battery.library_common.bean.request.LowPowerNotifySwitch
import tie.battery.library_common.bean.request.MarkReadBatchRequestBean
import tie.battery.library_common.bean.request.MemberRpInitBean
import tie.battery.library_common.bean.request.MessageBindIdRequestBean
import tie.battery.library_common.bean.request.MotorcycleOrderRequestBean
import tie.battery.library_common.bean.request.OrderRefundRequestBean
import tie.battery.library_common.bean.request.PayVoucherRefundRequestBean
import tie.battery.library_common.bean.request.PinSendBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.request.PointsCancelOrderRequestBean
import tie.battery.library_common.bean.request.PointsReSignRequestBean
import tie.battery.library_common.bean.request.PointsReceivePointsRequestBean
import tie.battery.library_common.bean.request.PointsValidateOrderRequestBean
import tie.battery.library_common.bean.request.PowerBankVoucherDetailBean
import tie.battery.library_common.bean.request.PowerBankVoucherOrderRefundRequestBean
import tie.battery.library_common.bean.request.PowerBankVoucherOrderRequestBean
import tie.battery.library_common.bean.request.QueryStateRequestBean
import tie.battery.library_common.bean.request.ScanRentRequestBean
import tie.battery.library_common.bean.request.ValidateAndCreateOrderRequestBean
import tie.battery.library_common.bean.request.WxRequestBean
import tie.battery.library_common.bean.response.AccountListResponseBean
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.AlipayPreAuthorizationResponseBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.BatteryReturnResponseBean
import tie.battery.library_common.bean.response.BatteryStorageInitiateResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.CabinetInfoResponseBean
import tie.battery.library_common.bean.response.CabinetListForAgentIdResponseBean
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.CabinetScanReliefWeChatResponseBean
import tie.battery.library_common.bean.response.CabinetScanResponseBean
import tie.battery.library_common.bean.response.CabinetScanReturnResponseBean
import tie.battery.library_common.bean.response.CabinetStatusResponseBean
import tie.battery.library_common.bean.response.CashOutListResponseItem
import tie.battery.library_common.bean.response.CertificatePrepareResponseBean
import tie.battery.library_common.bean.response.CityControlSwitchResponseBean
import tie.battery.library_common.bean.response.CouponOrderDetailsBean
import tie.battery.library_common.bean.response.CouponOrderListResponseItemBean
import tie.battery.library_common.bean.response.CouponPicListResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.DictResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.EnergyDetailResponseItermBean
import tie.battery.library_common.bean.response.EnergyPackItemResponseBean
import tie.battery.library_common.bean.response.EnergyPackOrderListItemBean
import tie.battery.library_common.bean.response.HelpListBean
import tie.battery.library_common.bean.response.InvitationCodeBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.bean.response.LargeTypeParentListBean
import tie.battery.library_common.bean.response.LatestInfoResponseBean
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.library_common.bean.response.LocomotiveInfoResponseBean
import tie.battery.library_common.bean.response.LocomotiveListResponseBean
import tie.battery.library_common.bean.response.LoginResponseBean
import tie.battery.library_common.bean.response.MessageItemBean
import tie.battery.library_common.bean.response.MileageResponseBean
import tie.battery.library_common.bean.response.MotorcycleOrderResponse
import tie.battery.library_common.bean.response.OrderInfoResponseBean
import tie.battery.library_common.bean.response.OrderListItemBean
import tie.battery.library_common.bean.response.OrderRefundResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayIngResponseBean
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean
import tie.battery.library_common.bean.response.PayVoucherMainBean
import tie.battery.library_common.bean.response.PointMallActivityBean
import tie.battery.library_common.bean.response.PointsActivityDetailResponseBean
import tie.battery.library_common.bean.response.PointsCenterResponseBean
import tie.battery.library_common.bean.response.PointsJournalResponseBean
import tie.battery.library_common.bean.response.PointsOrderDetailResponseBean
import tie.battery.library_common.bean.response.PointsOrderListResponseBean
import tie.battery.library_common.bean.response.PointsRuleResponseBean
import tie.battery.library_common.bean.response.PointsValidateOrderResponseBean
import tie.battery.library_common.bean.response.PowerBankVoucherCountBean
import tie.battery.library_common.bean.response.PowerBankVoucherDetailByOrderNoBean
import tie.battery.library_common.bean.response.PowerBankVoucherItemBean
import tie.battery.library_common.bean.response.PowerBankVoucherListByCityBean
import tie.battery.library_common.bean.response.PushConfigResponseBean
import tie.battery.library_common.bean.response.QueryStateResponseBean
import tie.battery.library_common.bean.response.RefundInfoResponseBean
import tie.battery.library_common.bean.response.ReturnCheckResponseBean
import tie.battery.library_common.bean.response.RpInitResponseBean
import tie.battery.library_common.bean.response.ScanReliefAliResponseBean
import tie.battery.library_common.bean.response.ScanRentResponseBean
import tie.battery.library_common.bean.response.ShopMerchantRecommendResponse
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.bean.response.ShopProductDetailBean
import tie.battery.library_common.bean.response.ShopProductListItemBeam
import tie.battery.library_common.bean.response.TransactionLogRvItemBean
import tie.battery.library_common.bean.response.UnreadCountBean
import tie.battery.library_common.bean.response.UserResponseBean

interface ApiService {
    /**
     * The shared params map goes first and type is added after it. When type is null, only the map
     * entries are sent. When type is 2, the request gains "type=2" after them.
     */
    @GET("help/list")
    suspend fun getHelpList(
        @QueryMap params: Map<String, String>,
        @Query("type") type: Int?,
    ): BaseResponseBean<HelpListBean>?

    @GET("getCouponOrderList")
    suspend fun getCouponOrderList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<CouponOrderListResponseItemBean>>>?

    @GET("getCouponActivityList")
    suspend fun getCouponActivityList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("cityCode") cityCode: String?,
        @Query("activityMode") activityMode: Int?,
    ): BaseResponseBean<PageResponse<PageResponseData<LimitedTimeActivityResponseBean>>>?

    @GET("getCouponOrderDetail")
    suspend fun getCouponOrderDetail(
        @QueryMap params: Map<String, String>,
        @Query("orderNo") orderNo: String,
    ): BaseResponseBean<CouponOrderDetailsBean>?

    @GET("getCouponPicList")
    suspend fun getCouponPicList(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<CouponPicListResponseBean>?

    @GET("getLimitedTimeActivityList")
    suspend fun getLimitedTimeActivities(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("cityCode") cityCode: String?,
        @Query("statusType") statusType: Int?,
    ): BaseResponseBean<PageResponse<PageResponseData<LimitedTimeActivityResponseBean>>>?

    @GET("points/center")
    suspend fun getPointsCenter(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<PointsCenterResponseBean>?

    @GET("points/getActivityList")
    suspend fun getPointsActivityList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<PageResponse<PageResponseData<PointMallActivityBean>>>?

    @GET("points/getActivityDetail")
    suspend fun getPointsActivityDetail(
        @QueryMap params: Map<String, String>,
        @Query("activityId") activityId: Int,
    ): BaseResponseBean<PointsActivityDetailResponseBean>?

    @GET("points/journalByMonth")
    suspend fun getPointsJournalByMonth(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String,
    ): BaseResponseBean<PointsJournalResponseBean>?

    @GET("points/orderByMonth")
    suspend fun getPointsOrderByMonth(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String,
    ): BaseResponseBean<PointsOrderListResponseBean>?

    @GET("points/orderDetail")
    suspend fun getPointsOrderDetail(
        @QueryMap params: Map<String, String>,
        @Query("orderNo") orderNo: String,
    ): BaseResponseBean<PointsOrderDetailResponseBean>?

    @GET("cashOutList")
    suspend fun getCashOutList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("date") date: String,
    ): BaseResponseBean<PageResponse<PageResponseData<CashOutListResponseItem>>>?

    @GET("transactionLog")
    suspend fun getTransactionLog(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("date") date: String,
    ): BaseResponseBean<PageResponse<PageResponseData<TransactionLogRvItemBean>>>?

    @GET("points/queryRule")
    suspend fun getPointsRule(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<PointsRuleResponseBean>?

    @GET("v2/coupon/list")
    suspend fun getCouponList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("status") status: Int?,
    ): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>>?

    @GET("v2/coupon/matching/freeRent")
    suspend fun getFreeRentCouponMatches(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("largeType") largeType: Int,
        @Query("payVoucherType") payVoucherType: Int,
        @Query("cityCode") cityCode: String?,
        @Query("amount") amount: Double?,
    ): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>>?

    @GET("v2/coupon/matching/freeDeposit")
    suspend fun getFreeDepositCouponMatches(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("batteryNumber") batteryNumber: String,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>>?

    @GET("locomotive/coupon/matching")
    suspend fun getLocomotiveMatchingCoupons(
        @QueryMap params: Map<String, String>,
        @Query("locomotiveNumber") locomotiveNumber: String,
        @Query("amount") amount: Double,
    ): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>>?

    @GET("selfCollectCoupon")
    suspend fun collectSelfCoupon(
        @QueryMap params: Map<String, String>,
        @Query("activityId") activityId: String,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("coupon/receive")
    suspend fun receiveCoupon(
        @Query("access_token") accessToken: String,
        @Body couponReceiveRequestBean: CouponReceiveRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @GET("payVoucher/list")
    suspend fun getPayVoucherList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int?,
        @Query("batteryNum") batteryNum: String?,
        @Query("largeTypeId") largeTypeId: Int?,
        @Query("useable") useable: Boolean?,
    ): BaseResponseBean<PageResponse<PageResponseData<PayVoucherListItemResponseBean>>>?

    @GET("v2/payVoucher/main/list")
    suspend fun getPayVoucherMainList(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
        @Query("largeTypeId") largeTypeId: Int?,
    ): BaseResponseBean<PayVoucherMainBean>?

    @GET("battery/list")
    suspend fun getBatteryList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
    ): BaseResponseBean<BatteryListResponseBean>?

    @GET("battery")
    suspend fun getBatteryInfo(
        @QueryMap params: Map<String, String>,
        @Query("batteryId") batteryId: String?,
        @Query("batteryNumber") batteryNumber: String?,
    ): BaseResponseBean<BatteryInfoResponseBean>?

    @GET("cabinet/list")
    suspend fun getCabinetListForAgent(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String?,
        @Query("agentId") agentId: Int,
        @Query("tempStorageSw") tempStorageSw: Boolean,
    ): BaseResponseBean<CabinetListForAgentIdResponseBean>?

    @GET("v2/cabinet/list")
    suspend fun getCabinetListWithDistance(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("largeTypeId") largeTypeId: Int?,
        @Query("powerLevel") powerLevel: Int?,
        @Query("distance") distance: Int?,
        @Query("location") location: String?,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
    ): BaseResponseBean<PageResponse<PageResponseData<CabinetListResponseItemBean>>>?

    @GET("v2/cabinet/list")
    suspend fun getCabinetListByLocation(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
        @Query("tempStorageSw") tempStorageSw: Int,
        @Query("lon") lon: String,
        @Query("lat") lat: String,
        @Query("largeTypeId") largeTypeId: Int?,
        @Query("powerLevel") powerLevel: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
    ): BaseResponseBean<PageResponse<PageResponseData<CabinetListResponseItemBean>>>?

    @GET("cabinet")
    suspend fun getCabinetInfo(
        @QueryMap params: Map<String, String>,
        @Query("id") id: String,
        @Query("number") number: String,
    ): BaseResponseBean<CabinetInfoResponseBean>?

    @GET("locomotive")
    suspend fun getLocomotiveInfo(
        @QueryMap params: Map<String, String>,
        @Query("locomotiveId") locomotiveId: String?,
        @Query("locomotiveNumber") locomotiveNumber: String?,
    ): BaseResponseBean<LocomotiveInfoResponseBean>?

    @GET("locomotive/list")
    suspend fun getLocomotiveList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
    ): BaseResponseBean<LocomotiveListResponseBean>?

    @GET("memberEnergyDetail")
    suspend fun getMemberEnergyDetails(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<EnergyDetailResponseItermBean>>>?

    @GET("largeType/list")
    suspend fun getLargeTypeList(
        @QueryMap params: Map<String, String>,
        @Query("parentId") parentId: Int?,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<LargeTypeListBean>?

    @GET("largeTypeParent/list")
    suspend fun getLargeTypeParentList(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<LargeTypeParentListBean>?

    @GET("order/list")
    suspend fun getOrderList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("payStatus") payStatus: Int?,
    ): BaseResponseBean<PageResponse<PageResponseData<OrderListItemBean>>>?

    @GET("lanraNor/list")
    suspend fun getEnergyPackList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<EnergyPackItemResponseBean>>>?

    @GET("lanraNorOrder/list")
    suspend fun getEnergyPackOrderList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<EnergyPackOrderListItemBean>>>?

    @GET("message/member/list")
    suspend fun getMemberMessageList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("messageType") messageType: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<MessageItemBean>>>?

    @GET("message/member/list")
    suspend fun getMemberMessages(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("messageType") messageType: Int,
        @Query("sign") sign: Int?,
    ): BaseResponseBean<PageResponse<PageResponseData<MessageItemBean>>>?

    @GET("powerbankVoucher/detailByOrderNo")
    suspend fun getPowerBankVoucherDetailByOrderNo(
        @QueryMap params: Map<String, String>,
        @Query("orderNo") orderNo: String,
    ): BaseResponseBean<PowerBankVoucherDetailByOrderNoBean>?

    @GET("powerbankVoucher/main/listByCity")
    suspend fun getPowerBankVoucherMainByCity(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<PowerBankVoucherListByCityBean>?

    @GET("powerbankVoucher/count")
    suspend fun getPowerBankVoucherCount(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<PowerBankVoucherCountBean>?

    @GET("powerbankVoucher/list")
    suspend fun getPowerBankVoucherList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("status") status: Int?,
    ): BaseResponseBean<PageResponse<PageResponseData<PowerBankVoucherItemBean>>>?

    @GET("powerbankVoucher/detail")
    suspend fun getPowerBankVoucherDetail(
        @QueryMap params: Map<String, String>,
        @Query("voucherId") voucherId: Int?,
    ): BaseResponseBean<PowerBankVoucherDetailBean>?

    @GET("shopProduct/list")
    suspend fun getShopProductList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("cityCode") cityCode: String?,
        @Query("search") search: String?,
        @Query("type") type: String?,
        @Query("merchantId") merchantId: String?,
        @Query("sort") sort: String?,
    ): BaseResponseBean<PageResponse<PageResponseData<ShopProductListItemBeam>>>?

    @GET("shopProduct/detail")
    suspend fun getShopProductDetail(
        @QueryMap params: Map<String, String>,
        @Query("productId") productId: String,
    ): BaseResponseBean<ShopProductDetailBean>?

    @GET("shopMerchant/page")
    suspend fun getShopMerchantPage(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("cityCode") cityCode: String?,
        @Query("searchName") searchName: String?,
    ): BaseResponseBean<PageResponse<PageResponseData<ShopMerchantResponseItemBean>>>?

    @GET("shopMerchant/enabled")
    suspend fun getEnabledShopMerchants(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<ShopMerchantRecommendResponse>?

    @GET("shopMerchant/recommend")
    suspend fun getRecommendedShopMerchants(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int?,
        @Query("cityCode") cityCode: String?,
    ): BaseResponseBean<ShopMerchantRecommendResponse>?

    @GET("message/unreadCount")
    suspend fun getUnreadMessageCount(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<UnreadCountBean>?

    @GET("v2/battery/payingOrder")
    suspend fun getBatteryPayingOrder(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<PayIngResponseBean>?

    @GET("cityControl/switch")
    suspend fun getCityControlSwitch(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<CityControlSwitchResponseBean>?

    @GET("v2/locomotive/payingOrder")
    suspend fun getLocomotivePayingOrder(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<PayIngResponseBean>?

    @GET("battery/return/check")
    suspend fun checkBatteryReturn(
        @QueryMap params: Map<String, String>,
        @Query("code") code: String,
    ): BaseResponseBean<ReturnCheckResponseBean>?

    @GET("member")
    suspend fun getMember(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<UserResponseBean>?

    @GET("dict/list")
    suspend fun getDictList(
        @QueryMap params: Map<String, String>,
        @Query("dictType") dictType: String,
    ): BaseResponseBean<DictResponseBean>?

    @GET("latest/info")
    suspend fun getLatestInfo(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<LatestInfoResponseBean>?

    @GET("member/mileage")
    suspend fun getMemberMileage(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<MileageResponseBean>?

    @GET("member/inviteCode")
    suspend fun getInviteCode(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<InvitationCodeBean>?

    @GET("message/getPushConfig")
    suspend fun getPushConfig(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<PushConfigResponseBean>?

    @GET("batteryTemp/order/info")
    suspend fun getBatteryTempOrderInfo(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<BatteryTempOrderInfoRequestBean>?

    @GET("cabinet/status")
    suspend fun getCabinetStatus(
        @QueryMap params: Map<String, String>,
        @Query("opNo") opNo: String?,
    ): BaseResponseBean<CabinetStatusResponseBean>?

    @GET("order")
    suspend fun getOrderInfo(
        @QueryMap params: Map<String, String>,
        @Query("id") id: Long,
    ): BaseResponseBean<OrderInfoResponseBean>?

    @GET("activity/newUser/list")
    suspend fun getNewUserActivities(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
    ): BaseResponseBean<ActivityResponseBean>?

    @GET("activity/newUser/list")
    suspend fun getNewUserActivitiesByLocation(
        @QueryMap params: Map<String, String>,
        @Query("cityCode") cityCode: String,
        @Query("location") location: String,
    ): BaseResponseBean<ActivityResponseBean>?

    @GET("order/refund/info")
    suspend fun getRefundInfo(
        @QueryMap params: Map<String, String>
    ): BaseResponseBean<RefundInfoResponseBean>?

    @GET("account/list")
    suspend fun getAccountList(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponseBean<AccountListResponseBean>?

    @POST("changePwd")
    suspend fun changePassword(
        @Query("access_token") accessToken: String,
        @Body bean: ChangePwdRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("changePwdBySms")
    suspend fun changePasswordBySms(
        @Query("access_token") accessToken: String,
        @Body bean: ChangePwdBySmsRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("lowPowerDoNotDisturbSwitch")
    suspend fun switchLowPowerDoNotDisturb(
        @Query("access_token") accessToken: String?,
        @Body bean: LowPowerDoNotDisturbSwitchRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("lowPowerNotifySwitch")
    suspend fun switchLowPowerNotify(
        @Query("access_token") accessToken: String?,
        @Body bean: LowPowerNotifySwitch,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("certificateVerify")
    suspend fun verifyCertificate(
        @Query("access_token") accessToken: String,
        @Body bean: CertificateVerifyRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("certificatePrepare")
    suspend fun prepareCertificate(
        @Query("access_token") accessToken: String,
        @Body bean: CertificatePrepareRequestBean,
    ): BaseResponseBean<CertificatePrepareResponseBean>?

    @POST("battery/return")
    suspend fun returnBattery(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryRequestEntity,
    ): BaseResponseBean<BatteryReturnResponseBean>?

    @POST("battery/relief/confirm")
    suspend fun confirmBatteryRelief(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryScanReliefRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("battery/scanRelief")
    suspend fun confirmBatteryScanRelief(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryScanReliefRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("battery/scanRelief")
    suspend fun scanBatteryReliefAli(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryScanReliefRequestBean,
    ): BaseResponseBean<ScanReliefAliResponseBean>?

    @POST("battery/scanRelief")
    suspend fun scanBatteryRelief(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryScanReliefRequestBean,
    ): BaseResponseBean<CabinetScanReliefWeChatResponseBean>?

    @POST("battery/storage/initiate")
    suspend fun initiateBatteryStorage(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryStorageInitiateRequestBean,
    ): BaseResponseBean<BatteryStorageInitiateResponseBean>?

    @POST("battery/ring")
    suspend fun ringBattery(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryRequestEntity,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("message/bindCityCode")
    suspend fun bindMessageCityCode(
        @Query("access_token") accessToken: String?,
        @Body bean: BindCityCodeRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("message/bindRId")
    suspend fun bindMessageRId(
        @Query("access_token") accessToken: String?,
        @Body bean: MessageBindIdRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("cabinet/scan")
    suspend fun scanCabinet(
        @Query("access_token") accessToken: String?,
        @Body bean: CabinetScanRequestBean?,
    ): BaseResponseBean<CabinetScanResponseBean>?

    @POST("cabinet/relief/confirm")
    suspend fun confirmCabinetRelief(
        @Query("access_token") accessToken: String,
        @Body bean: CabinetScanReliefRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("cabinet/replace/confirm")
    suspend fun confirmCabinetReplace(
        @Query("access_token") accessToken: String?,
        @Body bean: CabinetReplaceConfirmRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("cabinet/scanRelief")
    suspend fun scanCabinetReliefAli(
        @Query("access_token") accessToken: String,
        @Body bean: CabinetScanReliefRequestBean,
    ): BaseResponseBean<ScanReliefAliResponseBean>?

    @POST("cabinet/scanRelief")
    suspend fun confirmCabinetScanRelief(
        @Query("access_token") accessToken: String,
        @Body bean: CabinetScanReliefRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("cabinet/scanRelief")
    suspend fun scanCabinetRelief(
        @Query("access_token") accessToken: String,
        @Body bean: CabinetScanReliefRequestBean,
    ): BaseResponseBean<CabinetScanReliefWeChatResponseBean>?

    @POST("cabinet/scanReturn")
    suspend fun returnCabinetScan(
        @Query("access_token") accessToken: String,
        @Body bean: BatteryScanReturnRequestBean,
    ): BaseResponseBean<CabinetScanReturnResponseBean>?

    @POST("cabinet/temp/confirm")
    suspend fun confirmCabinetTemp(
        @Query("access_token") accessToken: String,
        @Body bean: CabinetTempConfirmRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("cabinet/scanTemp")
    suspend fun scanCabinetTemp(@Query("access_token") accessToken: String,
                                @Body bean: CabinetTempConfirmRequestBean): BaseResponseBean<EmptyResponseBean>?

    @POST("cancelOrder")
    suspend fun cancelCouponOrder(
        @Query("access_token") accessToken: String,
        @Body bean: CancelCouponOrderRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("cashOut")
    suspend fun cashOut(
        @Query("access_token") accessToken: String?,
        @Body bean: CashOutRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("lanraNorOrder")
    suspend fun createEnergyPackOrder(
        @Query("access_token") accessToken: String?,
        @Body bean: EnergyPackOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("lanraNorOrder")
    suspend fun createEnergyPackOrderAlipay(
        @Query("access_token") accessToken: String?,
        @Body bean: EnergyPackOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("order/auth")
    suspend fun createAlipayPreAuthorization(
        @Query("access_token") accessToken: String?,
        @Body bean: AlipayPreAuthorizationRequestBean?,
    ): BaseResponseBean<AlipayPreAuthorizationResponseBean>?

    @POST("order")
    suspend fun createMotorcycleOrder(
        @Query("access_token") accessToken: String,
        @Body bean: MotorcycleOrderRequestBean,
    ): BaseResponseBean<MotorcycleOrderResponse>?

    @POST("v2/order")
    suspend fun createOrderWx(
        @Query("access_token") accessToken: String,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("v2/order")
    suspend fun createOrderAlipay(
        @Query("access_token") accessToken: String,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("validateAndCreateOrder")
    suspend fun validateAndCreateOrder(
        @Query("access_token") accessToken: String,
        @Body bean: ValidateAndCreateOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("validateAndCreateOrder")
    suspend fun validateAndCreateOrderAlipay(
        @Query("access_token") accessToken: String,
        @Body bean: ValidateAndCreateOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("v3/payVoucher/main/order")
    suspend fun placePayVoucherOrder(
        @Query("access_token") accessToken: String,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("v3/payVoucher/main/order")
    suspend fun placePayVoucherOrderWx(
        @Query("access_token") accessToken: String,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("renewal")
    suspend fun renewMotorcycleOrder(
        @Query("access_token") accessToken: String,
        @Body bean: MotorcycleOrderRequestBean,
    ): BaseResponseBean<MotorcycleOrderResponse>?

    @POST("message/markAllAsRead")
    suspend fun markAllMessagesRead(
        @Query("access_token") accessToken: String?,
        @Body bean: EmptyBodyRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("message/markRead/batch")
    suspend fun markMessagesReadBatch(
        @Query("access_token") accessToken: String?,
        @Body bean: MarkReadBatchRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("grid/open")
    suspend fun openGrid(@Query("access_token") accessToken: String?,
                         @Body bean: GridOpenRequestBean): BaseResponseBean<EmptyResponseBean>?

    @POST("account/save")
    suspend fun saveAccount(
        @Query("access_token") accessToken: String?,
        @Body bean: AddAccountRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @GET("account/del")
    suspend fun deleteAccount(
        @QueryMap params: Map<String, String>,
        @Query("id") id: Int,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("logoff")
    suspend fun logoff(@Query("access_token") accessToken: String,
                       @Body bean: BaseRequestBean): BaseResponseBean<EmptyResponseBean>?

    @POST("login")
    suspend fun login(@Body bean: LoginRequestBean): BaseResponseBean<LoginResponseBean>?

    @POST("wxLogin")
    suspend fun loginWithWx(@Body bean: WxRequestBean): BaseResponseBean<LoginResponseBean>?

    @POST("member/agreement")
    suspend fun signMemberAgreement(
        @Query("access_token") accessToken: String?,
        @Body bean: BaseRequestBean.HeadBean?,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("member/bind")
    suspend fun bindMember(@Query("access_token") accessToken: String,
                           @Body bean: ChangeTelRequestBean): BaseResponseBean<EmptyResponseBean>?

    @POST("member/headPic")
    @Multipart
    suspend fun uploadHeadPic(
        @Query("access_token") accessToken: String?,
        @Part parts: List<MultipartBody.Part>?,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("member/rp/describe")
    suspend fun describeMemberRp(@Query("access_token") accessToken: String,
                                 @Body bean: MemberRpInitBean): BaseResponseBean<RpInitResponseBean>?

    @POST("member/rp/init")
    suspend fun initMemberRp(
        @Query("access_token") accessToken: String,
        @Body bean: MemberRpInitBean,
    ): BaseResponseBean<RpInitResponseBean>

    /**
     * order/cancel uses the same PlaceAnOrderOrderRequestBean as the order creation, payment,
     * renewal and voucher-order calls below. order/pay and v2/order/pay are each declared twice,
     * so the same request can be parsed as PayInfoResponseWxBean or as PayInfoResponseAliBean. The
     * caller must pick the method whose response bean matches the reply it expects, or that
     * reply's fields may be missing after parsing. Note that payOrder posts to v2/order/pay and
     * parses into PayInfoResponseAliBean, while payOrderV2Wx posts to the same path and parses
     * into PayInfoResponseWxBean. Every access_token in this group is nullable, and a null token
     * is left off the URL.
     */
    @POST("order/cancel")
    suspend fun cancelOrder(
        @Query("access_token") accessToken: String?,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("order/pay")
    suspend fun payOrderWx(
        @Query("access_token") accessToken: String?,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("order/pay")
    suspend fun payOrderAlipay(
        @Query("access_token") accessToken: String?,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("v2/order/pay")
    suspend fun payOrder(
        @Query("access_token") accessToken: String?,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("v2/order/pay")
    suspend fun payOrderV2Wx(
        @Query("access_token") accessToken: String?,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("order/refund")
    suspend fun refundOrder(
        @Query("access_token") accessToken: String,
        @Body bean: OrderRefundRequestBean,
    ): BaseResponseBean<OrderRefundResponseBean>?

    @POST("pay/queryState")
    suspend fun queryPayState(
        @QueryMap params: Map<String, String>,
        @Body bean: QueryStateRequestBean,
    ): BaseResponseBean<QueryStateResponseBean>?

    @POST("v2/payVoucher/refund")
    suspend fun refundPayVoucher(
        @Query("access_token") accessToken: String,
        @Body bean: PayVoucherRefundRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("pin/send")
    suspend fun sendPin(@Query("access_token") accessToken: String?,
                        @Body bean: PinSendBean): BaseResponseBean<EmptyResponseBean>?

    @POST("points/doSign")
    suspend fun doPointsSign(
        @QueryMap params: Map<String, String>,
        @Body bean: EmptyBodyRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("points/reset")
    suspend fun resetPoints(
        @QueryMap params: Map<String, String>,
        @Body bean: EmptyBodyRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("points/receivePoints")
    suspend fun receivePoints(
        @QueryMap params: Map<String, String>,
        @Body bean: PointsReceivePointsRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("points/reSign")
    suspend fun reSignPoints(
        @QueryMap params: Map<String, String>,
        @Body bean: PointsReSignRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("points/reSignAll")
    suspend fun reSignAllPoints(
        @QueryMap params: Map<String, String>,
        @Body bean: EmptyBodyRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("points/cancelOrder")
    suspend fun cancelPointsOrder(
        @QueryMap params: Map<String, String>,
        @Body bean: PointsCancelOrderRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("points/validateAndCreateOrder")
    suspend fun validatePointsAndCreateOrder(
        @Query("access_token") accessToken: String,
        @Body bean: PointsValidateOrderRequestBean,
    ): BaseResponseBean<PointsValidateOrderResponseBean>?

    @GET("powerbankVoucher/activate")
    suspend fun activatePowerBankVoucher(
        @QueryMap params: Map<String, String>,
        @Query("voucherId") voucherId: Int,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("powerbankVoucher/order")
    suspend fun createPowerBankVoucherOrder(
        @Query("access_token") accessToken: String,
        @Body bean: PowerBankVoucherOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("powerbankVoucher/order")
    suspend fun createPowerBankVoucherOrderWx(
        @Query("access_token") accessToken: String,
        @Body bean: PowerBankVoucherOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("powerbankVoucher/refund")
    suspend fun refundPowerBankVoucher(
        @Query("access_token") accessToken: String,
        @Body bean: PowerBankVoucherOrderRefundRequestBean,
    ): BaseResponseBean<EmptyResponseBean>?

    @POST("v2/renewal")
    suspend fun renewOrder(
        @Query("access_token") accessToken: String,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("v2/renewal")
    suspend fun renewOrderAlipay(
        @Query("access_token") accessToken: String,
        @Body bean: PlaceAnOrderOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("repayOrder")
    suspend fun repayCouponOrderWx(
        @Query("access_token") accessToken: String,
        @Body bean: CouponRepayOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseWxBean>?

    @POST("repayOrder")
    suspend fun repayCouponOrderAlipay(
        @Query("access_token") accessToken: String,
        @Body bean: CouponRepayOrderRequestBean,
    ): BaseResponseBean<PayInfoResponseAliBean>?

    @POST("v2/cabinet/scanRent")
    suspend fun scanRentCabinet(
        @Query("access_token") accessToken: String,
        @Body bean: ScanRentRequestBean,
    ): BaseResponseBean<ScanRentResponseBean>?
}
