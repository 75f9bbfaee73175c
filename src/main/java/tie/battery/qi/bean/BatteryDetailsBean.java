/*
 * Holds battery details as plain fields with getters and setters and no logic: the outer bean
 * carries two strings, two flags and one nested BatteryBean, and BatteryBean carries the battery's
 * readings, position strings, counts and money amounts. Nothing here validates, converts or
 * relates values, so every setter stores exactly what it gets and every getter returns it
 * unchanged. Unset fields keep Java defaults (0, false or null), so a missing value cannot be told
 * apart from a real zero or false.
 */
package tie.battery.qi.bean;

public class BatteryDetailsBean {

    /**
     * renewalPage and orderPage are raw strings; nothing here checks their content or format.
     */
    private String renewalPage;
    private String orderPage;
    /**
     * The accessors are isThird and setThird, so under JavaBeans naming the property is third
     * while the field is isThird.
     */
    private boolean isThird;




    /**
     * Starts true, unlike isThird, so isPayDeposit returns true until setPayDeposit(false) is
     * called.
     */
    private boolean payDeposit=true;
    /**
     * Null until setBattery is called, so callers of getBattery must handle null.
     */
    private BatteryBean battery;

    public String getRenewalPage() {
        return renewalPage;
    }

    public void setRenewalPage(String renewalPage) {
        this.renewalPage = renewalPage;
    }

    public String getOrderPage() {
        return orderPage;
    }

    public void setOrderPage(String orderPage) {
        this.orderPage = orderPage;
    }

    public boolean isThird() {
        return isThird;
    }

    public void setThird(boolean third) {
        isThird = third;
    }

    public boolean isPayDeposit() {
        return payDeposit;
    }

    public void setPayDeposit(boolean payDeposit) {
        this.payDeposit = payDeposit;
    }

    public BatteryBean getBattery() {
        return battery;
    }

    public void setBattery(BatteryBean battery) {
        this.battery = battery;
    }

    /**
     * Battery snapshot with only fields and accessors; unlike BatteryListBean's DataListBean it
     * does not implement Parcelable, and it adds duration, deposit, monthRent, storeDeposit,
     * storeMonthRent, voltage and capacity while lacking agentId, batteryStartDate,
     * originalOrderId and the member fields, among others.
     */
    public static class BatteryBean {

        private int duration;
        private double ambientTemperature;
        private double batteryTemperature2;
        private boolean clientLock;
        private double deposit;
        /**
         * gdLat, gdLon, lastLat and lastLon are Strings, so any caller doing arithmetic on them
         * must parse them first, and a null or non-numeric value is stored without complaint.
         */
        private String gdLat;
        private String gdLon;
        /**
         * generalParamsAt, gpsAt and lastMcuTime hold times as unparsed Strings; no format is
         * enforced here.
         */
        private String generalParamsAt;
        private String gpsAt;
        private int id;
        private String lastLat;
        private String lastLon;
        private String lastMcuTime;
        /**
         * lockStatus, ringStatus and status are bare ints with no constants or range checks in
         * this class.
         */
        private int lockStatus;
        /**
         * mcuAmbientTemp, mcuBatteryTemp and mcuBatteryTemp2 sit beside ambientTemperature,
         * batteryTemperature and batteryTemperature2 as independent values; none is derived from
         * another.
         */
        private double mcuAmbientTemp;
        private double mcuBatteryTemp;
        private double mcuBatteryTemp2;
        /**
         * mcuCapacityPercent is a String while the neighboring mcu readings are doubles, so it is
         * passed through without numeric conversion.
         */
        private String mcuCapacityPercent;
        private double mcuCurrent;
        private boolean mcuLock;
        private double mcuVoltage;
        private double mileage;
        /**
         * deposit with monthRent and storeDeposit with storeMonthRent are separate pairs; this
         * class never picks one pair over the other.
         */
        private double monthRent;
        private String name;
        private String number;
        /**
         * Defaults to false, so isOnLine returns false for an instance where this value was never
         * set.
         */
        private boolean onLine;
        private int planId;
        private int ratedMileage;
        private int remainCapacity;
        private int ringStatus;
        private int status;
        private double batteryTemperature;
        private double batteryStartMileage;
        /**
         * remainMaxCapacity, voltage and capacity are Strings, whereas remainCapacity is an int
         * and mcuVoltage a double; the two voltage fields are independent and nothing keeps them
         * in step.
         */
        private String remainMaxCapacity;
        private String batteryName;
        /**
         * chargeTimes and startChargeTimes, like mileage and batteryStartMileage, are stored
         * separately; no difference between them is computed here.
         */
        private int chargeTimes;
        private int startChargeTimes;
        private String batteryEndDate;
        private double storeDeposit;
        private double storeMonthRent;
        private String voltage;
        private String capacity;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public double getAmbientTemperature() {
            return ambientTemperature;
        }

        public void setAmbientTemperature(double ambientTemperature) {
            this.ambientTemperature = ambientTemperature;
        }

        public double getBatteryTemperature2() {
            return batteryTemperature2;
        }

        public void setBatteryTemperature2(double batteryTemperature2) {
            this.batteryTemperature2 = batteryTemperature2;
        }

        public boolean isClientLock() {
            return clientLock;
        }

        public void setClientLock(boolean clientLock) {
            this.clientLock = clientLock;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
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

        public String getGeneralParamsAt() {
            return generalParamsAt;
        }

        public void setGeneralParamsAt(String generalParamsAt) {
            this.generalParamsAt = generalParamsAt;
        }

        public String getGpsAt() {
            return gpsAt;
        }

        public void setGpsAt(String gpsAt) {
            this.gpsAt = gpsAt;
        }

        public int getId() {
            return id;
        }

        /**
         * Stores any int; 0 is also the default, so an id of 0 may mean either unset or a real id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getLastLat() {
            return lastLat;
        }

        public void setLastLat(String lastLat) {
            this.lastLat = lastLat;
        }

        public String getLastLon() {
            return lastLon;
        }

        public void setLastLon(String lastLon) {
            this.lastLon = lastLon;
        }

        public String getLastMcuTime() {
            return lastMcuTime;
        }

        public void setLastMcuTime(String lastMcuTime) {
            this.lastMcuTime = lastMcuTime;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public double getMcuAmbientTemp() {
            return mcuAmbientTemp;
        }

        public void setMcuAmbientTemp(double mcuAmbientTemp) {
            this.mcuAmbientTemp = mcuAmbientTemp;
        }

        public double getMcuBatteryTemp() {
            return mcuBatteryTemp;
        }

        public void setMcuBatteryTemp(double mcuBatteryTemp) {
            this.mcuBatteryTemp = mcuBatteryTemp;
        }

        public double getMcuBatteryTemp2() {
            return mcuBatteryTemp2;
        }

        public void setMcuBatteryTemp2(double mcuBatteryTemp2) {
            this.mcuBatteryTemp2 = mcuBatteryTemp2;
        }

        public String getMcuCapacityPercent() {
            return mcuCapacityPercent;
        }

        /**
         * Stored as given, including null or text that is not a number.
         */
        public void setMcuCapacityPercent(String mcuCapacityPercent) {
            this.mcuCapacityPercent = mcuCapacityPercent;
        }

        public double getMcuCurrent() {
            return mcuCurrent;
        }

        public void setMcuCurrent(double mcuCurrent) {
            this.mcuCurrent = mcuCurrent;
        }

        public boolean isMcuLock() {
            return mcuLock;
        }

        public void setMcuLock(boolean mcuLock) {
            this.mcuLock = mcuLock;
        }

        public double getMcuVoltage() {
            return mcuVoltage;
        }

        public void setMcuVoltage(double mcuVoltage) {
            this.mcuVoltage = mcuVoltage;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public double getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(double monthRent) {
            this.monthRent = monthRent;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public boolean isOnLine() {
            return onLine;
        }

        public void setOnLine(boolean onLine) {
            this.onLine = onLine;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getRatedMileage() {
            return ratedMileage;
        }

        public void setRatedMileage(int ratedMileage) {
            this.ratedMileage = ratedMileage;
        }

        public int getRemainCapacity() {
            return remainCapacity;
        }

        /**
         * No range check, so negative or very large values are kept as given.
         */
        public void setRemainCapacity(int remainCapacity) {
            this.remainCapacity = remainCapacity;
        }

        public int getRingStatus() {
            return ringStatus;
        }

        public void setRingStatus(int ringStatus) {
            this.ringStatus = ringStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getBatteryTemperature() {
            return batteryTemperature;
        }

        public void setBatteryTemperature(double batteryTemperature) {
            this.batteryTemperature = batteryTemperature;
        }

        public double getBatteryStartMileage() {
            return batteryStartMileage;
        }

        public void setBatteryStartMileage(double batteryStartMileage) {
            this.batteryStartMileage = batteryStartMileage;
        }

        public String getRemainMaxCapacity() {
            return remainMaxCapacity;
        }

        public void setRemainMaxCapacity(String remainMaxCapacity) {
            this.remainMaxCapacity = remainMaxCapacity;
        }

        public String getBatteryName() {
            return batteryName;
        }

        public void setBatteryName(String batteryName) {
            this.batteryName = batteryName;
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

        public String getBatteryEndDate() {
            return batteryEndDate;
        }

        /**
         * The date stays a String; nothing here parses it or compares it with the current time.
         */
        public void setBatteryEndDate(String batteryEndDate) {
            this.batteryEndDate = batteryEndDate;
        }

        public double getStoreDeposit() {
            return storeDeposit;
        }

        /**
         * Amounts are doubles, so a decimal such as 0.1 is held only approximately in binary
         * floating point.
         */
        public void setStoreDeposit(double storeDeposit) {
            this.storeDeposit = storeDeposit;
        }

        public double getStoreMonthRent() {
            return storeMonthRent;
        }

        public void setStoreMonthRent(double storeMonthRent) {
            this.storeMonthRent = storeMonthRent;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getCapacity() {
            return capacity;
        }

        /**
         * Kept separate from remainCapacity and remainMaxCapacity; setting one leaves the others
         * untouched.
         */
        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }
    }
}
