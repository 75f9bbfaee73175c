/*
 * Request body that names an order by its String id and an int payment method, wrapped in a nested
 * BodyBean that setBody attaches.
 */
package tie.battery.qi.bean;

public class PayOrderEntity {
    private BodyBean body;

    public static class BodyBean {
        private String orderId;
        private int payMethod;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
