/*
 * Flat setter-only holder of batteryNumber and cabinetNumber, with no nested body, unlike the
 * *Entity classes.
 */
package tie.battery.qi.bean;

public class DepositPaySuccessBean {
    private String batteryNumber;
    private String cabinetNumber;

    public void setBatteryNumber(String batteryNumber) {
        this.batteryNumber = batteryNumber;
    }

    public void setCabinetNumber(String cabinetNumber) {
        this.cabinetNumber = cabinetNumber;
    }
}
