/*
 * Setter-only wrapper whose nested body holds one code string, null until set.
 */
package tie.battery.qi.bean;

public class DiscountGetEntity {
    private BodyBean body;

    public static class BodyBean {
        private String code;

        public void setCode(String code) {
            this.code = code;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
