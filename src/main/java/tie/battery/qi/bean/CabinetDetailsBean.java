/*
 * Groups the data for one cabinet: a cabinet record, a list of grid entries and a list of forecast
 * entries. Each is a plain holder with getters and setters and no logic. The outer class only
 * stores the three references, and the nested classes hold the values, many of them as unparsed
 * text. Nothing checks that each grid's cabinetId matches the cabinet's id, that counts agree with
 * list sizes, or that the lists are non-null. Readers must therefore handle a null or empty list,
 * and any mismatch, themselves.
 */
package tie.battery.qi.bean;

import java.util.List;

public class CabinetDetailsBean {

    /**
     * The type here is the nested CabinetDetailsBean.CabinetBean, which shadows the top-level
     * tie.battery.qi.bean.CabinetBean inside this class. Passing an instance of the top-level
     * class to setCabinet does not compile.
     */
    private CabinetBean cabinet;
    /**
     * Null until set. When present, its order is whatever the setter received, since nothing sorts
     * it by gridNum.
     */
    private List<GridListBean> gridList;
    private List<CabinetExchangeForecastBean> cabinetExchangeForecast;

    public CabinetBean getCabinet() {
        return cabinet;
    }

    public void setCabinet(CabinetBean cabinet) {
        this.cabinet = cabinet;
    }

    public List<CabinetExchangeForecastBean> getCabinetExchangeForecast() {
        return cabinetExchangeForecast;
    }

    public void setCabinetExchangeForecast(List<CabinetExchangeForecastBean> cabinetExchangeForecast) {
        this.cabinetExchangeForecast = cabinetExchangeForecast;
    }


    public List<GridListBean> getGridList() {
        return gridList;
    }

    /**
     * Keeps the caller's list itself, not a copy. Adding or removing elements through either
     * reference changes what getGridList returns.
     */
    public void setGridList(List<GridListBean> gridList) {
        this.gridList = gridList;
    }

    /**
     * A static nested class, so it can be created on its own, as in new
     * CabinetDetailsBean.CabinetBean().
     */
    public static class CabinetBean {

        private int id;
        private String number;//格口号
        private String location;//位置
        private int agentId;
        private int cabinetType;
        private int status;
        /**
         * Kept as text. onLine is a separate flag and is not derived from this value.
         */
        private String heartbeatAt;
        private boolean onLine;
        private String agentName;//代理商
        private String agentPhoneNum;
        private int gridCount;//格口数
        private int batteryCount;//有电池的格口数
        private boolean rentReturnBattery;
        /**
         * Three coordinate pairs, gdLat/gdLon, bdLat/bdLon and lat/lon, are all Strings set
         * independently. Nothing converts between them, and Double.parseDouble on any of them
         * throws on null or non-numeric text.
         */
        private String gdLat;
        private String gdLon;
        private String bdLon;
        private String bdLat;
        private String lat;
        private String lon;
        private String photo1;//图片1
        private String photo2;//图片2
        private String photo3;//图片3

        public String getPhoto2() {
            return photo2;
        }

        public void setPhoto2(String photo2) {
            this.photo2 = photo2;
        }

        public String getPhoto3() {
            return photo3;
        }

        public void setPhoto3(String photo3) {
            this.photo3 = photo3;
        }

        /**
         * Returns the stored count as set. Nothing derives it from gridList or checks it against
         * gridCount, so with 12 grids it can still read 15.
         */
        public int getBatteryCount() {
            return batteryCount;
        }

        public void setBatteryCount(int batteryCount) {
            this.batteryCount = batteryCount;
        }

        public String getPhoto1() {
            return photo1;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getGdLat() {
            return gdLat;
        }

        public void setGdLat(String gdLat) {
            this.gdLat = gdLat;
        }

        public String getBdLon() {
            return bdLon;
        }

        public void setBdLon(String bdLon) {
            this.bdLon = bdLon;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getGdLon() {
            return gdLon;
        }

        public void setGdLon(String gdLon) {
            this.gdLon = gdLon;
        }

        public boolean isOnLine() {
            return onLine;
        }

        public void setOnLine(boolean onLine) {
            this.onLine = onLine;
        }

        public String getBdLat() {
            return bdLat;
        }

        public void setBdLat(String bdLat) {
            this.bdLat = bdLat;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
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

        public int getCabinetType() {
            return cabinetType;
        }

        public void setCabinetType(int cabinetType) {
            this.cabinetType = cabinetType;
        }

        public String getAgentPhoneNum() {
            return agentPhoneNum;
        }

        public void setAgentPhoneNum(String agentPhoneNum) {
            this.agentPhoneNum = agentPhoneNum;
        }

        public int getGridCount() {
            return gridCount;
        }

        public void setGridCount(int gridCount) {
            this.gridCount = gridCount;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * The is- prefix follows the JavaBean rule for boolean properties, so the property name is
         * rentReturnBattery; it reads false until set.
         */
        public boolean isRentReturnBattery() {
            return rentReturnBattery;
        }

        public void setRentReturnBattery(boolean rentReturnBattery) {
            this.rentReturnBattery = rentReturnBattery;
        }


        public String getHeartbeatAt() {
            return heartbeatAt;
        }

        public void setHeartbeatAt(String heartbeatAt) {
            this.heartbeatAt = heartbeatAt;
        }
    }

    /**
     * Each instance describes one grid. As the sample above shows, several values arrive as single
     * strings joined by '|', and this class stores them unsplit.
     */
    public static class GridListBean {
        /**
         * charger : 30ms
         * updateAt : 2019-11-06T09:17:38.000Z
         * cabinetId : 0
         * createAt : 2019-11-05T09:19:48.000Z
         * id : 663
         * light : 1|1|0|
         * mac : null
         * lock : 0|0|0
         * memo : 等待提交装满电池
         * specs : LTWA|LTWA|LTWA|LTWA|客运36V（断电保护）
         * status : 10
         * statusUpdateBy : 0
         * temperature : 22|15|14|4
         */
        private String temperature;
        /**
         * errStatus, status and batteryStatus are independent ints with no meaning defined here;
         * each defaults to 0.
         */
        private int errStatus;
        private int batteryId;
        private String memo;
        /**
         * Pipe-joined like temperature and lock. Calling split("\\|") on the sample value 1|1|0|
         * yields three parts, because split drops trailing empty strings. An unescaped split("|")
         * would instead split between every character.
         */
        private String light;
        private String lock;
        private String charger;
        private int cabinetId;
        private String batteryTypeName;
        private String batteryNumber;
        private int batteryStatus;
        private int status;
        private int statusUpdateBy;
        private int id;
        /**
         * Also pipe-joined text. The number of segments is not fixed by this class, so code
         * indexing into a split result must check its length first.
         */
        private String specs;
        /**
         * Kept as text. The sample form ends in Z, which java.time.Instant.parse accepts, but
         * nothing here parses or validates it.
         */
        private String updateAt;
        private String createAt;
        /**
         * The sample shows mac as null, so getMac can return null.
         */
        private String mac;
        private int gridNum;//格口号
        /**
         * A per-grid online flag that nothing keeps equal to the cabinet's own onLine.
         */
        private boolean cabinetOnLine;
        private String batteryCapacityPercent;//电量
        private String extinguisher;

        public String getBatteryTypeName() {
            return batteryTypeName;
        }

        public void setBatteryTypeName(String batteryTypeName) {
            this.batteryTypeName = batteryTypeName;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public int getErrStatus() {
            return errStatus;
        }

        public void setErrStatus(int errStatus) {
            this.errStatus = errStatus;
        }

        public int getGridNum() {
            return gridNum;
        }

        public void setGridNum(int gridNum) {
            this.gridNum = gridNum;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }


        /**
         * Returns 0 when never set, so that case cannot be told apart from an id of 0.
         */
        public int getBatteryId() {
            return batteryId;
        }

        public void setBatteryId(int batteryId) {
            this.batteryId = batteryId;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }


        public int getBatteryStatus() {
            return batteryStatus;
        }

        public void setBatteryStatus(int batteryStatus) {
            this.batteryStatus = batteryStatus;
        }

        public String getCharger() {
            return charger;
        }

        public void setCharger(String charger) {
            this.charger = charger;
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

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public boolean isCabinetOnLine() {
            return cabinetOnLine;
        }

        public void setCabinetOnLine(boolean cabinetOnLine) {
            this.cabinetOnLine = cabinetOnLine;
        }

        /**
         * Returned as stored text; no 0 to 100 range is enforced.
         */
        public String getBatteryCapacityPercent() {
            return batteryCapacityPercent;
        }

        public void setBatteryCapacityPercent(String batteryCapacityPercent) {
            this.batteryCapacityPercent = batteryCapacityPercent;
        }


        public String getExtinguisher() {
            return extinguisher;
        }

        public void setExtinguisher(String extinguisher) {
            this.extinguisher = extinguisher;
        }

        public int getCabinetId() {
            return cabinetId;
        }

        public void setCabinetId(int cabinetId) {
            this.cabinetId = cabinetId;
        }
    }

    /**
     * One forecast entry holding a count and an hh value, both taken as supplied. The outer list
     * of these has no guaranteed order or length.
     */
    public static class CabinetExchangeForecastBean {
        /**
         * hh : 0
         * count : 0
         */
        private float count;
        /**
         * Kept as text, so a value such as 09 keeps its leading zero. As text, 10 sorts before 9
         * unless values are zero-padded.
         */
        private String hh;

        /**
         * count is a float, so it can be fractional and holds only about seven significant decimal
         * digits. For example, 16777217 stored here reads back as 16777216.
         */
        public float getCount() {
            return count;
        }

        public void setCount(float count) {
            this.count = count;
        }

        public String getHh() {
            return hh;
        }

        public void setHh(String hh) {
            this.hh = hh;
        }
    }
}
