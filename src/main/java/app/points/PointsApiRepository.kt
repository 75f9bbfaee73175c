/*
 * Wraps each points endpoint of ApiService in a suspend method whose call runs inside the
 * inherited apiCall and returns a BaseResponseBean typed to that endpoint's result. Each method
 * creates a service through ServiceLocator.createBaseService and passes the common request
 * parameters from GetRequestUtil. The one exception is validateAndCreateOrder, which sends the
 * stored token instead. Write operations also send a request bean that wraps a BodyBean. Sign,
 * sign-all and reset send an empty body built by buildEmptyBody. No state is kept between calls,
 * so the methods need no particular call order.
 */
package app.points

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.EmptyBodyRequestBean
import tie.battery.library_common.bean.request.PointsCancelOrderRequestBean
import tie.battery.library_common.bean.request.PointsReSignRequestBean
import tie.battery.library_common.bean.request.PointsReceivePointsRequestBean
import tie.battery.library_common.bean.request.PointsValidateOrderRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PointMallActivityBean
import tie.battery.library_common.bean.response.PointsActivityDetailResponseBean
import tie.battery.library_common.bean.response.PointsCenterResponseBean
import tie.battery.library_common.bean.response.PointsJournalResponseBean
import tie.battery.library_common.bean.response.PointsOrderDetailResponseBean
import tie.battery.library_common.bean.response.PointsOrderListResponseBean
import tie.battery.library_common.bean.response.PointsRuleResponseBean
import tie.battery.library_common.bean.response.PointsValidateOrderResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

/**
 * 积分模块 HTTP 操作封装。
 *
 * 除 [validateAndCreateOrder] 使用 token 外，其余方法均通过 [GetRequestUtil.getRequestCommonParam]
 * 携带公共请求参数。
 */
class PointsApiRepository : BaseRepository() {

    /** 查询积分中心 */
    suspend fun pointsCenter(): BaseResponseBean<PointsCenterResponseBean> {
        // The service and the parameter map are built inside the apiCall block, so any exception
        // from creating them happens within the same block as the request itself.
        return apiCall {
            // The service is created anew on every call rather than stored in a field, so this
            // repository keeps no reference to it between requests.
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            service.getPointsCenter(paramMap)
        }
    }

    /** 积分兑换商城：分页查询活动列表 */
    suspend fun activityList(
        page: Int,
        pageSize: Int,
        type: Int,
        cityCode: String
    ): BaseResponseBean<tie.battery.library_common.bean.PageResponse<tie.battery.library_common.bean.PageResponseData<PointMallActivityBean>>> {
        // Paging values, type and cityCode are forwarded unchanged; this method does no range or
        // emptiness checks on them.
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // The result is wrapped twice, in a PageResponse around a PageResponseData of
            // PointMallActivityBean, and is returned exactly as the service yields it.
            service.getPointsActivityList(paramMap, page, pageSize, type, cityCode)
        }
    }

    /** 积分兑换商城：查询活动详情 */
    suspend fun activityDetail(activityId: Int): BaseResponseBean<PointsActivityDetailResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // activityId is passed as received, with no check that it is positive.
            service.getPointsActivityDetail(paramMap, activityId)
        }
    }

    /** 每日签到 */
    suspend fun doSign(): BaseResponseBean<EmptyResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // Daily sign-in carries no data of its own, but the endpoint still takes a body, so an
            // empty wrapper is sent.
            val bodyBean = buildEmptyBody()
            service.doPointsSign(paramMap, bodyBean)
        }
    }

    /** 补签（dayIndex 指定补签哪一天） */
    suspend fun reSign(dayIndex: Int): BaseResponseBean<EmptyResponseBean> {
        return apiCall {
            // dayIndex goes inside a nested BodyBean, matching how every other non-empty request
            // in this class is shaped.
            val bodyBean = PointsReSignRequestBean(
                PointsReSignRequestBean.BodyBean(dayIndex)
            )
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            service.reSignPoints(paramMap, bodyBean)
        }
    }

    /** 全部补签 */
    suspend fun reSignAll(): BaseResponseBean<EmptyResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // Re-signing all days takes no day argument, so the same empty body as doSign is used.
            val bodyBean = buildEmptyBody()
            service.reSignAllPoints(paramMap, bodyBean)
        }
    }

    /** 领取积分 */
    suspend fun receivePoints(growthType: Int): BaseResponseBean<EmptyResponseBean> {
        return apiCall {
            val bodyBean = PointsReceivePointsRequestBean(
                PointsReceivePointsRequestBean.BodyBean(growthType = growthType)
            )
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            service.receivePoints(paramMap, bodyBean)
        }
    }

    /** 积分兑换商城：前置校验 + 创建订单 */
    suspend fun validateAndCreateOrder(activityId: Int, payChannel: Int?): BaseResponseBean<PointsValidateOrderResponseBean> {
        return apiCall {
            // payChannel may be null, and it is forwarded as null rather than replaced with a
            // default.
            val bodyBean = PointsValidateOrderRequestBean(
                PointsValidateOrderRequestBean.BodyBean(activityId, payChannel)
            )
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            // The token replaces the common parameter map for this request only. If decodeString
            // yields null, Kotlin's toString on that null gives the text "null", and that text is
            // what is sent.
            val token = MMkvUtil.decodeString("token_info").toString()
            service.validatePointsAndCreateOrder(token, bodyBean)
        }
    }

    /** 积分兑换商城：取消订单 */
    suspend fun cancelOrder(id: Int): BaseResponseBean<EmptyResponseBean> {
        return apiCall {
            // The order is identified by its Int id, while orderDetail looks an order up by its
            // String orderNo.
            val bodyBean = PointsCancelOrderRequestBean(
                PointsCancelOrderRequestBean.BodyBean(id)
            )
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            service.cancelPointsOrder(paramMap, bodyBean)
        }
    }

    /** 查询积分规则说明 */
    suspend fun queryRule(): BaseResponseBean<PointsRuleResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // This is a read-only request, so only the common parameters are sent.
            service.getPointsRule(paramMap)
        }
    }

    /** 积分兑换商城：按月分页查询兑换订单 */
    suspend fun orderByMonth(page: Int, size: Int, month: String): BaseResponseBean<PointsOrderListResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // page, size and month are forwarded unchanged, and the format of month is not checked
            // or converted here.
            service.getPointsOrderByMonth(paramMap, page, size, month)
        }
    }

    /** 积分兑换商城：查询订单详情 */
    suspend fun orderDetail(orderNo: String): BaseResponseBean<PointsOrderDetailResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // orderNo is passed as given, and an empty string is forwarded without a check.
            service.getPointsOrderDetail(paramMap, orderNo)
        }
    }

    /** 积分流水明细：按月分页查询 */
    suspend fun journalByMonth(page: Int, size: Int, month: String): BaseResponseBean<PointsJournalResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            // This has the same paging shape as orderByMonth but returns journal entries instead
            // of orders.
            service.getPointsJournalByMonth(paramMap, page, size, month)
        }
    }

    /** 重置周期 */
    suspend fun resetCycle(): BaseResponseBean<EmptyResponseBean> {
        return apiCall {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val paramMap = GetRequestUtil.getRequestCommonParam()
            val bodyBean = buildEmptyBody()
            // Like doSign and reSignAll, the reset request carries only an empty body.
            service.resetPoints(paramMap, bodyBean)
        }
    }

    /**
     * A new empty request bean is built for each call rather than shared between requests.
     */
    private fun buildEmptyBody(): EmptyBodyRequestBean {
        return EmptyBodyRequestBean(EmptyBodyRequestBean.BodyBean())
    }
}
