/*
 * Setter-only wrapper whose nested body holds one batteryId. As an Integer it stays null when
 * unset.
 */
package tie.battery.qi.bean;

public class BatteryEntity {
    private BodyBean body;

    public static class BodyBean {
        private Integer batteryId;

        public void setBatteryId(Integer batteryId) {
            this.batteryId = batteryId;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
