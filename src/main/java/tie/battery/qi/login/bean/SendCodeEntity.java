/*
 * Request body for sending a code: a phone number wrapped in a body object.
 */
package tie.battery.qi.login.bean;

public class SendCodeEntity {
    private BodyBean body;

    public static class BodyBean {
        private String phoneNum;

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
