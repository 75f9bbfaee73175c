/*
 * Carries two int values, payingOrderId and deviceType, as a mutable pair through plain accessors.
 * Both default to 0 when unset.
 */
package tie.battery.qi.bean;

public class Down114Order {

    private int payingOrderId;
    private int deviceType;

    public int getPayingOrderId() {
        return payingOrderId;
    }

    public void setPayingOrderId(int payingOrderId) {
        this.payingOrderId = payingOrderId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
