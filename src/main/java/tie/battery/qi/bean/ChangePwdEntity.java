/*
 * Setter-only wrapper whose nested body holds oldPwd and newPwd strings. Nothing here reads them
 * back or checks them.
 */
package tie.battery.qi.bean;

public class ChangePwdEntity {
    private BodyBean body;

    public static class BodyBean {
        private String oldPwd;
        private String newPwd;

        public void setOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
