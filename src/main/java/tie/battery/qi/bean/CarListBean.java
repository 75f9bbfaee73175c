/*
 * Models one page of a vehicle list result. CarListBean wraps a PageResult, which holds the paging
 * numbers page, size and total beside a list of DataList rows. Each row repeats most of the
 * Locomotive fields from CarDetailsBean and adds member and order fields. Data enters only through
 * setters and leaves through getters. Nothing computes the paging numbers, checks them or ties
 * them to the list.
 */
package tie.battery.qi.bean;

import java.util.List;

public class CarListBean {

    /**
     * Null until setPageResult runs, so a reader must check it before calling getDataList on the
     * result.
     */
    private PageResult pageResult;

    public PageResult getPageResult() {
        return pageResult;
    }

    public void setPageResult(PageResult pageResult) {
        this.pageResult = pageResult;
    }

    /**
     * Static nested, so it can be built without an outer CarListBean. The same holds for DataList
     * inside it.
     */
    public static class PageResult {

        /**
         * Null until set, not an empty list, so a loop over getDataList() must guard against null
         * as well as against an empty list.
         */
        private List<DataList> dataList;
        /**
         * page, size and total are separate ints with no links between them. Nothing checks that
         * size matches the list length or that the page lies within total. For example, total 0
         * with three rows in dataList is accepted as it stands.
         */
        private int page;
        private int size;
        private int total;

        /**
         * Returns the stored list reference itself. Adding or removing rows through it changes
         * this PageResult directly.
         */
        public List<DataList> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show through getDataList.
         */
        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        /**
         * Stores any int. Nothing here fixes whether the first page counts from 0 or from 1, so
         * callers must agree on it.
         */
        public void setPage(int page) {
            this.page = page;
        }

        /**
         * One row of the page. Unlike Locomotive it has no duration field. It adds memberId,
         * memberNickname, memberPhoneNum, memberRealName, orderDeposit, orderRent and
         * originalOrderId.
         */
        public static class DataList {

            private int agentId;
            private String agentName;
            private String batteryAt;
            /**
             * batteryEi, batteryEu, batteryPerc, mileage, remainMileage and speed are double in a
             * row but int in Locomotive. Moving a row into a Locomotive needs an explicit cast
             * that truncates toward zero, so 12.9 becomes 12.
             */
            private double batteryEi;
            private double batteryEu;
            private double batteryPerc;
            /**
             * Both coordinate pairs stay as strings with no numeric check. A blank or malformed
             * value passes through untouched.
             */
            private String bdLat;
            private String bdLon;
            /**
             * gpsAt, batteryAt and the two locomotive date fields are unparsed strings. Nothing
             * compares or orders them as times.
             */
            private String gpsAt;
            private int id;
            private String lat;
            private boolean lock;
            private String locomotiveEndDate;
            private String locomotiveStartDate;
            private String lon;
            private String mac;
            /**
             * memberId and originalOrderId default to 0 when unset. That default cannot be told
             * apart from a real id of 0.
             */
            private int memberId;
            /**
             * The member name and phone strings are stored exactly as set. No trimming, formatting
             * or null check happens here.
             */
            private String memberNickname;
            private String memberPhoneNum;
            private String memberRealName;
            private double mileage;
            private String number;
            private boolean online;
            /**
             * orderDeposit and orderRent are separate fields from planDeposit and planRent.
             * Nothing derives one pair from the other, so they may differ in the same row.
             */
            private double orderDeposit;
            private double orderRent;
            private int originalOrderId;
            private double planDeposit;
            private int planId;
            private String planName;
            /**
             * Like the other money fields, planRent is double, so exact equality tests on such
             * amounts can fail because of binary rounding.
             */
            private double planRent;
            private int power;
            private boolean powerOn;
            private boolean protect;
            private String protocol;
            private double remainMileage;
            /**
             * rentStatus, status and type are bare ints with no enum or range check. Any value,
             * such as -1, is kept and returned unchanged.
             */
            private int rentStatus;
            private double speed;
            private boolean startUp;
            private int status;
            private int storeId;
            private String storeName;
            private int type;
            private String vin;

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

            public double getBatteryEu() {
                return batteryEu;
            }

            public void setBatteryEu(double batteryEu) {
                this.batteryEu = batteryEu;
            }

            public int getPower() {
                return power;
            }

            public void setPower(int power) {
                this.power = power;
            }

            public double getRemainMileage() {
                return remainMileage;
            }

            public void setRemainMileage(double remainMileage) {
                this.remainMileage = remainMileage;
            }

            public double getBatteryPerc() {
                return batteryPerc;
            }

            /**
             * The value is stored as given. Nothing clamps it to 0..100 or rounds it.
             */
            public void setBatteryPerc(double batteryPerc) {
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

            public String getMemberNickname() {
                return memberNickname;
            }

            public void setMemberNickname(String memberNickname) {
                this.memberNickname = memberNickname;
            }

            public int getRentStatus() {
                return rentStatus;
            }

            public void setRentStatus(int rentStatus) {
                this.rentStatus = rentStatus;
            }

            /**
             * online, lock, protect, powerOn and startUp default to false when unset. A row built
             * without them therefore reads false for each, whatever the vehicle's real state.
             */
            public boolean isOnline() {
                return online;
            }

            public void setOnline(boolean online) {
                this.online = online;
            }

            public double getOrderRent() {
                return orderRent;
            }

            public void setOrderRent(double orderRent) {
                this.orderRent = orderRent;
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

            public double getBatteryEi() {
                return batteryEi;
            }

            public void setBatteryEi(double batteryEi) {
                this.batteryEi = batteryEi;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getLocomotiveEndDate() {
                return locomotiveEndDate;
            }

            public void setLocomotiveEndDate(String locomotiveEndDate) {
                this.locomotiveEndDate = locomotiveEndDate;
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

            public boolean isLock() {
                return lock;
            }

            public void setLock(boolean lock) {
                this.lock = lock;
            }

            public int getOriginalOrderId() {
                return originalOrderId;
            }

            public void setOriginalOrderId(int originalOrderId) {
                this.originalOrderId = originalOrderId;
            }

            public String getProtocol() {
                return protocol;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public double getSpeed() {
                return speed;
            }

            public void setSpeed(double speed) {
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

            public double getOrderDeposit() {
                return orderDeposit;
            }

            public void setOrderDeposit(double orderDeposit) {
                this.orderDeposit = orderDeposit;
            }

            public String getLocomotiveStartDate() {
                return locomotiveStartDate;
            }

            public void setLocomotiveStartDate(String locomotiveStartDate) {
                this.locomotiveStartDate = locomotiveStartDate;
            }

            public double getMileage() {
                return mileage;
            }

            public void setMileage(double mileage) {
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
}
