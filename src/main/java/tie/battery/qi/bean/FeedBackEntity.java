/*
 * Setter-only wrapper whose nested body collects name, phoneNum, email and feedback strings. A
 * setter left uncalled leaves its field null, and nothing here checks format or length.
 */
package tie.battery.qi.bean;

public class FeedBackEntity {
    private BodyBean body;

    public static class BodyBean {
        private String name;
        private String phoneNum;
        private String email;
        private String feedback;

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
