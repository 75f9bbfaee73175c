/*
 * Gives the mall screens one suspend function per remote query: each forwards its arguments, after
 * GetRequestUtil.getRequestCommonParam(), to a single ApiService endpoint and hands back the typed
 * response bean. The class keeps no state of its own between calls, so calls can run in any order.
 * Dictionary lookups share one endpoint and differ only by a fixed key string. The paged queries
 * pass page and pageNum through as given, and the caller must be inside a coroutine.
 */
package tie.battery.qi.mall

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.DictResponseBean
import tie.battery.library_common.bean.response.ShopMerchantRecommendResponse
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.bean.response.ShopProductListItemBeam
import tie.battery.library_common.utils.GetRequestUtil
import unnamed.ServiceLocator
import unnamed.ApiService

/**
 * Each method builds a fresh ApiService through ServiceLocator.createBaseService and runs the call inside
 * BaseRepository.request, so a null result comes from request rather than from these methods.
 */
class Repository : BaseRepository() {
    /**
     * Sends cityCode with a fixed literal "2" as the third argument, so callers can vary only the
     * location.
     */
    suspend fun activityNewUserList(cityCode: String): BaseResponseBean<ActivityResponseBean>? {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getNewUserActivitiesByLocation(
                GetRequestUtil.getRequestCommonParam(),cityCode,"2"
            )
        }
    }

    /**
     * Uses the same getDictList endpoint as productTypeDictList, and only the key
     * "CATEGORY_LIST_ORDER" differs, so the two return separate dictionaries of the same
     * DictResponseBean type.
     */
    suspend fun categoryListOrderDictList(): BaseResponseBean<DictResponseBean>? {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getDictList(
                GetRequestUtil.getRequestCommonParam(),"CATEGORY_LIST_ORDER"
            )
        }
    }

    /**
     * Same dictionary endpoint as above, keyed by "PRODUCT_TYPE".
     */
    suspend fun productTypeDictList(): BaseResponseBean<DictResponseBean>? {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getDictList(
                GetRequestUtil.getRequestCommonParam(),"PRODUCT_TYPE"
            )
        }
    }

    /**
     * cityCode is non-null here, unlike the paged calls below, which pass a null city straight to
     * the service.
     */
    suspend fun shopMerchantEnabled(cityCode: String): BaseResponseBean<ShopMerchantRecommendResponse>? {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getEnabledShopMerchants(
                GetRequestUtil.getRequestCommonParam(),cityCode
            )
        }
    }

    /**
     * page and pageNum are forwarded without checks, so zero or negative values reach the endpoint
     * unchanged, and searchName may be null.
     */
    suspend fun shopMerchantPage(
        page: Int,
        pageNum: Int,
        cityCode: String?,
        searchName: String?
    ): BaseResponseBean<PageResponse<PageResponseData<ShopMerchantResponseItemBean>>>? {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getShopMerchantPage(
                GetRequestUtil.getRequestCommonParam(),page,pageNum,cityCode,searchName
            )
        }
    }

    /**
     * Only cityCode and search may be null, while type, merchantId and comprehensiveRankingSel
     * must be supplied and are passed in this exact order.
     */
    suspend fun shopProductList(
        page: Int,
        pageNum: Int,
        cityCode: String?,
        search: String?,
        type: String,
        merchantId: String,
        comprehensiveRankingSel: String

    ): BaseResponseBean<PageResponse<PageResponseData<ShopProductListItemBeam>>>? {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getShopProductList(
                GetRequestUtil.getRequestCommonParam(),page,pageNum,cityCode,search,type,merchantId,comprehensiveRankingSel
            )
        }
    }

    /**
     * Returns the same ShopMerchantRecommendResponse type as shopMerchantEnabled, but from the
     * paged getRecommendedShopMerchants endpoint.
     */
    suspend fun shopProductListRecommend(
        page: Int,
        pageNum: Int,
        cityCode: String?

    ): BaseResponseBean<ShopMerchantRecommendResponse>? {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getRecommendedShopMerchants(
                GetRequestUtil.getRequestCommonParam(),page,pageNum,cityCode
            )
        }
    }


}
