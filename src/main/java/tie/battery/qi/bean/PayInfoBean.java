/*
 * Holds a group of payment parameters under payData. Code fills the nested bean field by field
 * through setters and reads each value back unchanged through its getter.
 */
package tie.battery.qi.bean;

public class PayInfoBean {
    private PayDataBean payData;

    /**
     * Nested parameter group. Each getter returns its field exactly as stored, or null if the
     * matching setter was never called and no parsed value filled it.
     */
    public static class PayDataBean {
        private String prepayid;

        private String appid;
        private String noncestr;
        private String partnerid;
        private String prepayId;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        /**
         * The timestamp is a String, so this bean does no numeric conversion or range check; a
         * reader gets back the same text that was set.
         */
        public String getTimestamp() {
            return timestamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Null until setPayData runs or a parser fills the field, so callers must check it before
     * reading any parameter.
     */
    public PayDataBean getPayData() {
        return payData;
    }

    public void setPayData(PayDataBean payData) {
        this.payData = payData;
    }
}
