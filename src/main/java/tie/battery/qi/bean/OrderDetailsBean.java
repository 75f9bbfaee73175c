/*
 * Holds the full record of one order: the outer class only wraps a single OrderBean, and OrderBean
 * keeps member, store, agent, battery, plan, lease period and payment values as separate fields.
 * No method computes or checks anything, so the total, payable, paid and discount amounts stay
 * exactly as they were set. Any agreement between them rests on whoever fills the object. Fields
 * never set keep Java defaults, so a missing number reads 0 or 0.0, a missing flag reads false and
 * a missing text reads null.
 */
package tie.battery.qi.bean;

public class OrderDetailsBean {

    /**
     * Null until setOrder runs, so calling getOrder().getOrderNo() on a fresh wrapper throws
     * NullPointerException; check the order before reading its fields.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Declared static, so an OrderBean can be built and filled on its own without an enclosing
     * OrderDetailsBean instance, then attached with setOrder.
     */
    public static class OrderBean {

        /**
         * Kept as int here, while the list entry for an order stores its id as long; copying a
         * list id into this field needs a narrowing cast, which alters any value above
         * Integer.MAX_VALUE (2147483647).
         */
        private int id;
        private String orderNo;
        private int memberId;
        private String memberRealName;
        private String memberPhoneNum;
        private String locomotiveNumber;
        private int storeId;
        private int agentId;
        private String agentName;
        private int batteryId;
        private String batteryNumber;
        private String batteryTypeName;
        /**
         * Mileage is a double and has a separate batteryMileageX counterpart; the two are
         * independent fields and setting one never updates the other.
         */
        private double batteryMileage;
        private int batteryChargeTimes;
        private int planId;
        private String planName;
        private int duration;
        /**
         * Dates are plain strings with no parsing or format check, so any ordering, date
         * arithmetic or comparison with duration and leaseDuration has to parse them first; an
         * unset date is null.
         */
        private String startDate;
        private String endDate;
        /**
         * Money values are double, so they carry binary rounding: adding 0.1 and 0.2 yields
         * 0.30000000000000004. Amounts shown to users or compared for equality therefore need
         * rounding to two decimals first.
         */
        private double totalAmount;
        /**
         * Status, method, type and device fields are bare int codes; no constant or check here
         * limits their range, so any int is accepted, including the default 0.
         */
        private int payStatus;
        private double payableAmount;
        private double paidAmount;
        /**
         * Stored independently of totalAmount and payableAmount; nothing here tests whether an
         * order reaches this limit or applies a coupon.
         */
        private double couponLimitAmount;
        /**
         * Each field ending in X sits beside a same-named field without it (paidAmount and
         * paidAmountX, rent and rentX, deposit and depositX, totalAmount and totalAmountX,
         * payableAmount and payableAmountX); every pair has its own accessors and no code links
         * them.
         */
        private double paidAmountX;
        /**
         * Two discount fields exist, couponDiscountAmount and discountAmount, each with its own
         * accessors; neither is derived from the other or subtracted from any total here.
         */
        private double couponDiscountAmount;
        private String payDate;
        private String createAt;
        private int deviceType;
        private double rent;
        private double rentX;
        private double deposit;
        private double depositX;
        private String storeName;
        private int leaseDuration;
        private int payMethod;
        private String nickname;
        private String authOrderStatus;
        /**
         * A String here, whereas the list entry declares authOrderId as int. Passing it from the
         * list needs String.valueOf, and passing it back needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String authOrderId;
        private double authOrderAmount;
        private String fundChannel;
        private int type;
        private double totalAmountX;
        private String buyerId;
        private String channelOrderNo;
        private String payAccount;
        private String tradeType;
        /**
         * Defaults to 0 when never set, so reading this field alone cannot tell a 0 apart from a
         * missing value.
         */
        private int originalOrderId;
        private double payableAmountX;
        private double batteryMileageX;
        private double discountAmount; // 优惠券抵消
        private String pid;
        private String appid;
        /**
         * Read through isUnfreeze, the JavaBeans is-prefix form for booleans; it reads false until
         * set.
         */
        private boolean unfreeze;
        /**
         * Starts with an upper-case letter, unlike every other field, so the setter parameter
         * changeCardNo does not shadow it and the assignment needs no this prefix. Renaming either
         * one to match the other would require adding this.
         */
        private String ChangeCardNo;
        private int couponType;

        public String getChangeCardNo() {
            return ChangeCardNo;
        }

        public void setChangeCardNo(String changeCardNo) {
            ChangeCardNo = changeCardNo;
        }

        public double getCouponLimitAmount() {
            return couponLimitAmount;
        }

        public void setCouponLimitAmount(double couponLimitAmount) {
            this.couponLimitAmount = couponLimitAmount;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        /**
         * Returns payVoucherDays, which is declared further down, after its setter; Java lets
         * methods refer to fields declared later in the class, and the value is 0 until set.
         */
        public int getPayVoucherDays() {
            return payVoucherDays;
        }

        public void setPayVoucherDays(int payVoucherDays) {
            this.payVoucherDays = payVoucherDays;
        }

        private int payVoucherDays;

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * Returns the amount stored by setPaidAmount as is; it is not reduced by discountAmount or
         * couponDiscountAmount.
         */
        public double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAuthOrderId() {
            return authOrderId;
        }

        public void setAuthOrderId(String authOrderId) {
            this.authOrderId = authOrderId;
        }

        public double getRent() {
            return rent;
        }

        public void setRent(double rent) {
            this.rent = rent;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberRealName() {
            return memberRealName;
        }

        public void setMemberRealName(String memberRealName) {
            this.memberRealName = memberRealName;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public int getBatteryId() {
            return batteryId;
        }

        public void setBatteryId(int batteryId) {
            this.batteryId = batteryId;
        }

        /**
         * duration and leaseDuration are separate ints with their own setters; neither is computed
         * from startDate and endDate.
         */
        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getLeaseDuration() {
            return leaseDuration;
        }

        public void setLeaseDuration(int leaseDuration) {
            this.leaseDuration = leaseDuration;
        }

        /**
         * Reads the stored total as given; it is not summed from rent, deposit or any other field.
         */
        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getBatteryNumber() {
            return batteryNumber;
        }

        public void setBatteryNumber(String batteryNumber) {
            this.batteryNumber = batteryNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getAuthOrderStatus() {
            return authOrderStatus;
        }

        public void setAuthOrderStatus(String authOrderStatus) {
            this.authOrderStatus = authOrderStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getBatteryChargeTimes() {
            return batteryChargeTimes;
        }

        public void setBatteryChargeTimes(int batteryChargeTimes) {
            this.batteryChargeTimes = batteryChargeTimes;
        }

        public String getBatteryTypeName() {
            return batteryTypeName;
        }

        public void setBatteryTypeName(String batteryTypeName) {
            this.batteryTypeName = batteryTypeName;
        }

        public double getAuthOrderAmount() {
            return authOrderAmount;
        }

        public void setAuthOrderAmount(double authOrderAmount) {
            this.authOrderAmount = authOrderAmount;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public String getMemberPhoneNum() {
            return memberPhoneNum;
        }

        public void setMemberPhoneNum(String memberPhoneNum) {
            this.memberPhoneNum = memberPhoneNum;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns the stored payable amount unchanged; reading it does not subtract paidAmount or
         * any discount.
         */
        public double getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(double payableAmount) {
            this.payableAmount = payableAmount;
        }

        public double getBatteryMileage() {
            return batteryMileage;
        }

        public void setBatteryMileage(double batteryMileage) {
            this.batteryMileage = batteryMileage;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public double getPaidAmountX() {
            return paidAmountX;
        }

        public void setPaidAmountX(double paidAmountX) {
            this.paidAmountX = paidAmountX;
        }

        public double getRentX() {
            return rentX;
        }

        public void setRentX(double rentX) {
            this.rentX = rentX;
        }

        public double getDepositX() {
            return depositX;
        }

        public void setDepositX(double depositX) {
            this.depositX = depositX;
        }

        public String getFundChannel() {
            return fundChannel;
        }

        public void setFundChannel(String fundChannel) {
            this.fundChannel = fundChannel;
        }

        public double getTotalAmountX() {
            return totalAmountX;
        }

        public void setTotalAmountX(double totalAmountX) {
            this.totalAmountX = totalAmountX;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public String getChannelOrderNo() {
            return channelOrderNo;
        }

        public void setChannelOrderNo(String channelOrderNo) {
            this.channelOrderNo = channelOrderNo;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public boolean isUnfreeze() {
            return unfreeze;
        }

        public void setUnfreeze(boolean unfreeze) {
            this.unfreeze = unfreeze;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public int getOriginalOrderId() {
            return originalOrderId;
        }

        public void setOriginalOrderId(int originalOrderId) {
            this.originalOrderId = originalOrderId;
        }

        public double getPayableAmountX() {
            return payableAmountX;
        }

        public void setPayableAmountX(double payableAmountX) {
            this.payableAmountX = payableAmountX;
        }

        public double getBatteryMileageX() {
            return batteryMileageX;
        }

        public void setBatteryMileageX(double batteryMileageX) {
            this.batteryMileageX = batteryMileageX;
        }

        public double getCouponDiscountAmount() {
            return couponDiscountAmount;
        }

        public void setCouponDiscountAmount(double couponDiscountAmount) {
            this.couponDiscountAmount = couponDiscountAmount;
        }

        /**
         * Returns the stored text, or null when the order was filled without it.
         */
        public String getLocomotiveNumber() {
            return locomotiveNumber;
        }

        public void setLocomotiveNumber(String locomotiveNumber) {
            this.locomotiveNumber = locomotiveNumber;
        }
    }
}
