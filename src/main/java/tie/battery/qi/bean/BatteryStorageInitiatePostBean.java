/*
 * Setter-only wrapper whose nested body holds one int id, which is 0 until setId is called.
 */
package tie.battery.qi.bean;

public class BatteryStorageInitiatePostBean {
    private BodyBean body;

    public static class BodyBean {
        private int id;

        public void setId(int id) {
            this.id = id;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
