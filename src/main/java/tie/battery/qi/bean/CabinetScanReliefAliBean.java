/*
 * Holds the data for one cabinet scan as plain mutable state: a nested order record, an opaque
 * payData string, the cabinet number, an int slot number and an opNo string. Neither class has
 * logic beyond storing and returning what it is given, so no call order is needed and each setter
 * simply overwrites the previous value. The outer bean keeps the nested order by reference, so
 * once linked the two objects share that state.
 */
package tie.battery.qi.bean;

/**
 * The compiler supplies a no-argument constructor, so a reflection-based mapper can create an
 * empty instance and fill it through the setters; until then the object fields read null and
 * girdNum reads 0.
 */
public class CabinetScanReliefAliBean {

    /**
     * Holds the exact reference passed to the setter, not a copy, so later changes made to that
     * order object show through this bean too.
     */
    private BatteryTempStorageOrderDTO batteryTempStorageOrder;
    /**
     * Kept as an opaque string: nothing here parses, checks or trims it, so its format is whatever
     * the producer wrote.
     */
    private String payData;
    private String cabinetNum;
    /**
     * A primitive int, so an absent value and an explicit 0 both read as 0. Its property name is
     * girdNum, distinct from gridNum in the other bean, and renaming the field or its accessors
     * changes the name a name-based mapper reads or writes.
     */
    private int girdNum;
    private String opNo;

    public int getGirdNum() {
        return girdNum;
    }

    /**
     * Accepts any int, including negative values; no range check is made here.
     */
    public void setGirdNum(int girdNum) {
        this.girdNum = girdNum;
    }

    public String getOpNo() {
        return opNo;
    }

    public void setOpNo(String opNo) {
        this.opNo = opNo;
    }

    public BatteryTempStorageOrderDTO getBatteryTempStorageOrder() {
        return batteryTempStorageOrder;
    }

    /**
     * Stores the given reference as is; passing null unlinks the order, and later getter calls
     * then return null.
     */
    public void setBatteryTempStorageOrder(BatteryTempStorageOrderDTO batteryTempStorageOrder) {
        this.batteryTempStorageOrder = batteryTempStorageOrder;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public String getCabinetNum() {
        return cabinetNum;
    }

    public void setCabinetNum(String cabinetNum) {
        this.cabinetNum = cabinetNum;
    }

    /**
     * Static nested class, so it can be created and passed around without an enclosing bean; it
     * holds only fields and their plain accessors.
     */
    public static class BatteryTempStorageOrderDTO {

        /**
         * Identifier fields are primitive ints, so a missing id and an id of 0 cannot be told
         * apart through the getters.
         */
        private int id;
        private int originalOrderId;
        private String orderNo;
        private int agentId;
        private int batteryId;
        private int memberId;
        private String memberName;
        private int storeId;
        /**
         * Money fields are doubles and use binary floating point: for example 0.1 + 0.2 gives
         * 0.30000000000000004, which matters wherever these values are summed, compared or shown
         * without rounding.
         */
        private double deposit;
        /**
         * Dates are plain strings with no parsing here, so any ordering of startDate and endDate,
         * or a span between them, has to be worked out by callers after parsing.
         */
        private String startDate;
        private String endDate;
        private int remainDuration;
        private double remainRent;
        private int actualTemporaryStorageDays;
        private int status;
        private int tempStorageMinimumDays;
        private int canTemporaryStorageDays;
        /**
         * Nothing ties tempStorageTotalPrice to tempStorageDailyPrice and a day count: with a
         * daily price of 2.0 and 5 days, the total stays whatever was last set rather than
         * becoming 10.0.
         */
        private double tempStorageDailyPrice;
        private double tempStorageTotalPrice;
        private int batteryTypeId;
        private double authDeposit;
        /**
         * A boolean defaults to false, so a record whose source never set this flag reads as not
         * deleted.
         */
        private boolean deleted;
        private String createAt;
        private String agentName;
        private String storeName;
        private String batteryNo;
        private String memberPhone;
        private String batteryTypeName;

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public double getAuthDeposit() {
            return authDeposit;
        }

        public void setAuthDeposit(double authDeposit) {
            this.authDeposit = authDeposit;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getBatteryId() {
            return batteryId;
        }

        public void setBatteryId(int batteryId) {
            this.batteryId = batteryId;
        }

        public int getRemainDuration() {
            return remainDuration;
        }

        public void setRemainDuration(int remainDuration) {
            this.remainDuration = remainDuration;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getBatteryTypeId() {
            return batteryTypeId;
        }

        public void setBatteryTypeId(int batteryTypeId) {
            this.batteryTypeId = batteryTypeId;
        }

        public int getTempStorageMinimumDays() {
            return tempStorageMinimumDays;
        }

        public void setTempStorageMinimumDays(int tempStorageMinimumDays) {
            this.tempStorageMinimumDays = tempStorageMinimumDays;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public int getOriginalOrderId() {
            return originalOrderId;
        }

        public void setOriginalOrderId(int originalOrderId) {
            this.originalOrderId = originalOrderId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getBatteryNo() {
            return batteryNo;
        }

        public void setBatteryNo(String batteryNo) {
            this.batteryNo = batteryNo;
        }

        public int getCanTemporaryStorageDays() {
            return canTemporaryStorageDays;
        }

        public void setCanTemporaryStorageDays(int canTemporaryStorageDays) {
            this.canTemporaryStorageDays = canTemporaryStorageDays;
        }

        public double getTempStorageDailyPrice() {
            return tempStorageDailyPrice;
        }

        public void setTempStorageDailyPrice(double tempStorageDailyPrice) {
            this.tempStorageDailyPrice = tempStorageDailyPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getBatteryTypeName() {
            return batteryTypeName;
        }

        public void setBatteryTypeName(String batteryTypeName) {
            this.batteryTypeName = batteryTypeName;
        }

        public double getTempStorageTotalPrice() {
            return tempStorageTotalPrice;
        }

        public void setTempStorageTotalPrice(double tempStorageTotalPrice) {
            this.tempStorageTotalPrice = tempStorageTotalPrice;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        /**
         * The is prefix makes the JavaBeans property name deleted, matching the field.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public double getRemainRent() {
            return remainRent;
        }

        public void setRemainRent(double remainRent) {
            this.remainRent = remainRent;
        }

        public int getActualTemporaryStorageDays() {
            return actualTemporaryStorageDays;
        }

        public void setActualTemporaryStorageDays(int actualTemporaryStorageDays) {
            this.actualTemporaryStorageDays = actualTemporaryStorageDays;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Accepts any int; this class defines no set of status codes to check against.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
