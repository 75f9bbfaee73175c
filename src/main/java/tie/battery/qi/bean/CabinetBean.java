/*
 * Holds a cabinet number, an operation code and a grid number, plus a nested battery record. That
 * record carries identity, ownership, rental amounts, positions, live readings and member details.
 * Neither class computes, validates or converts anything: each setter stores its argument as given
 * and each getter returns the stored value. Any parsing, range check or agreement between fields
 * is left to the code that fills or reads them. Both classes use the implicit no-argument
 * constructor, so every field starts at its Java default until set.
 */
package tie.battery.qi.bean;

/**
 * Nothing links cabinetNum and girdNum here with the battery's own cabinetNumber, gridNum and
 * gridId. Each is set on its own, so a caller that needs them to agree must set all of them.
 */
public class CabinetBean {

    private String cabinetNum;//格口号
    private BatteryDTO battery;
    /**
     * Kept as text, so leading zeros survive. For example, "0042" stays four characters, where an
     * int would hold 42.
     */
    private String opNo;//操作密码
    /**
     * A primitive int, so it reads 0 until set and cannot mark a value as absent; an unset value
     * looks the same as a real grid 0.
     */
    private int girdNum;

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

    /**
     * Returns null until setBattery has been called, so callers must check before reading any
     * battery field.
     */
    public BatteryDTO getBattery() {
        return battery;
    }

    /**
     * Stores the caller's instance itself, not a copy, so later changes made through that
     * reference also show up here.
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
     * Static nested, so it can be created and filled without any enclosing CabinetBean, as in new
     * CabinetBean.BatteryDTO(). Its primitive fields default to 0 or false, and its String and
     * Number fields default to null.
     */
    public static class BatteryDTO {
        private int id;

        private String name;//电池名称
        private int gridId;//所在格口
        private int status;
        private int agentId;
        private String manufacturer;//厂商
        private String number;
        /**
         * Stored as text rather than a number. Code that needs arithmetic must parse it and handle
         * null or non-numeric content, since Integer.parseInt and Double.parseDouble throw on
         * those.
         */
        private String capacity;//电量
        /**
         * Declared as Number, so any boxed numeric type fits. It may be null, and calling
         * intValue() on null throws NullPointerException; a stored 12.7 read through intValue()
         * truncates to 12.
         */
        private Number mileage;//里程
        /**
         * An int while mileage is a Number, so comparing the two needs a conversion such as
         * mileage.doubleValue(). For example, 45.5 against 60 compares as 45.5 < 60.0.
         */
        private int ratedMileage;//额定里程
        private String mac;//MAC地址
        /**
         * monthRent and deposit are int, while orderRent is a Number and orderDeposit a double.
         * Similar amounts therefore arrive in different types, and code moving values between them
         * must convert explicitly.
         */
        private int monthRent;//月租
        private int deposit;//押金
        private String version;//电池版本
        private String cabinetNumber;//格口号
        private int gridNum;
        private String gdLat;
        private String gdLon;

        /**
         * A primitive boolean, so it reads false both when the flag was never set and when it was
         * set to false.
         */
        private boolean onLine;

        private int lockStatus;
        private String agentName;
        private int supplierId;

        /**
         * One of three lock-related values, alongside lockStatus and mcuLock. No method keeps them
         * in step, so each must be read on its own.
         */
        private boolean clientLock;
        private String specCode;
        private String planName;
        private int storeId;
        private String storeName;
        private int lastStoreId;
        private String lastLat;
        private String lastLon;
        private int planId;
        private int orderId;
        private int batteryMcuStatusId;//电池状态
        private int batteryTypeId;
        private String batteryEndDate;//电池过期日期
        private String lastMcuTime;//最后一次上报状态时间
        private int ambientTemperature;//温度
        private String voltage;//电压
        /**
         * This is a double, while voltage, teamVotage and mcuTeamVoltage are Strings. Voltage
         * readings thus come in two forms, and nothing here converts one to the other.
         */
        private double mcuVoltage;
        private int mcuBatteryTemp;
        private String mcuCapacityPercent;
        private boolean mcuLock;
        private int mcuAmbientTemp;
        private int mcuBatteryTemp2;
        /**
         * Like mileage, this is null when absent. intValue() drops any fraction toward zero, so
         * -1.8 becomes -1.
         */
        private Number mcuCurrent;
        private String mcuTeamVoltage;

        private String teamVotage;//组电压
        /**
         * chargeTimes and startChargeTimes are stored separately, and no method relates them. Any
         * figure taken from the pair, such as 120 minus 100 giving 20, is computed by the reader.
         */
        private int chargeTimes;//当前充电次数
        private int startChargeTimes;//开始的充电次数

        private String batteryName;
        private boolean gpsOnLine;
        private String gpsAt;
        private int cabinetId;
        /**
         * updateTime, like gpsAt, lastMcuTime and the date fields, is kept as unparsed text.
         * Ordering two of them by String comparison matches time order only when both use the same
         * zero-padded format.
         */
        private String updateTime;

        private int originalOrderId;
        private String productionDate;
        private String bmshVoltageFlag;
        private String remainCapacity;
        /**
         * A Number here while mcuBatteryTemp2 is an int. A missing reading shows as null in this
         * field but as 0 in that one.
         */
        private Number batteryTemperature2;
        private String bmslVoltageFlag;
        private boolean sharing;
        private String batteryStartDate;
        private String memberPhoneNum;
        private String memberRealName;
        private String supplierName;
        private int memberIsAuth;
        private String bmslTerminalFlag;
        private String bmshTerminalFlag;

        private Number orderRent;
        private String voltageDiff;
        /**
         * Binary floating point, so 0.1 + 0.2 held here reads 0.30000000000000004. Summing many
         * such amounts accumulates the error.
         */
        private double orderDeposit;
        private Number batteryStartMileage;

        /**
         * Can return null, unlike the int rent fields, so callers that unbox it must check first.
         */
        public Number getOrderRent() {
            return orderRent;
        }

        public void setOrderRent(Number orderRent) {
            this.orderRent = orderRent;
        }

        /**
         * Declared among the accessors rather than with the other fields. Java allows a field
         * anywhere in the class body, so its position changes nothing.
         */
        private String generalParamsAt;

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

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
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

        public Number getMileage() {
            return mileage;
        }

        public void setMileage(Number mileage) {
            this.mileage = mileage;
        }


        /**
         * Reads memberId, which is declared at the end of the class. This compiles because methods
         * may refer to fields declared later in the class body.
         */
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
         * Boolean accessors use the is- prefix, so JavaBean tools see this property as clientLock.
         * The same applies to onLine, gpsOnLine, mcuLock and sharing.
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

        public int getMcuAmbientTemp() {
            return mcuAmbientTemp;
        }

        public void setMcuAmbientTemp(int mcuAmbientTemp) {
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

        public int getMcuBatteryTemp() {
            return mcuBatteryTemp;
        }

        public void setMcuBatteryTemp(int mcuBatteryTemp) {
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

        /**
         * Returns 0.0 when never set, which cannot be told apart from a reported zero reading.
         */
        public double getMcuVoltage() {
            return mcuVoltage;
        }

        public void setMcuVoltage(double mcuVoltage) {
            this.mcuVoltage = mcuVoltage;
        }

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

        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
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

        /**
         * Like the other Number fields, this returns null until set, so unboxing it without a
         * check throws NullPointerException.
         */
        public Number getBatteryStartMileage() {
            return batteryStartMileage;
        }

        public void setBatteryStartMileage(Number batteryStartMileage) {
            this.batteryStartMileage = batteryStartMileage;
        }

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

        public Number getMcuCurrent() {
            return mcuCurrent;
        }

        public void setMcuCurrent(Number mcuCurrent) {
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

        /**
         * gdLat/gdLon and lastLat/lastLon are separate String pairs. Nothing converts or copies
         * between them, and parsing either pair must handle null.
         */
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

        public int getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(int monthRent) {
            this.monthRent = monthRent;
        }

        public String getBatteryStartDate() {
            return batteryStartDate;
        }

        public void setBatteryStartDate(String batteryStartDate) {
            this.batteryStartDate = batteryStartDate;
        }

        /**
         * Returned as text exactly as stored; no range such as 0 to 100 is enforced on it.
         */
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

        public Number getBatteryTemperature2() {
            return batteryTemperature2;
        }

        public void setBatteryTemperature2(Number batteryTemperature2) {
            this.batteryTemperature2 = batteryTemperature2;
        }

        public boolean isMcuLock() {
            return mcuLock;
        }

        public void setMcuLock(boolean mcuLock) {
            this.mcuLock = mcuLock;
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

        public int getMcuBatteryTemp2() {
            return mcuBatteryTemp2;
        }

        public void setMcuBatteryTemp2(int mcuBatteryTemp2) {
            this.mcuBatteryTemp2 = mcuBatteryTemp2;
        }

        /**
         * A raw int; this class defines no meaning for its values and defaults it to 0.
         */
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

        /**
         * Because this is an int, 0 means either unset or a real zero reading. mcuAmbientTemp is a
         * separate field and is not kept equal to this one.
         */
        public int getAmbientTemperature() {
            return ambientTemperature;
        }

        public void setAmbientTemperature(int ambientTemperature) {
            this.ambientTemperature = ambientTemperature;
        }


        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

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

        /**
         * Declared last but used by getMemberId and setMemberId above; it defaults to 0 until set.
         */
        private int memberId;
    }

}
