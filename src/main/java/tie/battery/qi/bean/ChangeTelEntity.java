/*
 * Setter-only wrapper whose nested body holds one pinCode string, null until set.
 */
package tie.battery.qi.bean;

public class ChangeTelEntity {
    private BodyBean body;

    public static class BodyBean {
        private String pinCode;

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
