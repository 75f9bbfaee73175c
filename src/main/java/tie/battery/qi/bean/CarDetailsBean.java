/*
 * Holds one vehicle's detail record as plain mutable data. The outer bean pairs a deposit flag
 * with a nested Locomotive, which carries identity, position, battery, status, plan and store
 * fields, each with a plain getter and setter. No method computes or checks anything. A value read
 * back is exactly the last one set, or the Java default (0, false or null) when it was never set.
 */
package tie.battery.qi.bean;

public class CarDetailsBean {
    /**
     * Null until setLocomotive is called, so a caller reading nested fields must check it first or
     * a NullPointerException follows.
     */
    private Locomotive locomotive;
    /**
     * Starts as true rather than the boolean default false, so a bean whose flag is never set
     * reports true. Only setPayDeposit(false) clears it.
     */
    private boolean payDeposit = true;

    public boolean isPayDeposit() {
        return payDeposit;
    }

    public void setPayDeposit(boolean payDeposit) {
        this.payDeposit = payDeposit;
    }

    public Locomotive getLocomotive() {
        return locomotive;
    }

    public void setLocomotive(Locomotive locomotive) {
        this.locomotive = locomotive;
    }

    /**
     * Static nested class, so instances can be created on their own without an enclosing
     * CarDetailsBean. Every field left unset keeps its Java default.
     */
    public static class Locomotive {
        private int agentId;
        private String agentName;
        /**
         * batteryAt, gpsAt, locomotiveStartDate and locomotiveEndDate are raw strings. Nothing
         * here parses them or checks their format, so any text, including an empty string or null,
         * is stored as given.
         */
        private String batteryAt;
        /**
         * batteryEi, batteryEu and batteryPerc are int here, while CarListBean's DataList row
         * holds them as double. A row value such as 87.5 therefore has no exact form in this
         * class, and copying it across means a cast that drops the fraction.
         */
        private int batteryEi;
        private int batteryEu;
        private int batteryPerc;
        /**
         * Both coordinate pairs, bdLat/bdLon and lat/lon, are kept as strings with no numeric
         * check. Converting them to numbers, and handling text that does not parse, is left to the
         * caller.
         */
        private String bdLat;
        private String bdLon;
        private int duration;
        private String gpsAt;
        private int id;
        private String lat;
        private boolean lock;
        private String locomotiveEndDate;
        private String locomotiveStartDate;
        private String lon;
        private String mac;
        /**
         * mileage, remainMileage and speed are also int here but double in the list row, so a row
         * mileage of 12.9 becomes 12 if it is cast into this field.
         */
        private int mileage;
        private String number;
        private boolean online;
        /**
         * planDeposit and planRent are double, so an amount like 0.1 is held as a binary
         * approximation. Summing or comparing such amounts exactly can drift, for example 0.1 +
         * 0.2 does not equal 0.3.
         */
        private double planDeposit;
        private int planId;
        private String planName;
        private double planRent;
        private int power;
        private boolean powerOn;
        private boolean protect;
        private String protocol;
        private int remainMileage;
        /**
         * rentStatus, status and type are bare int codes. There is no enum and no range check, so
         * any integer, negative ones included, is accepted and returned unchanged.
         */
        private int rentStatus;
        private int speed;
        private boolean startUp;
        private int status;
        private int storeId;
        private String storeName;
        private int type;
        private String vin;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getLocomotiveStartDate() {
            return locomotiveStartDate;
        }

        public void setLocomotiveStartDate(String locomotiveStartDate) {
            this.locomotiveStartDate = locomotiveStartDate;
        }

        public String getLocomotiveEndDate() {
            return locomotiveEndDate;
        }

        public void setLocomotiveEndDate(String locomotiveEndDate) {
            this.locomotiveEndDate = locomotiveEndDate;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getBdLon() {
            return bdLon;
        }

        public void setBdLon(String bdLon) {
            this.bdLon = bdLon;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getBatteryEu() {
            return batteryEu;
        }

        public void setBatteryEu(int batteryEu) {
            this.batteryEu = batteryEu;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public int getRemainMileage() {
            return remainMileage;
        }

        public void setRemainMileage(int remainMileage) {
            this.remainMileage = remainMileage;
        }

        public int getBatteryPerc() {
            return batteryPerc;
        }

        /**
         * The value is stored as given. No range is enforced, so negative values or values above
         * 100 are kept.
         */
        public void setBatteryPerc(int batteryPerc) {
            this.batteryPerc = batteryPerc;
        }

        public double getPlanDeposit() {
            return planDeposit;
        }

        public void setPlanDeposit(double planDeposit) {
            this.planDeposit = planDeposit;
        }

        public String getBdLat() {
            return bdLat;
        }

        public void setBdLat(String bdLat) {
            this.bdLat = bdLat;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Accepts any int. No code here maps status values to meanings, so callers must agree on
         * the codes between themselves.
         */
        public void setStatus(int status) {
            this.status = status;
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

        public int getRentStatus() {
            return rentStatus;
        }

        public void setRentStatus(int rentStatus) {
            this.rentStatus = rentStatus;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public double getPlanRent() {
            return planRent;
        }

        public void setPlanRent(double planRent) {
            this.planRent = planRent;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isProtect() {
            return protect;
        }

        public void setProtect(boolean protect) {
            this.protect = protect;
        }

        public int getBatteryEi() {
            return batteryEi;
        }

        public void setBatteryEi(int batteryEi) {
            this.batteryEi = batteryEi;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getBatteryAt() {
            return batteryAt;
        }

        public void setBatteryAt(String batteryAt) {
            this.batteryAt = batteryAt;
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

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public boolean isLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public boolean isStartUp() {
            return startUp;
        }

        public void setStartUp(boolean startUp) {
            this.startUp = startUp;
        }

        public String getGpsAt() {
            return gpsAt;
        }

        public void setGpsAt(String gpsAt) {
            this.gpsAt = gpsAt;
        }

        public boolean isPowerOn() {
            return powerOn;
        }

        public void setPowerOn(boolean powerOn) {
            this.powerOn = powerOn;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
