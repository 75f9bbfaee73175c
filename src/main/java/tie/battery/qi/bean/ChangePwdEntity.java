package tie.battery.qi.bean;

public class ChangePwdEntity {
    private BodyBean body;

    public static class BodyBean {
        private String newPwd;

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
