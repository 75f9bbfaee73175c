/*
 * Bundles token and sncode strings set by its single constructor; no getters exist.
 */
package tie.battery.qi.bean;

public class InviteMountedRequestBean {
    String token;
    String sncode;

    public InviteMountedRequestBean(String token, String sncode) {
        this.token = token;
        this.sncode = sncode;
    }
}
