/*
 * Getter-only holder of a changeCard object whose id and totalAmount are both strings. changeCard
 * is null until the field is filled, so callers check it before reading.
 */
package tie.battery.qi.bean;

public class BatteryTimeChangeCardOrderRequestBean {
    private ChangeCardBean changeCard;

    public ChangeCardBean getChangeCard() {
        return changeCard;
    }

    public static class ChangeCardBean {
        private String id;
        private String totalAmount;

        public String getId() {
            return id;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
