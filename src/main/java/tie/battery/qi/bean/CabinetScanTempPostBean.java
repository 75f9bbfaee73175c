/*
 * Setter-only wrapper whose nested body pairs batteryId and cabinetNumber.
 */
package tie.battery.qi.bean;

public class CabinetScanTempPostBean {
    private BodyBean body;

    public static class BodyBean {
        /**
         * batteryId is a String here, where CabinetEntity uses an Integer and BatteryScanReturn an
         * int.
         */
        private String batteryId;
        private String cabinetNumber;

        public void setBatteryId(String batteryId) {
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
