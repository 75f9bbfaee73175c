/*
 * Holds app-wide constants in a companion object, so callers read them as GlobalConstant.NAME
 * without creating an instance. Most members are const val values that the compiler inlines at
 * each use. A few are plain vals computed when the companion is first initialized: DOMAIN_NAME,
 * the page URLs built from it, and BASE_URL, ACT_SERV and APP_VISION_URL, which first try a JVM
 * system property. The groups cover endpoints and error texts, storage keys, ad placement IDs,
 * date patterns, route paths, and the Int or String codes for order, coupon, wallet, message and
 * push types.
 */
package tie.battery.library_common.constant

/**
 * Carries no instance state; every value lives in the companion object and is reached through the
 * class name.
 */
class GlobalConstant {
    /**
     * const members are copied into each caller at compile time, so a changed value reaches other
     * modules only after they are recompiled. Plain vals are set once, on the first access to the
     * companion, so a system property must be set before that access to have any effect.
     */
    companion object {

        /**
         * 微信 AppId
         */
        const val WE_CHAT_APP_ID: String = "YOUR_WECHAT_APP_ID"

        /**
         * 微信小程序 id
         */
        const val H_Y_WE_CHAT_MIMI_APP_ID: String = "YOUR_WECHAT_MINI_PROGRAM_ID"

        /**
         * 微信小程序原始 id
         */
        const val WE_CHAT_APP_PRIMITIVE_ID: String = "YOUR_WECHAT_PRIMITIVE_ID"


        // 公共域名
        const val WWW_CORE_FORCE_CN = "www.app-vendor.example/"
        val DOMAIN_NAME = "https://$WWW_CORE_FORCE_CN"
        const val WWW_CORE_FORCE_CN_L = "https://www.app-vendor.example/l?"
        const val WWW_CORE_FORCE_CN_B = "https://www.app-vendor.example/b?"
        const val WWW_CORE_FORCE_CN_C = "https://www.app-vendor.example/c?"


        /**
         * 接口基础地址
         */
        val BASE_URL = System.getProperty("app.base.url") ?: "https://app.mapi.app-vendor.example/"


        // 分享地址
        val ACT_SERV =
            System.getProperty("app.act.url") ?: "https://app.mapi.app-vendor.example/act-serv/"

        // 登录接口
        const val LOGIN_TAG = "auth/login"

        /**
         * Negative, so it stays apart from positive status codes such as
         * COUPON_STATUS_AVAILABLE_FOR_PURCHASE = 1.
         */
        const val NOT_AVAILABLE = -1

        /**
         * 套餐卡状态：可购买
         */
        const val COUPON_STATUS_AVAILABLE_FOR_PURCHASE = 1


        /**
         * 常用的字符串常量
         */
        const val PARSE = "解析错误"
        /**
         * The message texts here are compile-time constants, so a caller that compares a stored
         * message with one of them sees a match only if the wording is exactly the same.
         */
        const val CONNECTION_FAILED: String = "检测到您已失去网络连接，请检查网络"
        const val CERTIFICATE_VERIFICATION_FAILED: String = "证书验证失败"
        const val CONNECTION_TIMED_OUT: String = "连接超时"
        const val UNKNOWN_MISTAKE = "未知错误"
        const val MILLISECOND = "毫秒"

        /**拦截器中请求的时长*/
        const val RESPONSE_INTERCEPTOR_TAG = "ResponseInterceptor——>当前请求耗时为"

        /**
         * 常用的token
         */
        const val TOKEN_INFO = "token_info"

        //登录的信息
        const val LOGIN_INFO = "login_info"

        //是否同意隐私政策
        const val PRIVACY_POLICY_AGREED = "privacy_policy_agreed"

        //是否撤回隐私政策
        const val PRIVACY_POLICY_REVOKED = "privacy_policy_revoked"

        //权限信息
        const val AUTHORITIES_INFO = "authorities_info"

        //异常的状态码
        const val UNAUTHORIZED = 401

        /**
         * 常用的用户实名状态常量
         */
        const val REAL_NAME_NOT_CERTIFIED_YET = 0//未实名
        const val REAL_NAME_HAVE_A_REAL_NAME = 1//已实名
        const val REAL_NAME_ING = 2//实名中
        const val REAL_NAME_FAILURE = 3//实名失败
        const val REAL_NAME_BLACK_LIST = 4//实名黑名单


        /**
         * 常用的网络常量
         */
        const val ZHI_MA = "zhi_ma"//芝麻信用
        const val NET_CACHE = "net_cache"//网络缓存

        /**
         * The L suffix makes this a Long, so it can go straight to APIs that take a long amount
         * and a separate time unit. The value carries no unit itself, and the caller supplies one.
         */
        const val TIME_OUT_SECONDS = 10L//超时时间

        const val CURRENT_NAV_POSITION = "currentNavPosition"
        /**
         * The header value is BEARER followed directly by the token, e.g. "Bearer abc123". BEARER
         * already contains the space, so the caller must not add another.
         */
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "


        //使用协议地址
        const val LEASE_AGREEMENT: String = "https://www.app-vendor.example/privacy/member.html"

        //隐私协议地址
        const val PRIVACY_POLICY: String = "https://www.app-vendor.example/privacy/index.html"

        //第三方信息共享清单
        const val THIRD_PARTY_INFO_SHARE_LIST: String =
            "https://www.app-vendor.example/privacy/third-party-info-share-list.html"

        //计费规则
        const val README_POWER: String =
            "https://www.app-vendor.example/tqcp/#/readmePower"

        //常见问题
        val QA_URL: String = DOMAIN_NAME + "tqcp/#/richtext?"

        //邀请活动
        val LA_SHIN_ACTIVITY_URL: String =
            DOMAIN_NAME + "tqcp/#/inviteV2"

        //积分奖励
        val REWARD: String =
            DOMAIN_NAME + "tqcp/#/reward"

        //公告活动
        val ANNOUNCEMENT_ACTIVITY_URL: String =
            DOMAIN_NAME + "tqcp/#/richTextReadonly?activityId="

        //续航指南
        val ENERGY_GUIDE: String =
            DOMAIN_NAME + "privacy/energy_guide.html"

        //App版本地址
        val APP_VISION_URL: String =
            System.getProperty("app.vision.url") ?: (DOMAIN_NAME + "download/api/app/")


        /**
         * 首页横幅广告位ID
         */
        const val ADVERTISEMENT_HOME_BANNER_ID = "YOUR_HOME_BANNER_PLACEMENT_ID"

        /**
         * 开屏广告位ID
         */
        const val ADVERTISEMENT_SPLASH_ID = "YOUR_SPLASH_PLACEMENT_ID"

        /**
         * 换电弹窗广告位ID
         */
        const val ADVERTISEMENT_CHANGE_BATTERY_DIALOG_ID = "YOUR_CHANGE_BATTERY_DIALOG_PLACEMENT_ID"

        /**
         * 换电横幅广告位ID
         */
        const val ADVERTISEMENT_CHANGE_BATTERY_BANNER_ID = "YOUR_CHANGE_BATTERY_BANNER_PLACEMENT_ID"

        /**
         * 支付完成弹窗广告位ID
         */
        const val ADVERTISEMENT_PAY_RESULT_DIALOG_ID = "YOUR_PAY_RESULT_DIALOG_PLACEMENT_ID"

        /**
         * 支付完成横幅广告位ID
         */
        const val ADVERTISEMENT_PAY_RESULT_BANNER_ID = "YOUR_PAY_RESULT_BANNER_PLACEMENT_ID"

        //广告配置
        const val AD_CONFIG_SPLASH = "ad_config_splash"
        const val AD_CONFIG_HOME_BN = "ad_config_home_bn"


        /*****广告常量*****/
        const val SPLASH_AD_SCENARIO = "splash_ad_show_1"
        const val SPLASH_AD_SHOW_CUSTOM_EXT = "splash_ad_show_custom_ext"
        /**
         * Each ad kind has the same pair: a scenario name ending in "_1" and a matching
         * "_custom_ext" key.
         */
        const val BANNER_AD_SCENARIO = "banner_ad_show_1"
        const val BANNER_AD_SHOW_CUSTOM_EXT = "banner_ad_show_custom_ext"
        const val INTERSTITIAL_AD_SCENARIO = "interstitial_ad_show_1"
        const val INTERSTITIAL_AD_SHOW_CUSTOM_EXT = "interstitial_ad_show_custom_ext"
        const val NATIVE_AD_SCENARIO = "native_ad_show_1"
        const val NATIVE_AD_SHOW_CUSTOM_EXT = "native_ad_show_custom_ext"
        const val REWARD_VIDEO_AD_SCENARIO = "reward_video_ad_show_1"
        const val REWARD_VIDEO_AD_SHOW_CUSTOM_EXT = "reward_video_ad_show_custom_ext"


        //微信登录type
        const val WX_TYPE = "wx_type"
        /**
         * These are the values stored under the WX_TYPE key. Code that reads the key tells login
         * from share only by comparing against these two strings.
         */
        const val WX_TYPE_LOGIN = "login"
        const val WX_TYPE_SHARE = "share"

        const val HUIFU = "huifu"
        const val CITY_NAME = "city_name"

        //第一次获取位置失败
        const val FIRST_GET_LOCATION_FAIL = "first_get_location_fail"

        //第一次读取摄像机
        const val FIRST_READ_CAMERA = "first_read_camera"

        //第一次读取位置
        const val FIRST_READ_LOCATION = "first_read_location"

        //第一次读取文件
        const val FIRST_READ_DOCUMENT = "first_read_document"

        //第一次拨打电话
        const val FIRST_CALL_PHONE = "first_call_phone"

        //是否阅读指南
        const val READ_GUIDE = "read_guide"

        //每日首次弹出新app版本
        const val EVERYDAY_FIRST_SHOW_NEW_APP_VISION = "app_vision"


        const val USER_INFO = "user_info"

        //押金凭证常量
        const val SECURITY_DEPOSIT = "security_deposit"

        //活动弹窗显示
        const val ACTIVITY_DIALOG_SHOW = "activity_dialog_show"

        //大客户账号
        const val BIG_ACCOUNT = 1


        //是否打开通知
        const val OPEN_NOTIFICATION = "open_notification"

        //打开 app 次数
        const val OPEN_APP_NUM = "open_app_num"

        const val I_HOPE_YEAR = "ihopeyear"


        /**
         * The patterns use java.text letters: yyyy is a four-digit year, MM the month and dd the
         * day of the month.
         */
        const val YMD_TIME = "yyyy-MM-dd"

        const val YMD_MS_TIME = "yyyy-MM-dd mm:ss"

        /**
         * HH is the 0–23 hour and mm the minutes. Uppercase MM stays the month, so the two must
         * not be swapped.
         */
        const val YMD_HMS_TIME = "yyyy-MM-dd HH:mm:ss"


        /**
         * activity页面路由
         */

        //商城
        const val INDEX_MALL = "/mall"


        //换电设备-电池详情
        const val INDEX_MINE_DEVICE_BATTERY_DETAIL = "/mine/device/batteryDetail"

        //用户消息
        const val INDEX_USER_MESSAGE = "/index/userMessage"
        //客服
        const val INDEX_CUSTOMER_SERVICE = "/index/customerService"
        //积分兑换商城
        const val INDEX_POINT_MALL = "/point/mall"
        //邀请好友
        const val INDEX_INVITE_ACTIVITY = "/index/inviteActivity"
        //签到
        const val INDEX_POINT_SIGN = "/point/sign"
        //优惠券活动
        const val INDEX_POWER_COUPON_ACTIVITY = "/index/couponActivity"
        //代金券
        const val INDEX_POWER_BANK_VOUCHER = "/index/powerBankVoucher"
        //购买代付券
        const val INDEX_PAY_VOUCHER_BUY = "/index/payVoucher/buy"
        //选择换电型号
        const val INDEX_SELECT_BATTERY_MODEL = "/selectBatteryModel"
        //我的资产-租金钱包
        const val INDEX_MINE_ASSETS_WALLET = "/mine/assets/wallet"
        //我的资产-优惠券
        const val INDEX_MINE_ASSETS_COUPON = "/mine/assets/coupon"
        //我的资产-代付券
        const val INDEX_MINE_ASSETS_PAY_VOUCHER = "/mine/assets/payVoucher"
        //我的资产-押金
        const val INDEX_MINE_ASSETS_DEPOSIT = "/mine/assets/deposit"
        // 地图
        const val INDEX_MAP = "/map"

        //主页-我的-我的订单-其他服务订单
        const val INDEX_MINE_OTHER_SERVICE_ORDER = "/mine/otherService/order"

        /**
         * 订单枚举
         */
        const val ORDER_TYPE_NONE = -1 //无
        const val ORDER_TYPE_BATTERY = 1  //换电
        const val ORDER_TYPE_CABINET = 2 //站内换电
        const val ORDER_TYPE_CHARGING_CABINET = 3 //充电柜充电
        const val ORDER_TYPE_DELAY = 4 //延期服务
        const val ORDER_TYPE_ELECTRIC_VEHICLE_RENTAL = 4 //租车服务
        const val ORDER_TYPE_SIM_PL_ECH_ANGE = 6 //对换
        const val ORDER_TYPE_CHANGE = 5//更换
        const val ORDER_TYPE_CHANGE_CARD = 6//更换
        const val ORDER_TYPE_REPLACE = 3//替换
        const val ORDER_TYPE_GENERAL = 1//普通订单（换电订单）
        const val ORDER_TYPE_GRID = 5//电池换电柜
        const val ORDER_TYPE_RETRIEVAL = 8//取回
        const val ORDER_TYPE_REFUND = 7//退押
        const val ORDER_TYPE_RENEWAL = 2//续租
        /**
         * The value 51 lies outside the 1–8 range used by the other order-type codes.
         */
        const val ORDER_TYPE_NEW_LEASE  = 51//租用新电池

        //订单状态(已支付)
        const val ORDER_PAID = "2"

        //订单状态(已取消)
        const val ORDER_CANCEL = "0"

        //支付方式
        const val PAY_ALI = 1111
        /**
         * PAY_ALI (1111) is a separate value from PAY_TYPE_ALI (2). A comparison against one never
         * matches the other.
         */
        const val PAY_TYPE_WE_CHAT = 1//微信支付
        const val PAY_TYPE_ALI = 2//支付宝支付

        //代金券常量
        const val SURPRISE_VOUCHER_TYPE = 4//惊喜再来券

        const val POWER_CONSUMPTION = 1//充电消费
        const val RECHARGE_ONLINE = 2//线上充值

        /**
         * Together with the two above, the wallet record types run from 1 to 7 with no gaps.
         */
        const val PLATFORM_RECHARGE = 3//平台充值
        const val POWER_REPLACEMENT_CONSUMPTION = 4//换电消费
        const val PLATFORM_DEDUCTIONS = 5//平台扣除
        const val POINTS_REDEMPTION = 6//积分兑换
        const val POWER_CARD_COUPON = 7//电卡抵扣券

        //代金券使用状态
        const val COUPON_USABLE = 1//可用
        /**
         * Coupon usage states run 1 (usable), 2 (used) and 3 (expired).
         */
        const val COUPON_USED = 2//已使用
        const val COUPON_EXPIRED = 3//已过期

        //充电宝代金券状态
        const val POWER_BANK_EXCHANGEABLE = 1//可兑换
        const val POWER_BANK_USED = 2//已使用
        const val POWER_BANK_UNAVAILABLE = 3//不可用

        //租车优惠券
        const val RENT_COUPON = 2//租车优惠券
        const val VOUCHSAFE_COUPON = 4//担保券
        const val FREE_RENT_COUPON = 5//免租券
        const val DISCOUNT_COUPON = 6//满减券

        //续航券
        const val SECURITY_DEPOSIT_CERTIFICATE_COUPON = 1//押金凭证

        //优惠券活动类型
        const val COUPON_ACTIVITY_SPECIAL_OFFER_VOUCHER = 1//特价券
        const val COUPON_ACTIVITY_AUTOMATIC_DISTRIBUTION = 2//自动发放
        const val COUPON_ACTIVITY_FREE_ZONE = 3//免费专区

        //套餐卡状态
        const val PACKAGE_CARD_USABLE = 0//套餐卡有效
        const val PACKAGE_CARD_USED = 1//套餐卡已使用
        const val PACKAGE_CARD_EXPIRED = 2//套餐卡已过期
        const val PACKAGE_CARD_REFUNDING = 1//退款中
        const val PACKAGE_CARD_REFUNDED = 2//已退款
        /**
         * Package card types are 1 normal, 2 limited-time sale and 3 couple-only.
         */
        const val PACKAGE_CARD_TYPE_NORMAL = 1//套餐卡类型 --1.普通
        const val PACKAGE_CARD_TYPE_LIMITED_TIME_SALE = 2//限时特卖
        const val PACKAGE_CARD_TYPE_COUPLE_ONLY = 3 //情侣特配


        //优惠券类型
        const val COUPON_LIMITED_TIME_TYPE = 1//限时券
        const val COUPON_ORDINARY_TYPE = 2//普通劵
        const val FULL_COUPON = 3//全场优惠券

        //限时活动券状态-1:使用中 2:进行中 3:已结束
        const val LIMITED_TIME_EVENT_COUPON_IN_ING = 1//使用中
        const val LIMITED_TIME_EVENT_COUPON_IN_PROGRESS = 2//进行中
        const val LIMITED_TIME_EVENT_COUPON_IN_END = 3//已结束

        //套餐卡状态-1:可购买 2:已售罄 3:未开始 4:已购买
        const val COUPON_STATUS_SOLD_OUT = 2//已售罄
        /**
         * COUPON_STATUS_AVAILABLE_FOR_PURCHASE = 1 is declared near the top of this class. With
         * these three it completes the 1–4 sequence in the comment above.
         */
        const val COUPON_STATUS_NOT_YET_STARTED = 3//未开始
        const val COUPON_STATUS_FINISH = 4//已完成--用户购买了优惠券

        //用户行为-0:租电池
        const val USER_OPERATION_RENT_BATTERY = 0;

        //用户行为-1:租汽车
        const val USER_OPERATION_RENT_CAR = 1;

        /**
         * Withdrawal states are one-letter Strings, so they match only a String field holding
         * exactly "W", "Y" or "N".
         */
        const val WITHDRAWING = "W"//提现中
        const val THE_WITHDRAWAL_HAS_ARRIVED = "Y" //到账
        const val THE_WITHDRAWAL_RETURNED = "N" //被退回
        /**
         * This one is an Int, unlike the three String withdrawal codes above.
         */
        const val TAKE_BACK = 3 //收回

        //横幅类型
        const val BANNER_ACTIVITY_PULL = 0//活动拉新
        const val BANNER_ANNOUNCEMENT = 1//公告

        //消息类型
        const val MES_TYPE_ORDER_MESSAGE = 0//订单消息
        /**
         * Message categories run from 0 to 5 in the order listed.
         */
        const val MES_TYPE_BATTERY_SWAP_MESSAGE = 1//换电消息
        const val MES_TYPE_NUCLEAR_BEE_ASSISTANT = 2//助手消息
        const val MES_TYPE_IMPORTANT_NOTICES = 3//重要通知
        const val MES_TYPE_ACTIVITY_ANNOUNCEMENT = 4//活动公告
        const val MES_TYPE_ACTIVITY_CUSTOMER_SERVICE_MESSAGE = 5//客服消息

        /**
         * These codes, 15 to 18, continue the PUSH_TYPE range 0–14 declared below, so the push
         * codes cover 0 to 18 with no gaps.
         */
        const val THE_ACTIVATION_OF_THE_POWER_BANK_DEDUCTION_CARD_IS_ABOUT_TO_EXPIRE = 16   //抵扣卡激活即将过期通知
        const val THE_POWER_BANK_DEDUCTION_CARD_IS_ABOUT_TO_EXPIRE = 15   //抵扣卡即将过期通知
        const val PUSH_TYPE_POINT_CHANGE = 17   //积分变动消息通知
        const val PUSH_TYPE_WALLET_CHANGE = 18   //租金钱包变动消息通知

        /**
         * 推送的type
         */
        const val PUSH_TYPE_LOW_ELECTRICITY = 0//低电量
        const val PUSH_TYPE_THE_DEVICE_IS_OFFLINE = 1//设备离线
        const val PUSH_TYPE_THE_PACKAGE_CARD_IS_ABOUT_TO_EXPIRE = 2//套餐卡即将到期
        const val PUSH_TYPE_THE_COUPON_IS_ABOUT_TO_EXPIRE = 3//优惠券即将到期
        const val PUSH_TYPE_USERS_OBTAIN_COUPONS = 4//用户获得优惠券
        const val PUSH_TYPE_RENEW_THE_LEASE = 5//续租提醒
        const val PUSH_TYPE_OVERDUE = 6//逾期提醒
        const val PUSH_TYPE_INSUFFICIENT_REMAINING_ENERGY = 7//剩余电量不足
        const val PUSH_TYPE_PACKAGE_CARD_ORDER = 8//套餐卡订单
        const val PUSH_TYPE_ELECTRICITY_RENTAL_ORDER = 9//租电订单
        const val PUSH_TYPE_RENEWAL_ORDER = 10//续租订单
        const val PUSH_TYPE_ENERGY_PACK_ORDER = 11//能量包订单
        const val PUSH_TYPE_BATTERY_SWAPPING_WAS_SUCCESSFUL = 12//换电成功
        const val PUSH_TYPE_SUCCESSFUL_TERMINATION_OF_THE_LEASE = 13//退租成功
        const val PUSH_TYPE_IMPORTANT_NOTICE = 14//重要通知


        /**
         * These Int order statuses share numbers with the String constants ORDER_PAID = "2" and
         * ORDER_CANCEL = "0". A String never equals an Int in Kotlin, so pick the constant whose
         * type matches the field being compared.
         */
        const val COUPON_ORDER_STATUS_ERR = -1//订单状态：异常
        const val COUPON_ORDER_STATUS_CANCEL_EXPIRE = 0//订单状态：已取消/已过期
        const val COUPON_ORDER_STATUS_TO_BE_PAID = 1//订单状态：待支付
        const val COUPON_ORDER_STATUS_PAID = 2//订单状态：已支付
        const val COUPON_ORDER_STATUS_NO_PAYMENT_REQUIRED = 3//订单状态：无需支付
        const val COUPON_ORDER_STATUS_PAYMENT_ANOMALY = 4//订单状态：支付异常
        const val COUPON_ORDER_STATUS_REFUNDED = 5//订单状态：已退款

    }

}
