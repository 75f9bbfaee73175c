/*
 * Holds one payData string; nothing here parses or checks it.
 */
package tie.battery.qi.bean;

public class PayInfoAliBean {

    private String payData;

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

}
