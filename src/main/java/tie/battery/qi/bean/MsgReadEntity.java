/*
 * Wraps one Integer message id in a nested BodyBean that setBody attaches; only setters are
 * declared, so code here fills the object and never reads it back.
 */
package tie.battery.qi.bean;

public class MsgReadEntity {
    private BodyBean body;

    public static class BodyBean {
        private Integer msgId;

        public void setMsgId(Integer msgId) {
            this.msgId = msgId;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
