/*
 * Setter-only wrapper whose nested body pairs batteryId and cabinetNumber.
 */
package tie.battery.qi.bean;

public class BatteryScanReturn {
    private BodyBean body;

    public static class BodyBean {
        /**
         * A primitive int, so an unset id is 0 rather than null as in BatteryEntity.
         */
        private int batteryId;
        private String cabinetNumber;

        public void setBatteryId(int batteryId) {
            this.batteryId = batteryId;
        }

        public void setCabinetNumber(String cabinetNumber) {
            this.cabinetNumber = cabinetNumber;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
