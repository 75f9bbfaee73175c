/*
 * Holds one cabinet result as plain mutable data: top-level opNo, girdNum and cabinetNum values,
 * one nested BatteryBean and a list of ListBean elements. Every class here only stores and returns
 * values through paired getters and setters; nothing validates, converts or links fields, so
 * values with similar names at different levels are never kept in step. No constructor is
 * declared, so each class gets Java's implicit no-argument constructor and every field starts at
 * its default (null, 0, 0.0 or false) until its setter runs. Setters can be called in any order
 * and any number of times; the last call wins.
 */
package tie.battery.qi.bean.base;

import java.util.List;

public class CabinetResultBean {
    /**
     * opNo is null until setOpNo runs, and no format or length is checked on the way in.
     */
    private String opNo;
    /**
     * girdNum is a primitive int, so it reads 0 both when never set and when set to 0. It is a
     * separate field from BatteryBean.gridNum and ListBean.gridNum; nothing copies a value between
     * them, so a caller that needs them equal must set each one.
     */
    private int girdNum;
    /**
     * cabinetNum is independent of BatteryBean.cabinetNumber and ListBean.cabinetNum; changing one
     * leaves the others as they were.
     */
    private String cabinetNum;

    /**
     * battery stays null until setBattery runs, so a chain such as getBattery().getMac() throws
     * NullPointerException unless the caller checks for null first.
     */
    private BatteryBean battery;
    /**
     * list is null, not an empty list, until setList runs, so a caller must tell a missing list
     * apart from an empty one and check for null before iterating.
     */
    private List<ListBean> list;

    public String getOpNo() {
        return opNo;
    }

    public void setOpNo(String opNo) {
        this.opNo = opNo;
    }

    public int getGirdNum() {
        return girdNum;
    }

    public void setGirdNum(int girdNum) {
        this.girdNum = girdNum;
    }

    public String getCabinetNum() {
        return cabinetNum;
    }

    public void setCabinetNum(String cabinetNum) {
        this.cabinetNum = cabinetNum;
    }

    public BatteryBean getBattery() {
        return battery;
    }

    /**
     * The given object is stored as is, so the bean and the caller share one BatteryBean and later
     * changes through either reference are seen by both.
     */
    public void setBattery(BatteryBean battery) {
        this.battery = battery;
    }

    /**
     * The stored reference itself is returned, so adding or removing elements through the result
     * changes this bean's list as well.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * The caller's list object is kept rather than a copy; anything the caller later does to that
     * list shows through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Flat record of one battery's values that, like the outer class, only stores what its setters
     * receive. Types are mixed: several values that look numeric are Strings while others are
     * doubles or ints, so callers must know each field's type before doing arithmetic on it.
     */
    public static class BatteryBean {
        /**
         * The four bmsl and bmsh flag fields are Strings rather than booleans, so a caller has to
         * compare text and handle null when a flag was never set.
         */
        private String bmslVoltageFlag;
        private String bmshVoltageFlag;
        private String cabinetNumber;
        private String mac;
        private String number;
        /**
         * mcuLock, onLine and clientLock are primitive booleans that read false until set;
         * lockStatus is a separate int, and no code here keeps it consistent with the booleans.
         */
        private boolean mcuLock;
        /**
         * id and cabinetId (declared further down) are two separate ints, both 0 until set;
         * setting one never changes the other.
         */
        private int id;
        private String version;
        private String bmshTerminalFlag;
        private String manufacturer;
        /**
         * mcuCapacityPercent, remainCapacity, capacity, voltage, voltageDiff and mcuTeamVoltage
         * are Strings, so any arithmetic needs parsing by the caller; for example
         * Double.parseDouble(null) throws NullPointerException when the field was never set.
         * Contrast mcuVoltage and mcuCurrent, which are doubles.
         */
        private String mcuCapacityPercent;
        private String remainCapacity;
        private String mcuTeamVoltage;
        private String name;
        private String bmslTerminalFlag;
        private int batteryMcuStatusId;
        private String voltageDiff;
        /**
         * generalParamsAt, lastMcuTime, updateTime and gpsAt hold times as plain Strings; nothing
         * here parses them or enforces a format, so sorting or comparing them is the caller's job.
         */
        private String generalParamsAt;
        /**
         * deposit and monthRent are binary doubles, so an amount such as 0.1 is not stored exactly
         * and summing many amounts can drift by tiny fractions.
         */
        private double deposit;
        private String lastMcuTime;
        private int status;
        private int agentId;
        private String capacity;
        private int supplierId;
        private double mileage;
        private int lastStoreId;
        private double monthRent;
        private int gridNum;
        private int planId;
        private int storeId;
        private String voltage;
        private String storeName;
        /**
         * mcuVoltage and mcuCurrent default to 0.0, so a reading that was never set cannot be told
         * apart from a real reading of zero.
         */
        private double mcuVoltage;
        private double mcuCurrent;
        private String planName;

        /**
         * The five fields whose names end in Temp or Temperature are separate doubles, each with
         * its own setter; none is derived from another, and all read 0.0 until set.
         */
        private double mcuBatteryTemp;
        private double mcuAmbientTemp;

        private double batteryTemperature2;
        private double ambientTemperature;
        private double mcuBatteryTemp2;

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getRemainCapacity() {
            return remainCapacity;
        }

        public void setRemainCapacity(String remainCapacity) {
            this.remainCapacity = remainCapacity;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getBmslVoltageFlag() {
            return bmslVoltageFlag;
        }

        public void setBmslVoltageFlag(String bmslVoltageFlag) {
            this.bmslVoltageFlag = bmslVoltageFlag;
        }

        public String getBmshVoltageFlag() {
            return bmshVoltageFlag;
        }

        public void setBmshVoltageFlag(String bmshVoltageFlag) {
            this.bmshVoltageFlag = bmshVoltageFlag;
        }

        public String getCabinetNumber() {
            return cabinetNumber;
        }

        public void setCabinetNumber(String cabinetNumber) {
            this.cabinetNumber = cabinetNumber;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public boolean isMcuLock() {
            return mcuLock;
        }

        public void setMcuLock(boolean mcuLock) {
            this.mcuLock = mcuLock;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getBmshTerminalFlag() {
            return bmshTerminalFlag;
        }

        public void setBmshTerminalFlag(String bmshTerminalFlag) {
            this.bmshTerminalFlag = bmshTerminalFlag;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getMcuTeamVoltage() {
            return mcuTeamVoltage;
        }

        public void setMcuTeamVoltage(String mcuTeamVoltage) {
            this.mcuTeamVoltage = mcuTeamVoltage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBmslTerminalFlag() {
            return bmslTerminalFlag;
        }

        public void setBmslTerminalFlag(String bmslTerminalFlag) {
            this.bmslTerminalFlag = bmslTerminalFlag;
        }

        public int getBatteryMcuStatusId() {
            return batteryMcuStatusId;
        }

        public void setBatteryMcuStatusId(int batteryMcuStatusId) {
            this.batteryMcuStatusId = batteryMcuStatusId;
        }

        public String getVoltageDiff() {
            return voltageDiff;
        }

        public void setVoltageDiff(String voltageDiff) {
            this.voltageDiff = voltageDiff;
        }

        public String getGeneralParamsAt() {
            return generalParamsAt;
        }

        public void setGeneralParamsAt(String generalParamsAt) {
            this.generalParamsAt = generalParamsAt;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getLastMcuTime() {
            return lastMcuTime;
        }

        public void setLastMcuTime(String lastMcuTime) {
            this.lastMcuTime = lastMcuTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public int getLastStoreId() {
            return lastStoreId;
        }

        public void setLastStoreId(int lastStoreId) {
            this.lastStoreId = lastStoreId;
        }

        public double getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(double monthRent) {
            this.monthRent = monthRent;
        }

        public int getGridNum() {
            return gridNum;
        }

        public void setGridNum(int gridNum) {
            this.gridNum = gridNum;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getMcuCapacityPercent() {
            return mcuCapacityPercent;
        }

        public void setMcuCapacityPercent(String mcuCapacityPercent) {
            this.mcuCapacityPercent = mcuCapacityPercent;
        }

        /**
         * teamVotage is its own String field, distinct from mcuTeamVoltage. The getter uses a
         * field declared further down, which Java allows because fields are visible throughout the
         * class body whatever their position.
         */
        public String getTeamVotage() {
            return teamVotage;
        }

        public void setTeamVotage(String teamVotage) {
            this.teamVotage = teamVotage;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getCabinetId() {
            return cabinetId;
        }

        public void setCabinetId(int cabinetId) {
            this.cabinetId = cabinetId;
        }

        public String getGpsAt() {
            return gpsAt;
        }

        public void setGpsAt(String gpsAt) {
            this.gpsAt = gpsAt;
        }

        /**
         * lastLon and lastLat, and gdLat and gdLon, are two separate String pairs; nothing
         * converts one pair into the other, and a caller needing numbers must parse them itself.
         */
        public String getLastLon() {
            return lastLon;
        }

        public void setLastLon(String lastLon) {
            this.lastLon = lastLon;
        }

        public double getMcuAmbientTemp() {
            return mcuAmbientTemp;
        }

        public void setMcuAmbientTemp(double mcuAmbientTemp) {
            this.mcuAmbientTemp = mcuAmbientTemp;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSpecCode() {
            return specCode;
        }

        public void setSpecCode(String specCode) {
            this.specCode = specCode;
        }

        /**
         * ratedMileage is an int while mileage is a double. In mileage / ratedMileage the int
         * widens to double, so a ratedMileage of 0 gives Infinity (30.0 / 0) or NaN (0.0 / 0)
         * rather than an ArithmeticException.
         */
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

        public double getMcuVoltage() {
            return mcuVoltage;
        }

        public void setMcuVoltage(double mcuVoltage) {
            this.mcuVoltage = mcuVoltage;
        }

        public double getMcuCurrent() {
            return mcuCurrent;
        }

        public void setMcuCurrent(double mcuCurrent) {
            this.mcuCurrent = mcuCurrent;
        }

        public String getLastLat() {
            return lastLat;
        }

        public void setLastLat(String lastLat) {
            this.lastLat = lastLat;
        }

        public String getGdLat() {
            return gdLat;
        }

        public void setGdLat(String gdLat) {
            this.gdLat = gdLat;
        }

        public String getGdLon() {
            return gdLon;
        }

        public void setGdLon(String gdLon) {
            this.gdLon = gdLon;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        /**
         * Declaring these fields below the methods that use them has no effect on behaviour; like
         * every field above, each holds its default until its setter is called.
         */
        private String agentName;
        private String productionDate;
        private String gdLat;
        private String gdLon;
        private String lastLat;
        private String supplierName;
        private String specCode;
        private int ratedMileage;
        private String updateTime;
        private String teamVotage;
        private int cabinetId;
        private String lastLon;
        private String gpsAt;

        public boolean isOnLine() {
            return onLine;
        }

        public void setOnLine(boolean onLine) {
            this.onLine = onLine;
        }

        private boolean onLine;

        public boolean isClientLock() {
            return clientLock;
        }

        public void setClientLock(boolean clientLock) {
            this.clientLock = clientLock;
        }

        private boolean clientLock;

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        /**
         * lockStatus is an int code whose values are not defined in this class; it reads 0 until
         * set.
         */
        private int lockStatus;

        public double getBatteryTemperature2() {
            return batteryTemperature2;
        }

        public void setBatteryTemperature2(double batteryTemperature2) {
            this.batteryTemperature2 = batteryTemperature2;
        }

        public double getAmbientTemperature() {
            return ambientTemperature;
        }

        public void setAmbientTemperature(double ambientTemperature) {
            this.ambientTemperature = ambientTemperature;
        }

        public int getChargeTimes() {
            return chargeTimes;
        }

        public void setChargeTimes(int chargeTimes) {
            this.chargeTimes = chargeTimes;
        }

        /**
         * chargeTimes reads 0 until set and can hold at most Integer.MAX_VALUE.
         */
        private int chargeTimes;

        public double getMcuBatteryTemp2() {
            return mcuBatteryTemp2;
        }

        public void setMcuBatteryTemp2(double mcuBatteryTemp2) {
            this.mcuBatteryTemp2 = mcuBatteryTemp2;
        }

        public int getBatteryTypeId() {
            return batteryTypeId;
        }

        public void setBatteryTypeId(int batteryTypeId) {
            this.batteryTypeId = batteryTypeId;
        }

        /**
         * batteryTypeId also appears in ListBean, but the two are unrelated fields on different
         * objects, and nothing copies one into the other.
         */
        private int batteryTypeId;
    }

    /**
     * One element of the outer list. Each element is its own object with its own cabinetNum,
     * cabinetId, gridNum and other fields, so values for the same cabinet are repeated per element
     * and can differ between elements if they are set differently.
     */
    public static class ListBean {

        /**
         * mac, batteryMac and cabinetMac are three distinct String fields; setting one never fills
         * in the others.
         */
        private String mac;

        public String getBindBatteryNumber() {
            return bindBatteryNumber;
        }

        public void setBindBatteryNumber(String bindBatteryNumber) {
            this.bindBatteryNumber = bindBatteryNumber;
        }

        /**
         * bindBatteryNumber and batteryNumber are separate Strings; neither is filled in from the
         * other.
         */
        private String bindBatteryNumber;

        public int getErrStatus() {
            return errStatus;
        }

        public void setErrStatus(int errStatus) {
            this.errStatus = errStatus;
        }

        /**
         * errStatus, status, cabinetStatus and batteryStatus are independent int codes, each 0
         * until set; this class defines no meaning for their values.
         */
        private int errStatus;
        private int id;
        /**
         * batteryTemp and batteryVoltage are doubles, while the temperature field below is a
         * String; they are stored separately and never reconciled.
         */
        private double batteryTemp;
        private double batteryVoltage;
        /**
         * batteryCapacityPercent is a String, so a caller wanting a number must parse it and
         * handle null or text that does not parse, such as an empty string, which makes
         * Double.parseDouble throw NumberFormatException.
         */
        private String batteryCapacityPercent;
        private String batteryHeartAt;
        private int batteryStatus;
        /**
         * batteryDeposit and batteryRent are binary doubles, with the same rounding behaviour as
         * BatteryBean's deposit and monthRent.
         */
        private double batteryDeposit;
        private int cabinetStatus;
        private int status;
        private double batteryRent;
        private int gridNum;
        private String batteryPlanName;
        private int batteryPlanId;
        /**
         * memo is free text, null until set, with no length limit applied here.
         */
        private String memo;

        public boolean isBatteryLock() {
            return batteryLock;
        }

        public void setBatteryLock(boolean batteryLock) {
            this.batteryLock = batteryLock;
        }

        /**
         * batteryLock is a boolean, while the lock field further down is a String; no code keeps
         * the two consistent.
         */
        private boolean batteryLock;

        public double getMcuBatteryTemp2() {
            return mcuBatteryTemp2;
        }

        public void setMcuBatteryTemp2(double mcuBatteryTemp2) {
            this.mcuBatteryTemp2 = mcuBatteryTemp2;
        }

        private double mcuBatteryTemp2;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        private String batteryNumber;
        private String cabinetNum;
        private String specs;
        private String charger;
        private int batteryId;
        /**
         * cabinetHeartbeatAt, batteryHeartAt, createAt and updateAt are Strings; no ordering
         * between them is checked, so updateAt may hold any text relative to createAt.
         */
        private String cabinetHeartbeatAt;
        private String createAt;
        private String updateAt;
        private int cabinetId;
        private String cabinetMac;
        private int statusUpdateBy;
        /**
         * statusUpdateBy (int) and statusUpdaterName (String) are stored separately; setting one
         * neither looks up nor fills in the other.
         */
        private String  statusUpdaterName;
        private String  batteryTypeName;
        private int    batteryTypeId;
        /**
         * lock, light, temperature, extinguisher, charger and specs are Strings with no fixed set
         * of allowed values enforced here.
         */
        private String lock;
        private String light;
        private String temperature;
        private double mcuBatteryTemp;
        private double mcuAmbientTemp;
        private String extinguisher;
        private String   batteryMac;

        public boolean isCabinetOnLine() {
            return cabinetOnLine;
        }

        public void setCabinetOnLine(boolean cabinetOnLine) {
            this.cabinetOnLine = cabinetOnLine;
        }

        /**
         * cabinetOnLine reads false when never set, which is indistinguishable from an explicit
         * false.
         */
        private boolean cabinetOnLine;

        public int getGridNum() {
            return gridNum;
        }

        public void setGridNum(int gridNum) {
            this.gridNum = gridNum;
        }

        public double getBatteryDeposit() {
            return batteryDeposit;
        }

        public void setBatteryDeposit(double batteryDeposit) {
            this.batteryDeposit = batteryDeposit;
        }

        public String getBatteryHeartAt() {
            return batteryHeartAt;
        }

        public void setBatteryHeartAt(String batteryHeartAt) {
            this.batteryHeartAt = batteryHeartAt;
        }

        public int getCabinetStatus() {
            return cabinetStatus;
        }

        public void setCabinetStatus(int cabinetStatus) {
            this.cabinetStatus = cabinetStatus;
        }

        public int getBatteryId() {
            return batteryId;
        }

        public void setBatteryId(int batteryId) {
            this.batteryId = batteryId;
        }

        public String getBatteryPlanName() {
            return batteryPlanName;
        }

        public void setBatteryPlanName(String batteryPlanName) {
            this.batteryPlanName = batteryPlanName;
        }

        public int getBatteryStatus() {
            return batteryStatus;
        }

        public void setBatteryStatus(int batteryStatus) {
            this.batteryStatus = batteryStatus;
        }

        public int getStatusUpdateBy() {
            return statusUpdateBy;
        }

        public void setStatusUpdateBy(int statusUpdateBy) {
            this.statusUpdateBy = statusUpdateBy;
        }

        public String getBatteryNumber() {
            return batteryNumber;
        }

        public void setBatteryNumber(String batteryNumber) {
            this.batteryNumber = batteryNumber;
        }

        public String getLight() {
            return light;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public int getBatteryTypeId() {
            return batteryTypeId;
        }

        public void setBatteryTypeId(int batteryTypeId) {
            this.batteryTypeId = batteryTypeId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCabinetNum() {
            return cabinetNum;
        }

        public void setCabinetNum(String cabinetNum) {
            this.cabinetNum = cabinetNum;
        }

        public String getBatteryCapacityPercent() {
            return batteryCapacityPercent;
        }

        public void setBatteryCapacityPercent(String batteryCapacityPercent) {
            this.batteryCapacityPercent = batteryCapacityPercent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getBatteryVoltage() {
            return batteryVoltage;
        }

        public void setBatteryVoltage(double batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public double getBatteryTemp() {
            return batteryTemp;
        }

        public void setBatteryTemp(double batteryTemp) {
            this.batteryTemp = batteryTemp;
        }

        public double getBatteryRent() {
            return batteryRent;
        }

        public void setBatteryRent(double batteryRent) {
            this.batteryRent = batteryRent;
        }

        public int getBatteryPlanId() {
            return batteryPlanId;
        }

        public void setBatteryPlanId(int batteryPlanId) {
            this.batteryPlanId = batteryPlanId;
        }

        public int getCabinetId() {
            return cabinetId;
        }

        public void setCabinetId(int cabinetId) {
            this.cabinetId = cabinetId;
        }

        public String getCabinetMac() {
            return cabinetMac;
        }

        public void setCabinetMac(String cabinetMac) {
            this.cabinetMac = cabinetMac;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getCabinetHeartbeatAt() {
            return cabinetHeartbeatAt;
        }

        public void setCabinetHeartbeatAt(String cabinetHeartbeatAt) {
            this.cabinetHeartbeatAt = cabinetHeartbeatAt;
        }

        public double getMcuBatteryTemp() {
            return mcuBatteryTemp;
        }

        public void setMcuBatteryTemp(double mcuBatteryTemp) {
            this.mcuBatteryTemp = mcuBatteryTemp;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getBatteryTypeName() {
            return batteryTypeName;
        }

        public void setBatteryTypeName(String batteryTypeName) {
            this.batteryTypeName = batteryTypeName;
        }

        public String getStatusUpdaterName() {
            return statusUpdaterName;
        }

        public void setStatusUpdaterName(String statusUpdaterName) {
            this.statusUpdaterName = statusUpdaterName;
        }

        public String getBatteryMac() {
            return batteryMac;
        }

        public void setBatteryMac(String batteryMac) {
            this.batteryMac = batteryMac;
        }

        public double getMcuAmbientTemp() {
            return mcuAmbientTemp;
        }

        public void setMcuAmbientTemp(double mcuAmbientTemp) {
            this.mcuAmbientTemp = mcuAmbientTemp;
        }

        public String getLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getCharger() {
            return charger;
        }

        public void setCharger(String charger) {
            this.charger = charger;
        }

        public String getExtinguisher() {
            return extinguisher;
        }

        public void setExtinguisher(String extinguisher) {
            this.extinguisher = extinguisher;
        }
    }
}
