/*
 * Setter-only wrapper whose body holds a cabinetNumber string and a batteryId Integer. Either may
 * stay null, since neither setter has to be called.
 */
package tie.battery.qi.bean;

public class CabinetEntity {
    private BodyBean body;

    public static class BodyBean {
        private String cabinetNumber;
        private Integer batteryId;

        public void setCabinetNumber(String cabinetNumber) {
            this.cabinetNumber = cabinetNumber;
        }

        public void setBatteryId(Integer batteryId) {
            this.batteryId = batteryId;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
