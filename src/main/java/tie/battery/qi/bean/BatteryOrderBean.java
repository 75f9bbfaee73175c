/*
 * Adds one read-only string to the fields it inherits, with no setter of its own.
 */
package tie.battery.qi.bean;

/**
 * An order answer: the order under "order" (as in {@link OrderDetailsBean}) and, for an Alipay
 * authorisation, its authData.
 */
public class BatteryOrderBean extends OrderDetailsBean {
    private String authData;

    public String getAuthData() {
        return authData;
    }
}
