/*
 * Request body for creating an account: the nested BodyBean takes the account, password, type and
 * invite code as Strings, and setBody attaches it.
 */
package tie.battery.qi.bean;

public class RegisterEntity {
    private BodyBean body;

    public static class BodyBean {
        private String account;
        private String password;
        private String type;
        /**
         * inviteCode stays null unless setInviteCode is called, so a body built without it carries
         * no invite code.
         */
        private String inviteCode;

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
