/*
 * Holds the result of a cabinet scan as plain mutable state: a nested battery record plus the
 * cabinet number, an int slot number and an opNo string. The nested record gathers identity,
 * electrical readings, ownership, order, lock and location fields for one battery, each stored
 * exactly as set. Nothing computes, validates or links values across fields, so related pairs such
 * as cabinetId and cabinetNumber, or the outer girdNum and the nested gridNum, agree only if
 * whoever fills them makes them agree. Getters return stored references directly, and no call
 * order is required.
 */
package tie.battery.qi.bean;

/**
 * The compiler supplies a no-argument constructor, so the bean can be created empty and filled
 * field by field; until then battery, cabinetNum and opNo are null and girdNum is 0.
 */
public class CabinetScanTempResultBean {

    /**
     * Holds the reference handed to the setter, not a copy, so the battery object and this bean
     * share state after linking.
     */
    private BatteryDTO battery;
    /**
     * No check ties this string to the nested battery's cabinetNumber or cabinetId; they may
     * differ if filled from different sources.
     */
    private String cabinetNum;
    /**
     * A primitive int defaulting to 0; its property name is girdNum, while the nested record uses
     * gridNum, so a name-based mapper treats them as two unrelated properties.
     */
    private int girdNum;
    private String opNo;

    public int getGirdNum() {
        return girdNum;
    }

    public void setGirdNum(int girdNum) {
        this.girdNum = girdNum;
    }

    public String getOpNo() {
        return opNo;
    }

    public void setOpNo(String opNo) {
        this.opNo = opNo;
    }

    public BatteryDTO getBattery() {
        return battery;
    }

    /**
     * Stores the argument as is; passing null clears the battery, so callers reading getBattery
     * must allow for null.
     */
    public void setBattery(BatteryDTO battery) {
        this.battery = battery;
    }

    public String getCabinetNum() {
        return cabinetNum;
    }

    public void setCabinetNum(String cabinetNum) {
        this.cabinetNum = cabinetNum;
    }

    /**
     * Static nested class, so it can be built and used without an outer bean; it carries only
     * fields and their plain accessors.
     */
    public static class BatteryDTO {

        /**
         * Identifier fields are primitive ints, so an unset id and an id of 0 both read as 0.
         */
        private int id;
        private String number;
        private String specCode;
        /**
         * ratedMileage is an int while mileage and batteryStartMileage are doubles, so mixing them
         * in arithmetic widens the int to double.
         */
        private int ratedMileage;
        /**
         * Several readings such as remainCapacity, voltage and capacity are kept as strings, while
         * mcuVoltage and mcuCurrent are doubles; string readings must be parsed before any
         * arithmetic, and parsing fails on null or non-numeric text.
         */
        private String remainCapacity;
        private String voltage;
        private String teamVotage;
        private String capacity;
        private String manufacturer;
        private String productionDate;
        private int status;
        /**
         * Time fields are plain strings; no parsing or time zone handling happens here.
         */
        private String lastMcuTime;
        /**
         * Double readings default to 0.0, so a reading of 0.0 and a reading that was never set
         * look the same.
         */
        private double mcuVoltage;
        private String mcuTeamVoltage;
        private double mcuCurrent;
        private String mcuCapacityPercent;
        private double mcuAmbientTemp;
        private String voltageDiff;
        private int supplierId;
        private String supplierName;
        private int agentId;
        private String agentName;
        private int storeId;
        private String storeName;
        private int lastStoreId;
        /**
         * cabinetId and cabinetNumber are separate fields with no link kept between them; setting
         * one leaves the other unchanged.
         */
        private int cabinetId;
        private String cabinetNumber;
        /**
         * gridNum and gridId are separate ints; nothing derives one from the other or keeps them
         * consistent.
         */
        private int gridNum;
        private int gridId;
        private int memberId;
        private String memberRealName;
        private String memberNickname;
        private int planId;
        private String planName;
        private String name;
        /**
         * A boolean defaults to false, so a record whose source omitted this flag reads as
         * offline.
         */
        private boolean onLine;
        /**
         * deposit and monthRent sit beside orderDeposit and orderRent as independent doubles; no
         * field here is computed from another.
         */
        private double deposit;
        private double monthRent;
        /**
         * lockStatus is an int, while clientLock and mcuLock are booleans; all three are set
         * independently, and none is checked against the others.
         */
        private int lockStatus;
        private int operBy;
        private String operAt;
        private int operType;
        private int batteryTypeId;
        private String bmshVoltageFlag;
        private String bmslVoltageFlag;
        private String bmshTerminalFlag;
        private String bmslTerminalFlag;
        private String version;
        private boolean clientLock;
        private int batteryMcuStatusId;
        private int originalOrderId;
        /**
         * Start and end dates are strings, so any comparison or duration between them has to be
         * computed by callers after parsing.
         */
        private String batteryStartDate;
        private String batteryEndDate;
        private String generalParamsAt;
        private double mcuBatteryTemp;
        private double mcuBatteryTemp2;
        private double batteryTemperature2;
        private boolean gpsOnLine;
        private boolean mcuLock;
        /**
         * Coordinates are strings: a value such as "120.5" has to be parsed, for example with
         * Double.parseDouble, into 120.5 before it can be used numerically.
         */
        private String gdLon;
        private String gdLat;
        private String gpsAt;
        private String lastLon;
        private String lastLat;
        private int orderId;
        private double orderRent;
        private double orderDeposit;
        private String memberPhoneNum;
        /**
         * Because the field is named getKwh, its JavaBeans accessors become getGetKwh and
         * setGetKwh, and the property name stays getKwh.
         */
        private String getKwh;
        /**
         * startChargeTimes and chargeTimes are independent ints; nothing here derives one from the
         * other.
         */
        private int startChargeTimes;
        private int chargeTimes;
        private String mac;
        private double mileage;
        private boolean sharing;
        private double batteryStartMileage;
        private double ambientTemperature;
        /**
         * Stored as an int rather than a boolean, so any int value is accepted without a check.
         */
        private int memberIsAuth;
        private String batteryName;
        /**
         * A plain string timestamp with no format enforced here.
         */
        private String updateTime;

        public double getOrderRent() {
            return orderRent;
        }

        public void setOrderRent(double orderRent) {
            this.orderRent = orderRent;
        }

        public String getGeneralParamsAt() {
            return generalParamsAt;
        }

        public void setGeneralParamsAt(String generalParamsAt) {
            this.generalParamsAt = generalParamsAt;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getSpecCode() {
            return specCode;
        }

        public void setSpecCode(String specCode) {
            this.specCode = specCode;
        }

        public int getOperBy() {
            return operBy;
        }

        public void setOperBy(int operBy) {
            this.operBy = operBy;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getMemberIsAuth() {
            return memberIsAuth;
        }

        public void setMemberIsAuth(int memberIsAuth) {
            this.memberIsAuth = memberIsAuth;
        }

        public int getLastStoreId() {
            return lastStoreId;
        }

        public void setLastStoreId(int lastStoreId) {
            this.lastStoreId = lastStoreId;
        }

        public String getLastLat() {
            return lastLat;
        }

        public void setLastLat(String lastLat) {
            this.lastLat = lastLat;
        }

        public String getBmslVoltageFlag() {
            return bmslVoltageFlag;
        }

        public void setBmslVoltageFlag(String bmslVoltageFlag) {
            this.bmslVoltageFlag = bmslVoltageFlag;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGpsAt() {
            return gpsAt;
        }

        public void setGpsAt(String gpsAt) {
            this.gpsAt = gpsAt;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberPhoneNum() {
            return memberPhoneNum;
        }

        public void setMemberPhoneNum(String memberPhoneNum) {
            this.memberPhoneNum = memberPhoneNum;
        }

        /**
         * The is prefix gives the JavaBeans property name clientLock, matching the field.
         */
        public boolean isClientLock() {
            return clientLock;
        }

        public void setClientLock(boolean clientLock) {
            this.clientLock = clientLock;
        }

        public String getMcuTeamVoltage() {
            return mcuTeamVoltage;
        }

        public void setMcuTeamVoltage(String mcuTeamVoltage) {
            this.mcuTeamVoltage = mcuTeamVoltage;
        }

        public double getMcuAmbientTemp() {
            return mcuAmbientTemp;
        }

        public void setMcuAmbientTemp(double mcuAmbientTemp) {
            this.mcuAmbientTemp = mcuAmbientTemp;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public int getRatedMileage() {
            return ratedMileage;
        }

        public void setRatedMileage(int ratedMileage) {
            this.ratedMileage = ratedMileage;
        }

        public double getMcuBatteryTemp() {
            return mcuBatteryTemp;
        }

        public void setMcuBatteryTemp(double mcuBatteryTemp) {
            this.mcuBatteryTemp = mcuBatteryTemp;
        }

        public boolean isSharing() {
            return sharing;
        }

        public void setSharing(boolean sharing) {
            this.sharing = sharing;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getBatteryName() {
            return batteryName;
        }

        public void setBatteryName(String batteryName) {
            this.batteryName = batteryName;
        }

        public String getBatteryEndDate() {
            return batteryEndDate;
        }

        public void setBatteryEndDate(String batteryEndDate) {
            this.batteryEndDate = batteryEndDate;
        }

        public double getMcuVoltage() {
            return mcuVoltage;
        }

        public void setMcuVoltage(double mcuVoltage) {
            this.mcuVoltage = mcuVoltage;
        }

        /**
         * The accessor name follows the field spelling exactly, so the property name is teamVotage
         * and any mapper key must use that spelling.
         */
        public String getTeamVotage() {
            return teamVotage;
        }

        public void setTeamVotage(String teamVotage) {
            this.teamVotage = teamVotage;
        }

        public int getChargeTimes() {
            return chargeTimes;
        }

        public void setChargeTimes(int chargeTimes) {
            this.chargeTimes = chargeTimes;
        }

        public int getStartChargeTimes() {
            return startChargeTimes;
        }

        public void setStartChargeTimes(int startChargeTimes) {
            this.startChargeTimes = startChargeTimes;
        }

        public String getCabinetNumber() {
            return cabinetNumber;
        }

        public void setCabinetNumber(String cabinetNumber) {
            this.cabinetNumber = cabinetNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public int getGridId() {
            return gridId;
        }

        public void setGridId(int gridId) {
            this.gridId = gridId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getGridNum() {
            return gridNum;
        }

        public void setGridNum(int gridNum) {
            this.gridNum = gridNum;
        }

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public double getOrderDeposit() {
            return orderDeposit;
        }

        public void setOrderDeposit(double orderDeposit) {
            this.orderDeposit = orderDeposit;
        }

        public double getBatteryStartMileage() {
            return batteryStartMileage;
        }

        public void setBatteryStartMileage(double batteryStartMileage) {
            this.batteryStartMileage = batteryStartMileage;
        }

        /**
         * The is prefix gives the property name gpsOnLine; it is kept apart from onLine, and
         * neither is set from the other.
         */
        public boolean isGpsOnLine() {
            return gpsOnLine;
        }

        public void setGpsOnLine(boolean gpsOnLine) {
            this.gpsOnLine = gpsOnLine;
        }

        public int getCabinetId() {
            return cabinetId;
        }

        public void setCabinetId(int cabinetId) {
            this.cabinetId = cabinetId;
        }

        public String getLastMcuTime() {
            return lastMcuTime;
        }

        public void setLastMcuTime(String lastMcuTime) {
            this.lastMcuTime = lastMcuTime;
        }

        public int getBatteryTypeId() {
            return batteryTypeId;
        }

        public void setBatteryTypeId(int batteryTypeId) {
            this.batteryTypeId = batteryTypeId;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        /**
         * The doubled get prefix comes from the field being named getKwh; renaming the field or
         * these accessors changes the property name a mapper sees.
         */
        public String getGetKwh() {
            return getKwh;
        }

        public void setGetKwh(String getKwh) {
            this.getKwh = getKwh;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getRemainCapacity() {
            return remainCapacity;
        }

        public void setRemainCapacity(String remainCapacity) {
            this.remainCapacity = remainCapacity;
        }

        public String getBmshVoltageFlag() {
            return bmshVoltageFlag;
        }

        public void setBmshVoltageFlag(String bmshVoltageFlag) {
            this.bmshVoltageFlag = bmshVoltageFlag;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public double getMcuCurrent() {
            return mcuCurrent;
        }

        public void setMcuCurrent(double mcuCurrent) {
            this.mcuCurrent = mcuCurrent;
        }

        public int getOriginalOrderId() {
            return originalOrderId;
        }

        public void setOriginalOrderId(int originalOrderId) {
            this.originalOrderId = originalOrderId;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getMemberRealName() {
            return memberRealName;
        }

        public void setMemberRealName(String memberRealName) {
            this.memberRealName = memberRealName;
        }

        public String getBmshTerminalFlag() {
            return bmshTerminalFlag;
        }

        public void setBmshTerminalFlag(String bmshTerminalFlag) {
            this.bmshTerminalFlag = bmshTerminalFlag;
        }

        public String getGdLat() {
            return gdLat;
        }

        public void setGdLat(String gdLat) {
            this.gdLat = gdLat;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getVoltageDiff() {
            return voltageDiff;
        }

        public void setVoltageDiff(String voltageDiff) {
            this.voltageDiff = voltageDiff;
        }

        public double getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(double monthRent) {
            this.monthRent = monthRent;
        }

        public String getBatteryStartDate() {
            return batteryStartDate;
        }

        public void setBatteryStartDate(String batteryStartDate) {
            this.batteryStartDate = batteryStartDate;
        }

        public String getMcuCapacityPercent() {
            return mcuCapacityPercent;
        }

        public void setMcuCapacityPercent(String mcuCapacityPercent) {
            this.mcuCapacityPercent = mcuCapacityPercent;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public double getBatteryTemperature2() {
            return batteryTemperature2;
        }

        public void setBatteryTemperature2(double batteryTemperature2) {
            this.batteryTemperature2 = batteryTemperature2;
        }

        /**
         * The is prefix gives the property name mcuLock, which is independent of clientLock and
         * lockStatus.
         */
        public boolean isMcuLock() {
            return mcuLock;
        }

        public void setMcuLock(boolean mcuLock) {
            this.mcuLock = mcuLock;
        }

        public String getOperAt() {
            return operAt;
        }

        public void setOperAt(String operAt) {
            this.operAt = operAt;
        }

        public String getLastLon() {
            return lastLon;
        }

        public void setLastLon(String lastLon) {
            this.lastLon = lastLon;
        }

        public String getBmslTerminalFlag() {
            return bmslTerminalFlag;
        }

        public void setBmslTerminalFlag(String bmslTerminalFlag) {
            this.bmslTerminalFlag = bmslTerminalFlag;
        }

        public double getMcuBatteryTemp2() {
            return mcuBatteryTemp2;
        }

        public void setMcuBatteryTemp2(double mcuBatteryTemp2) {
            this.mcuBatteryTemp2 = mcuBatteryTemp2;
        }

        public int getBatteryMcuStatusId() {
            return batteryMcuStatusId;
        }

        public void setBatteryMcuStatusId(int batteryMcuStatusId) {
            this.batteryMcuStatusId = batteryMcuStatusId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public double getAmbientTemperature() {
            return ambientTemperature;
        }

        public void setAmbientTemperature(double ambientTemperature) {
            this.ambientTemperature = ambientTemperature;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        /**
         * The is prefix gives the property name onLine; the value reads false until set.
         */
        public boolean isOnLine() {
            return onLine;
        }

        public void setOnLine(boolean onLine) {
            this.onLine = onLine;
        }

        public String getGdLon() {
            return gdLon;
        }

        public void setGdLon(String gdLon) {
            this.gdLon = gdLon;
        }

        public String getMemberNickname() {
            return memberNickname;
        }

        /**
         * Accepts null or an empty string as is, with no trimming or length check.
         */
        public void setMemberNickname(String memberNickname) {
            this.memberNickname = memberNickname;
        }
    }
}
