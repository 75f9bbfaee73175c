/*
 * Setter-only wrapper whose nested body holds one opNo string.
 */
package tie.battery.qi.bean;

public class ExchangeNoEntity {
    private BodyBean body;

    public static class BodyBean {
        private String opNo;

        public void setOpNo(String opNo) {
            this.opNo = opNo;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
