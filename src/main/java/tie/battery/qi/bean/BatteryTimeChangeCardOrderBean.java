/*
 * Builds a request to buy a count card: the header comes from BaseHeadEntity, and a nested
 * BodyBean carries the plan id, the payment source string and the coupon id.
 */
package tie.battery.qi.bean;

import tie.battery.qi.bean.base.BaseHeadEntity;

/**
 * <p>
 *     次卡订单请求参数
 * </p>
 **/

public class BatteryTimeChangeCardOrderBean extends BaseHeadEntity{


        /**
         * changeCardPlanId : 0
         * from : ALIPAY(支付宝) | WECHATPAY(微信支付)
         * couponId :  0
         */

        private BodyBean body;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public static class BodyBean {
            /**
             * These fields have no access modifier, so any class in tie.battery.qi.bean can read
             * or set them directly, bypassing the accessors.
             */
            int changeCardPlanId;
            String from;
            /**
             * Defaults to 0 when no coupon is set.
             */
            int couponId;

            public int getChangeCardPlanId() {
                return changeCardPlanId;
            }

            public void setChangeCardPlanId(int changeCardPlanId) {
                this.changeCardPlanId = changeCardPlanId;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }
        }
    }
