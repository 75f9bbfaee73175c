/*
 * Request body that names an item by its int id and an int payment channel, wrapped in a nested
 * BodyBean that setBody attaches.
 */
package tie.battery.qi.bean;

public class PayVoucherMainOrderBean {
    private BodyBean body;

    public static class BodyBean {
        private int id;
        private int payChannel;

        public void setId(int id) {
            this.id = id;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
