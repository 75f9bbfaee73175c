/*
 * Setter-only wrapper whose nested body carries four strings, batteryNumber, from, id and
 * payMethod, all null until set.
 */
package tie.battery.qi.bean;

public class BatterySscanReliefBean {
    private BodyBean body;

    public static class BodyBean {
        private String batteryNumber;
        private String from;
        /**
         * The id is a string here, unlike the int id of BatteryStorageInitiatePostBean.
         */
        private String id;
        private String payMethod;

        public void setBatteryNumber(String batteryNumber) {
            this.batteryNumber = batteryNumber;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
