/*
 * Setter-only wrapper whose nested body carries cabinetNumber, from, id and payMethod as strings.
 */
package tie.battery.qi.bean;

public class CabinetSscanReliefBean {
    private BodyBean body;

    public static class BodyBean {
        /**
         * Same fields as BatterySscanReliefBean, with cabinetNumber where that one has
         * batteryNumber.
         */
        private String cabinetNumber;
        private String from;
        private String id;
        private String payMethod;

        public void setCabinetNumber(String cabinetNumber) {
            this.cabinetNumber = cabinetNumber;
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
