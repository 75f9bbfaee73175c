/*
 * Getter-only holder of a payData object whose string fields are read one by one through their
 * getters.
 */
package tie.battery.qi.bean;

public class CabinetScanReliefWxBean {
    private PayDataBean payData;

    public PayDataBean getPayData() {
        return payData;
    }

    public static class PayDataBean {
        private String appid;
        private String noncestr;
        private String partnerid;
        /**
         * prepayId and prepayid are two separate fields with separate getters. Field names are
         * case-sensitive, so a value in one is never seen through the other.
         */
        private String prepayId;
        private String prepayid;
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

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
