/*
 * Setter-only wrapper whose nested body holds account, password and type, all strings and null
 * until set. It has no getters to read them back.
 */
package tie.battery.qi.bean;

public class LoginEntity {
    private BodyBean body;

    public static class BodyBean {
        private String account;
        private String password;
        private String type;

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
