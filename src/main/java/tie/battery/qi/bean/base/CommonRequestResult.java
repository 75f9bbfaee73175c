/*
 * Both head and body have setters, so a parser can fill the envelope by property name. getHead
 * returns null when the answer had no head.
 */
package tie.battery.qi.bean.base;

/**
 * Envelope of every answer of the old back end: a head with the result flag and message, and the
 * business body kept as JSON text (parsed by the callers with JSON.parseObject).
 */
public class CommonRequestResult {
    private HeadBean head;
    /**
     * Kept as raw text so each caller can parse it into its own bean type; it is null when not
     * set.
     */
    private String body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public static class HeadBean {
        /**
         * retFlag is a String compared as text. This class does not fix which value means success.
         */
        private String retFlag;
        private String retMsg;

        public String getRetFlag() {
            return retFlag;
        }

        public void setRetFlag(String retFlag) {
            this.retFlag = retFlag;
        }

        public String getRetMsg() {
            return retMsg;
        }

        public void setRetMsg(String retMsg) {
            this.retMsg = retMsg;
        }
    }
}
