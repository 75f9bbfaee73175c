/*
 * Setter-only wrapper whose nested body holds one nickname string, null until setNickname is
 * called.
 */
package tie.battery.qi.bean;

public class ChangeNickNameEntity {
    private BodyBean body;

    public static class BodyBean {
        private String nickname;

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
