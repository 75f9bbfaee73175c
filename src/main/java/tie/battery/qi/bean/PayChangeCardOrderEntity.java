/*
 * Adds a BodyBean to whatever BaseHeadEntity carries; the body holds the change-card id, a payment
 * method and a source tag.
 */
package tie.battery.qi.bean;

import tie.battery.qi.bean.base.BaseHeadEntity;

/**
 * 更换车辆支付
 */
public class PayChangeCardOrderEntity extends BaseHeadEntity {


    /**
     * body : {"changeCardId":693,"payMethod":1,"from":"APP"}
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
         * changeCardId : 693
         * payMethod : 1
         * from : APP
         */

        private String changeCardId;
        /**
         * Starts at 1, so a body sent without calling setPayMethod still carries method 1; any
         * other method has to be set explicitly.
         */
        private int payMethod = 1;
        private String from;

        /**
         * Kept as a String, although the sample above shows 693 unquoted; callers supply it as
         * text, and it is null until set.
         */
        public String getChangeCardId() {
            return changeCardId;
        }

        public void setChangeCardId(String changeCardId) {
            this.changeCardId = changeCardId;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

    }
}
