/*
 * Holds a battery order request: the shared header comes from BaseHeadEntity, and the order
 * details sit in a nested BodyBean reached through getBody and setBody. Callers fill a BodyBean
 * with battery and locomotive numbers, lease durations, coupon ids and the other values, then
 * attach it to the entity. No value is checked or derived here; each accessor only reads or
 * assigns its field.
 */
package tie.battery.qi.bean;

import tie.battery.qi.bean.base.BaseHeadEntity;

public class BatteryOrderEntity extends BaseHeadEntity {

    /**
     * Stays null until setBody is called, so getBody returns null on a fresh entity.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Any field left unset keeps the Java default: 0 for the int fields and null for the String
     * fields.
     */
    public static class BodyBean {
        /**
         * batteryNumber : DT06631002203247
         * locomotiveNumber : K200106
         * leaseDuration : 30
         * couponId : string
         * authOrder : 0
         */

        private int payVoucherId;
        private String batteryNumber;
        private String locomotiveNumber;
        private int leaseDuration;
        private String couponId;
        private int authOrder;
        private String storeMemberNumber;
        /**
         * The locomotive lease duration and coupon id are fields separate from leaseDuration and
         * couponId, so one body can carry different values for each.
         */
        private int locomotiveLeaseDuration;
        private String locomotiveCouponId;

        public String getStoreMemberNumber() {
            return storeMemberNumber;
        }

        public void setStoreMemberNumber(String storeMemberNumber) {
            this.storeMemberNumber = storeMemberNumber;
        }

        public int getPayVoucherId() {
            return payVoucherId;
        }

        /**
         * The parameter is an Integer but the field is a primitive int, so the argument is
         * auto-unboxed; passing null throws NullPointerException here.
         */
        public void setPayVoucherId(Integer payVoucherId) {
            this.payVoucherId = payVoucherId;
        }

        public String getBatteryNumber() {
            return batteryNumber;
        }

        public void setBatteryNumber(String batteryNumber) {
            this.batteryNumber = batteryNumber;
        }

        public String getLocomotiveNumber() {
            return locomotiveNumber;
        }

        public void setLocomotiveNumber(String locomotiveNumber) {
            this.locomotiveNumber = locomotiveNumber;
        }

        public int getLeaseDuration() {
            return leaseDuration;
        }

        public void setLeaseDuration(int leaseDuration) {
            this.leaseDuration = leaseDuration;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getAuthOrder() {
            return authOrder;
        }

        public void setAuthOrder(int authOrder) {
            this.authOrder = authOrder;
        }

        public int getLocomotiveLeaseDuration() {
            return locomotiveLeaseDuration;
        }

        public void setLocomotiveLeaseDuration(int locomotiveLeaseDuration) {
            this.locomotiveLeaseDuration = locomotiveLeaseDuration;
        }

        public String getLocomotiveCouponId() {
            return locomotiveCouponId;
        }

        public void setLocomotiveCouponId(String locomotiveCouponId) {
            this.locomotiveCouponId = locomotiveCouponId;
        }

    }
}
