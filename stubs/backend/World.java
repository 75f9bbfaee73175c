/*
 * Stand-in for the app's back-end server (the server that drives the battery cabinets). That
 * server is not rebuilt; BackendStandIn answers the endpoints the app calls, on this machine.
 * This class is the small sample world behind it: one city (Hangzhou), two cabinets near each
 * other, two battery types, packages, a logged-in member who is real-name verified and rents one
 * battery and one e-bike, orders, coupons, messages, points, ... and the state that the app
 * changes and reads back. Every body is the "body" of the envelope, shaped after the bean that
 * the Retrofit method returns (tie.battery.library_common.bean.response.*).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class World {
    // ---- who and where -------------------------------------------------------------------
    static final String CITY_CODE = "330100", CITY = "杭州市", PROVINCE_CODE = "330000", PROVINCE = "浙江省";
    static final int AGENT_ID = 12;
    static final String AGENT = "杭州骑电运营中心", AGENT_PHONE = "0571-86001234";
    static final int STORE_ID = 101;
    static final String STORE = "文三路服务网点";
    static final int MEMBER_ID = 10086;
    static final String REAL_NAME = "张三", NICKNAME = "骑行达人", ID_CARD = "330106199001011234";
    static final int CAB1 = 2001, CAB2 = 2002;
    static final String CAB1_NO = "CAB330100001", CAB2_NO = "CAB330100002";
    static final int TYPE_48 = 3, TYPE_60 = 4;
    static final String TYPE_48_NAME = "48V20Ah", TYPE_60_NAME = "60V24Ah";
    static final int BATTERY_ID = 5001, FREE_BATTERY_ID = 5002;
    static final String BATTERY_NO = "BT4820A0001", FREE_BATTERY_NO = "BT4820A0002", FREE_BATTERY_60_NO = "BT6024A0007";
    static final int BIKE_ID = 6001;
    static final String BIKE_NO = "EB330100001", FREE_BIKE_NO = "EB330100002";
    static final long FIRST_ORDER = 880001L, BIKE_ORDER = 880002L;

    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMdd");
    private final LocalDateTime t0 = LocalDateTime.now().withSecond(0).withNano(0);

    // ---- state that the app changes and reads back ---------------------------------------
    final List<String> tokens = new ArrayList<>();
    String phone = "13800138000";
    String codeSentTo;
    int isAuth = 1;
    boolean notifySwitch = true, doNotDisturbSwitch = false;
    String registrationId;
    String certifyId;
    int surplusMoney = 128;
    double voucherEnergy = 12.5, generalEnergy = 3.0;
    boolean batteryReturned, batteryStored;
    boolean depositRefunded;
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    long orderSeq = 880100;
    int seq = 100;
    final JsonArray accounts = new JsonArray();
    final JsonArray cashOuts = new JsonArray();
    final JsonArray messages = new JsonArray();
    final JsonArray coupons = new JsonArray();
    final JsonArray couponOrders = new JsonArray();
    final JsonArray myPackages = new JsonArray();
    final JsonArray powerBankVouchers = new JsonArray();
    int availablePoint = 320, totalPoint = 520, totalUsed = 200, totalSignDays = 12;
    boolean todaySigned;
    final int[] signDays = {1, 1, 0, 0, 0, 0, 0}; // status per day of the cycle; today is index 2
    static final int TODAY_INDEX = 2;
    final JsonArray growthTasks = new JsonArray();
    final JsonArray journal = new JsonArray();
    final JsonArray pointOrders = new JsonArray();

    World() {
        orders.put(FIRST_ORDER, order(FIRST_ORDER, "RO" + day(-5).replace("-", "") + "0001", 1, 1, "48V月卡",
                199.0, 500.0, 2, -5));
        orders.put(BIKE_ORDER, order(BIKE_ORDER, "RO" + day(-10).replace("-", "") + "0002", 2, 1, "电动车月租",
                299.0, 800.0, 2, -10));
        accounts.add(o("id", 2101, "memberId", MEMBER_ID, "account", "13800138000", "name", REAL_NAME,
                "type", 1, "deleted", false, "sel", false));
        cashOuts.add(o("id", 2201, "memberId", MEMBER_ID, "number", "CO" + day(-3).replace("-", "") + "0001",
                "applyMoney", 50, "getMoney", 50, "backMoney", 0, "serviceMoney", 0, "cashOutPosition", 1,
                "cashOutStatus", "Y", "account", "13800138000", "examineContent", "审核通过", "examineUserId", 1,
                "createAt", time(-3), "updateAt", time(-2)));
        String[][] msg = {
                {"0", "9", "租电订单支付成功", "您的租电订单已支付成功，祝您骑行愉快", "", "true"},
                {"1", "12", "换电成功", "您已在" + CAB1_NO + "号换电柜完成换电", "", "false"},
                {"2", "2", "套餐卡即将到期", "您的48V月卡即将到期，请及时续租", "", "false"},
                {"3", "14", "服务升级通知", "换电柜将于今晚23:00-24:00升级维护", "", "false"},
                {"4", "4", "端午骑行节", "租电即送5元换电券，先到先得", "message/activity_dragon_boat.png", "false"}};
        for (int i = 0; i < msg.length; i++) {
            String[] m = msg[i];
            messages.add(o("id", 3001 + i, "messageId", 3001 + i, "messageType", Integer.parseInt(m[0]),
                    "pushType", Integer.parseInt(m[1]), "title", m[2], "subtitle", m[3], "content", m[3],
                    "photo", m[4], "isRead", Boolean.parseBoolean(m[5]), "createAt", time(-msg.length + i),
                    "expireDate", "2".equals(m[1]) ? time(25) : null,
                    "currentPayVoucherEnergy", 12.5, "memberId", MEMBER_ID));
        }
        coupons.add(coupon(9001, "满100减10元券", 6, 10.0, 100.0, 1));
        coupons.add(coupon(9002, "7天免租券", 5, 0.0, 0.0, 1));
        couponOrders.add(couponOrder(2301, "CP" + day(-2).replace("-", "") + "0001", 2));
        couponOrders.add(couponOrder(2302, "CP" + day(0).replace("-", "") + "0002", 1));
        myPackages.add(myPackage(7001, 301, 30, 199.0, 239.0, -5, 25));
        myPackages.add(myPackage(7002, 302, 90, 549.0, 699.0, -1, 89));
        powerBankVouchers.add(o("id", 1201, "mainId", 1101, "active", false, "activeAt", "", "agentCityCode", CITY_CODE,
                "agentName", AGENT, "category", 1, "cityCode", CITY_CODE, "cityName", CITY, "provinceCode", PROVINCE_CODE,
                "provinceName", PROVINCE, "count", 1, "createAt", time(-1), "days", 0, "hours", 2, "expirationDays", 30,
                "expired", false, "getMethod", 1, "channel", 1, "memberId", MEMBER_ID, "memberName", REAL_NAME,
                "memberPhone", phone, "paidAmount", 2.0, "price", 2.0, "refundDate", "", "registrationId", "",
                "sender", "平台", "status", 1, "type", 1, "wxOpenId", "", "powerbankVoucherOrderId", 1251));
        growthTasks.add(o("growthType", 6, "points", 5, "status", "CAN_CLAIM", "title", "每日签到", "subTitle", "每天签到得积分"));
        growthTasks.add(o("growthType", 2, "points", 50, "status", "CLAIMED", "title", "用户实名", "subTitle", "完成实名认证"));
        growthTasks.add(o("growthType", 4, "points", 20, "status", "CAN_CLAIM", "title", "租电福利", "subTitle", "租电后可领取"));
        journal.add(o("changePoint", 50, "changeStatus", 1, "title", "用户实名", "remark", "完成实名认证", "createAt", time(-20)));
        journal.add(o("changePoint", 100, "changeStatus", 2, "title", "积分兑换", "remark", "兑换5元换电抵扣券", "createAt", time(-8)));
        pointOrders.add(pointOrder("PO" + day(-8).replace("-", "") + "0001", pointActivity(801), 2, -8));
    }

    // ---- JSON helpers ---------------------------------------------------------------------
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], v(kv[i + 1]));
        return j;
    }

    static JsonArray a(Object... items) {
        JsonArray arr = new JsonArray();
        for (Object x : items) arr.add(v(x));
        return arr;
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        if (x instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object e : (Collection<?>) x) arr.add(v(e));
            return arr;
        }
        return new JsonPrimitive(String.valueOf(x));
    }

    /** A copy of base with the given fields set. */
    static JsonObject with(JsonObject base, Object... kv) {
        JsonObject c = base.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) c.add((String) kv[i], v(kv[i + 1]));
        return c;
    }

    static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Items whose key holds wanted (compared as text); all items when wanted is null or empty. */
    static JsonArray where(JsonArray src, String key, String wanted) {
        if (wanted == null || wanted.isEmpty()) return src.deepCopy();
        JsonArray out = new JsonArray();
        for (JsonElement e : src) {
            String have = str(e.getAsJsonObject(), key);
            if (have != null && same(have, wanted)) out.add(e.deepCopy());
        }
        return out;
    }

    static JsonObject find(JsonArray src, String key, String wanted) {
        JsonArray hit = where(src, key, wanted);
        return wanted == null || hit.size() == 0 ? null : hit.get(0).getAsJsonObject();
    }

    static boolean same(String a, String b) {
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The PageResponse shape: {"pageResult":{page,size,total,dataList}} for the requested page. */
    static JsonObject page(Recorded r, JsonArray all) {
        return o("pageResult", pageData(r, all));
    }

    static JsonObject pageData(Recorded r, JsonArray all) {
        int page = Math.max(1, r.intParam("page", 1));
        int size = r.intParam("pageSize", r.intParam("size", 10));
        if (size <= 0) size = 10;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) slice.add(all.get(i));
        return o("page", page, "size", size, "total", all.size(), "dataList", slice);
    }

    String time(int days) {
        return t0.plusDays(days).format(DT);
    }

    String day(int days) {
        return t0.plusDays(days).format(D);
    }

    String nextNo(String prefix) {
        return prefix + t0.format(NO) + (++seq);
    }

    // ---- the member -----------------------------------------------------------------------
    JsonObject member() {
        return o("id", MEMBER_ID, "phoneNum", phone, "nickname", NICKNAME,
                "realName", isAuth == 1 ? REAL_NAME : null, "idCard", isAuth == 1 ? ID_CARD : null,
                "isAuth", isAuth, "status", 1, "channel", 1, "headPic", "", "personPic", "", "idCardPic", "",
                "idCardBackPic", "", "inviteCode", "QD8K2M", "isSetPwd", false, "agreement", true,
                "agreementAt", time(-60), "authAt", isAuth == 1 ? time(-60) : null, "authingAt", null,
                "createAt", time(-60), "customStore", null, "unionid", null, "appOpenid", null, "miniOpenid", null,
                "surplusMoney", surplusMoney, "currentPayVoucherEnergy", voucherEnergy, "generalEnergy", generalEnergy,
                "registrationId", registrationId, "orderEndDate", batteryReturned ? null : time(25),
                "lowPowerNotifySwitch", notifySwitch, "lowPowerDoNotDisturbSwitch", doNotDisturbSwitch);
    }

    JsonObject pointsAccount() {
        return o("id", 1, "memberId", MEMBER_ID, "availablePoint", availablePoint, "freezePoint", 0,
                "totalPoint", totalPoint, "totalUsed", totalUsed, "totalExchange", 1, "pointsLevel", 2,
                "levelName", "白银会员", "levelIcon", "points/level_silver.png", "minPoints", 500, "maxPoints", 1000,
                "totalSignDays", totalSignDays, "lastSignDate", todaySigned ? day(0) : day(-1),
                "todaySigned", todaySigned, "version", 1, "createAt", time(-60), "createBy", "system",
                "updateAt", time(0));
    }

    JsonObject user() {
        int unread = 0;
        for (JsonElement m : messages) if (!m.getAsJsonObject().get("isRead").getAsBoolean()) unread++;
        int usable = where(coupons, "status", "1").size();
        int paying = 0, paid = 0;
        for (JsonObject ord : orders.values()) {
            int st = ord.get("payStatus").getAsInt();
            if (st == 1) paying++;
            if (st == 2) paid++;
        }
        return o("member", member(),
                "couponData", o("allCount", coupons.size(), "usableCount", usable),
                "depositData", o("batteryDeposit", batteryReturned ? 0.0 : 500.0, "batteryRefundDeposit", 0.0,
                        "locomotiveDeposit", 800.0, "locomotiveRefundDeposit", 0.0),
                "msgData", o("allCount", messages.size(), "unreadCount", unread),
                "orderData", o("payingCount", paying, "paidCount", paid),
                "pointsAccount", pointsAccount(),
                "payVoucherCount", myPackages.size(),
                "isShowEnergy", true,
                "locomotive", bike(true),
                "adConfig", o("chgPg", 0, "homeBn", 0, "payBn", 0, "payPg", 0, "scanBn", 0, "splash", 0));
    }

    // ---- batteries, cabinets, types --------------------------------------------------------
    JsonObject largeType(int id) {
        boolean b48 = id == TYPE_48;
        return o("id", id, "name", b48 ? TYPE_48_NAME : TYPE_60_NAME, "typeName", b48 ? "48V锂电池" : "60V锂电池",
                "parentId", 1, "parentName", "两轮电动车电池", "level", b48 ? 1 : 2,
                "minMileage", b48 ? 50 : 65, "maxMileage", b48 ? 60 : 80,
                "memo", b48 ? "适用48V电动车" : "适用60V电动车", "batteryMemo", b48 ? "48V 20Ah 磷酸铁锂" : "60V 24Ah 磷酸铁锂",
                "enduranceMemo", b48 ? "续航约50-60公里" : "续航约65-80公里",
                "photo", "largeType/" + id + ".png", "batteryIcon", "largeType/" + id + "_icon.png", "createAt", time(-300));
    }

    /** The battery the member rents: Battery, the battery-list item and BatteryDTO in one. */
    JsonObject battery() {
        return o("id", BATTERY_ID, "number", BATTERY_NO, "name", TYPE_48_NAME + "锂电池", "batteryName", TYPE_48_NAME + "锂电池",
                "largeTypeId", TYPE_48, "largeTypeName", TYPE_48_NAME, "batteryTypeId", TYPE_48, "cityCode", CITY_CODE,
                "agentId", AGENT_ID, "agentName", AGENT, "storeId", STORE_ID, "storeName", STORE, "lastStoreId", STORE_ID,
                "planId", 301, "planName", "48V月卡", "orderId", FIRST_ORDER, "originalOrderId", FIRST_ORDER,
                "batteryStartDate", time(-5), "batteryEndDate", time(25), "duration", 30,
                "deposit", 500, "batteryDeposit", 500.0, "orderDeposit", 500.0, "monthRent", 199, "orderRent", 199.0,
                "payDeposit", true, "remainCapacity", "86", "mcuCapacityPercent", "86", "remainMaxCapacity", "86",
                "capacity", "20", "voltage", "52.6", "mcuVoltage", 52.6, "mcuCurrent", 0, "teamVotage", "3.29",
                "mcuTeamVoltage", "3.29", "voltageDiff", "0.02", "mileage", 35.2, "ratedMileage", 60,
                "batteryStartMileage", 1200, "chargeTimes", 112, "startChargeTimes", 110,
                "ambientTemperature", 26, "batteryTemperature2", 28, "mcuAmbientTemp", 26, "mcuBatteryTemp", 28,
                "mcuBatteryTemp2", 28, "lastLat", "30.2791", "lastLon", "120.1392", "gdLat", "30.2791", "gdLon", "120.1392",
                "gpsAt", time(0), "gpsOnLine", true, "isGpsOnLine", true, "lastMcuTime", time(0), "generalParamsAt", time(0),
                "updateTime", time(0), "onLine", true, "isOnLine", true, "status", 2, "lockStatus", 0,
                "clientLock", false, "isClientLock", false, "mcuLock", false, "isMcuLock", false, "ringStatus", 0,
                "changeFeeStatus", 0, "singleChangeFeeAmount", 0.0, "tempStorageSw", true, "sharing", false,
                "isSharing", false, "memberId", MEMBER_ID, "memberIsAuth", isAuth, "memberNickname", NICKNAME,
                "memberPhoneNum", phone, "memberRealName", REAL_NAME, "mac", "A4:C1:38:00:50:01",
                "manufacturer", "骑电能源", "supplierId", 1, "supplierName", "骑电能源", "specCode", "48V20AH",
                "version", "V1.2.0", "productionDate", "2024-03-01", "cabinetId", 0, "cabinetNumber", "", "gridId", 0,
                "gridNum", 0, "batteryMcuStatusId", 1, "bmshVoltageFlag", "0", "bmslVoltageFlag", "0",
                "bmshTerminalFlag", "0", "bmslTerminalFlag", "0");
    }

    /** A battery that no member rents (the 60V one by its number, else a 48V one). */
    JsonObject freeBattery(String number) {
        boolean is60 = FREE_BATTERY_60_NO.equals(number);
        int type = is60 ? TYPE_60 : TYPE_48;
        String typeName = is60 ? TYPE_60_NAME : TYPE_48_NAME;
        return with(battery(), "id", is60 ? 5104 : FREE_BATTERY_ID, "number", number, "largeTypeId", type,
                "largeTypeName", typeName, "batteryTypeId", type, "name", typeName + "锂电池", "batteryName", typeName + "锂电池",
                "deposit", is60 ? 600 : 500, "batteryDeposit", is60 ? 600.0 : 500.0, "orderId", 0, "originalOrderId", 0,
                "status", 1, "memberId", 0, "memberNickname", null, "memberPhoneNum", null, "memberRealName", null);
    }

    JsonObject cabinet(int id) {
        boolean first = id != CAB2;
        String lat = first ? "30.2789" : "30.2823", lon = first ? "120.1380" : "120.1425";
        String bdLat = first ? "30.2849" : "30.2883", bdLon = first ? "120.1445" : "120.1490";
        int cid = first ? CAB1 : CAB2;
        String no = first ? CAB1_NO : CAB2_NO;
        JsonArray top = new JsonArray();
        int[] percents = first ? new int[]{100, 100, 96} : new int[]{100, 88, 75};
        for (int i = 0; i < 3; i++) {
            top.add(o("gridNum", i + 1, "batteryCapacityPercent", percents[i], "batteryNumber", "BT4820A00" + (10 + i),
                    "largeTypeName", TYPE_48_NAME));
        }
        return o("id", cid, "number", no, "location", first ? "杭州市西湖区文三路398号" : "杭州市西湖区教工路18号",
                "agentId", AGENT_ID, "agentName", AGENT, "agentPhoneNum", AGENT_PHONE, "storeId", STORE_ID,
                "storeName", STORE, "cabinetType", 1, "status", 1, "onLine", true, "heartbeatAt", time(0),
                "gridCount", 6, "batteryCount", first ? 4 : 3, "lat", lat, "lon", lon, "gdLat", lat, "gdLon", lon,
                "bdLat", bdLat, "bdLon", bdLon, "photo1", "cabinet/" + cid + "_1.jpg", "photo2", "cabinet/" + cid + "_2.jpg",
                "photo3", "", "rentReturnBattery", true, "hasPb", first, "tempStorageSw", true, "canStorage", true,
                "canRent", true, "canReturn", true,
                "extraInfo", a(o("largeTypeName", TYPE_48_NAME, "changeCount", first ? 3 : 2, "count", first ? 3 : 2,
                                "allCount", 4),
                        o("largeTypeName", TYPE_60_NAME, "changeCount", 1, "count", 1, "allCount", 2)),
                "topThreeGrids", top);
    }

    JsonArray grids(int cabinetId) {
        JsonArray out = new JsonArray();
        boolean first = cabinetId != CAB2;
        int full = first ? 4 : 3;
        for (int n = 1; n <= 6; n++) {
            boolean has = n <= full;
            boolean is60 = n == full;
            out.add(o("id", cabinetId * 10 + n, "cabinetId", cabinetId, "gridNum", n, "status", has ? 1 : 0,
                    "errStatus", 0, "faultCode", "", "charger", has ? "1" : "0", "light", "0", "lock", "1", "heat", "0",
                    "extinguisher", "0", "temperature", "26", "mac", "", "memo", "", "specs", is60 ? "60V" : "48V",
                    "statusUpdateBy", 0, "createAt", time(-300), "updateAt", time(0), "lastUnlockCmdTime", time(-1),
                    "lastUnlockTime", time(-1), "cabinetOnLine", true,
                    "batteryId", has ? 5100 + cabinetId % 10 * 10 + n : 0,
                    "batteryNumber", has ? (is60 ? FREE_BATTERY_60_NO : "BT4820A00" + (9 + n)) : "",
                    "batteryStatus", has ? 1 : 0, "batteryCapacityPercent", has ? (n == 1 ? "100" : "9" + n) : "",
                    "batteryTypeName", has ? (is60 ? TYPE_60_NAME : TYPE_48_NAME) : ""));
        }
        return out;
    }

    /** The member's e-bike (rented) or one free to rent. */
    JsonObject bike(boolean mine) {
        return o("id", mine ? BIKE_ID : BIKE_ID + 1, "number", mine ? BIKE_NO : FREE_BIKE_NO,
                "licensePlate", mine ? "浙A·D1234" : "浙A·D1235", "vin", mine ? "LVEB2025ZJ000001" : "LVEB2025ZJ000002",
                "mac", "", "type", 1, "protocol", "", "agentId", AGENT_ID, "agentName", AGENT, "storeId", STORE_ID,
                "storeName", STORE, "memberId", mine ? MEMBER_ID : 0, "memberNickname", mine ? NICKNAME : "",
                "memberPhoneNum", mine ? phone : "", "memberRealName", mine ? REAL_NAME : "",
                "planId", 401, "planName", "电动车月租", "planDeposit", 800.0, "planRent", 299.0,
                "orderDeposit", mine ? 800.0 : 0.0, "orderRent", mine ? 299.0 : 0.0,
                "originalOrderId", mine ? BIKE_ORDER : 0, "duration", mine ? 30 : 0,
                "locomotiveStartDate", mine ? time(-10) : "", "locomotiveEndDate", mine ? time(20) : "",
                "status", mine ? 2 : 1, "rentStatus", mine ? 1 : 0, "online", true, "lock", true, "power", 1,
                "powerOn", false, "startUp", false, "protect", false, "speed", 0, "mileage", 320,
                "remainMileage", 45, "batteryPerc", 72, "batteryEi", 0, "batteryEu", 48, "batteryAt", time(0),
                "lat", "30.2801", "lon", "120.1401", "bdLat", "30.2861", "bdLon", "120.1466", "gpsAt", time(0));
    }

    // ---- orders and payment ---------------------------------------------------------------
    /** An order with the fields of Order, OrderListItemBean, OrderData, PayInfoResponseAliOrder, OrderBean. */
    JsonObject order(long id, String orderNo, int deviceType, int type, String planName, double rent, double deposit,
                     int payStatus, int createdDaysAgo) {
        boolean bike = deviceType == 2;
        double total = rent + deposit;
        boolean paid = payStatus == 2;
        return o("id", id, "orderNo", orderNo, "memberId", MEMBER_ID, "memberPhoneNum", phone, "memberRealName", REAL_NAME,
                "nickname", NICKNAME, "agentId", AGENT_ID, "agentName", AGENT, "storeId", STORE_ID, "storeName", STORE,
                "cityCode", CITY_CODE, "deviceType", deviceType, "type", type, "webOrderType", type,
                "batteryId", bike ? 0 : BATTERY_ID, "batteryNumber", bike ? "" : BATTERY_NO, "batteryMac", "",
                "batteryTypeName", bike ? "" : TYPE_48_NAME, "largeTypeId", bike ? 0 : TYPE_48,
                "largeTypeName", bike ? "" : TYPE_48_NAME, "batteryMileage", 35.2, "batteryChargeTimes", 112,
                "locomotiveId", bike ? BIKE_ID : 0, "locomotiveNumber", bike ? BIKE_NO : "",
                "cabinetId", bike ? 0 : CAB1, "gridId", bike ? 0 : CAB1 * 10 + 3, "gridNum", bike ? 0 : 3,
                "planId", bike ? 401 : 301, "planName", planName, "duration", 30, "leaseDuration", 1,
                "startDate", time(createdDaysAgo), "endDate", time(createdDaysAgo + 30),
                "rent", rent, "deposit", deposit, "totalAmount", total, "payableAmount", total,
                "payableDeposit", deposit, "payableRent", rent, "paidAmount", paid ? total : 0.0,
                "incomeAmount", paid ? total : 0.0, "couponDiscountAmount", 0.0, "couponName", "",
                "payVoucherId", 0, "payVoucherPrice", 0.0, "payVoucherDays", 0, "payVoucherType", 0,
                "payStatus", payStatus, "payMethod", 2, "payDate", paid ? time(createdDaysAgo) : null,
                "createAt", time(createdDaysAgo), "fundChannel", "ALIPAY", "tradeType", "APP",
                "channelOrderNo", paid ? "2025" + id : "", "buyerId", "", "appid", "", "pid", "",
                "isNewLease", type == 1, "newLeaseCount", type == 1 ? 1 : 0, "originalOrderId", type == 1 ? 0 : FIRST_ORDER,
                "unfreeze", false, "sharingAmount", 0.0, "sharingStatus", 0, "refundStatus", 0,
                "paidRefundAmount", 0.0, "supplierName", "骑电能源", "authOrderId", 0, "authOrderStatus", null,
                "payingOrderId", 0);
    }

    JsonObject newOrder(int deviceType, int type, String planName, double rent, double deposit) {
        long id = ++orderSeq;
        JsonObject ord = order(id, nextNo("RO"), deviceType, type, planName, rent, deposit, 1, 0);
        orders.put(id, ord);
        return ord;
    }

    /** An order the request names (id, orderId, customerOrderId or orderNo), else the newest unpaid one. */
    JsonObject namedOrder(Recorded r) {
        for (String k : new String[]{"id", "orderId", "customerOrderId", "payingOrderId"}) {
            String v = r.fieldString(k);
            if (v == null) v = r.param(k);
            if (v != null) {
                JsonObject hit = orders.get(toLong(v));
                if (hit != null) return hit;
            }
        }
        String no = r.fieldString("orderNo");
        if (no != null) for (JsonObject ord : orders.values()) if (no.equals(str(ord, "orderNo"))) return ord;
        JsonObject newest = null;
        for (JsonObject ord : orders.values()) if (ord.get("payStatus").getAsInt() == 1) newest = ord;
        return newest;
    }

    /** True when the request asks for WeChat pay (1, or a wx/wechat channel); Alipay otherwise. */
    static boolean wantsWx(Recorded r) {
        for (String k : new String[]{"payMethod", "payType", "payChannel", "channel", "payWay"}) {
            String s = r.fieldString(k);
            if (s == null) continue;
            s = s.trim().toLowerCase(Locale.ROOT);
            if (s.isEmpty()) continue;
            return s.equals("1") || s.equals("1.0") || s.contains("wx") || s.contains("wechat") || s.contains("weixin");
        }
        return false;
    }

    static JsonObject wxPayData(String orderNo) {
        // The prepay fields come back the same for every order: the appid, partner id, nonce,
        // timestamp and sign are fixed, and only prepayId follows the order number. A real WeChat
        // Pay prepay answer has a fresh nonce and timestamp per request, and a sign computed over
        // the other fields.
        return o("appid", "wx0000000000stub", "partnerid", "1900000109", "prepayId", "wx" + orderNo,
                "prepayid", "wx" + orderNo, "noncestr", "5K8264ILTKCH16CQ", "timestamp", "1718000000",
                "package", "Sign=WXPay", "sign", "C380BEC2BFD727A4B6845133519F3AD6");
    }

    static String aliPayData(String orderNo) {
        // The Alipay order string has a fixed app_id and the literal sign=stub, and only
        // out_trade_no follows the order. A real Alipay app-pay order string is signed (RSA2) over
        // its parameters by the merchant's server.
        return "alipay_sdk=alipay-sdk-java&app_id=2021000000000000&method=alipay.trade.app.pay"
                + "&biz_content=%7B%22out_trade_no%22%3A%22" + orderNo + "%22%7D&sign=stub";
    }

    /**
     * PayInfoResponseWxBean or PayInfoResponseAliBean, after the channel the request names. Alipay's
     * pay data names this server's pay/notify, where Alipay tells that the order is paid.
     */
    JsonObject payInfo(Recorded r, JsonObject ord) {
        String no = str(ord, "orderNo");
        boolean wx = wantsWx(r);
        String notifyUrl = URLEncoder.encode("http://" + r.header("Host") + "/pay/notify", StandardCharsets.UTF_8);
        return o("orderNo", no, "order", ord, "ifCode", wx ? "wxpay" : "alipay", "miniAppId", "",
                "needMiniAuth", false, "authData", null, "payData", wx ? wxPayData(no) : aliPayData(no) + "&notify_url=" + notifyUrl);
    }

    JsonObject transientOrder(String prefix, String name, double amount) {
        long id = ++orderSeq;
        return with(order(id, nextNo(prefix), 1, 1, name, amount, 0.0, 1, 0), "price", amount);
    }

    // ---- coupons, packages, vouchers ------------------------------------------------------
    JsonObject coupon(int id, String name, int type, double discount, double limit, int status) {
        return o("id", id, "name", name, "couponType", type, "couponTypeId", type, "deviceType", 1,
                "discountAmount", discount, "limitAmount", limit, "status", status, "startDate", time(-3),
                "endDate", time(27), "useDate", "", "freeDepositCount", 0, "freeDepositTimes", 0,
                "memberId", MEMBER_ID, "phoneNum", phone, "realName", REAL_NAME, "senderName", "平台发放",
                "agentNames", AGENT, "storeNames", STORE, "cityCode", CITY_CODE, "cityName", CITY,
                "payVoucherTypeName", "月卡", "payVoucherType", "1", "batteryTypeName", TYPE_48_NAME,
                "batteryType", TYPE_48, "sel", false);
    }

    JsonObject couponOrder(int id, String orderNo, int status) {
        boolean paid = status == 2;
        return o("id", id, "orderId", id, "orderNo", orderNo, "couponName", "10元换电券包",
                "description", "含2张满50减5元换电券", "couponInfo", "满50减5元 x2", "couponType", 2,
                "orderAmount", 9.9, "paidAmount", paid ? 9.9 : null, "orderPlacementTime", time(paid ? -2 : 0),
                "orderStatus", status, "payStatus", status, "payDate", paid ? time(-2) : "", "payMethod", 2,
                "depositFreeCount", 0, "purchasedCount", 1, "activityId", 501);
    }

    JsonObject mainPackage(int id) {
        int type = id == 303 ? TYPE_60 : TYPE_48;
        boolean limited = id == 302;
        int days = limited ? 90 : 30;
        double price = id == 301 ? 199.0 : id == 302 ? 549.0 : 239.0;
        double original = id == 301 ? 239.0 : id == 302 ? 699.0 : 279.0;
        return o("id", id, "type", 1, "category", limited ? 2 : 1, "agentId", AGENT_ID, "agentName", AGENT,
                "cityCode", CITY_CODE, "cityName", CITY, "provinceCode", PROVINCE_CODE, "provinceName", PROVINCE,
                "createAt", time(-90), "createBy", "admin", "updateAt", time(-30), "updateBy", "admin",
                "days", days, "deviceType", 1, "orderCount", limited ? 36 : 128, "originalPrice", original,
                "price", price, "saleFromDate", limited ? time(-7) : null, "saleToDate", limited ? time(23) : null,
                "sort", id - 300, "status", 1, "expirationDays", days, "tag", limited ? "限时特惠" : "热销",
                "sel", false, "tempStorageSw", true, "tempStorageDailyPrice", 1.0, "tempStorageMinimumDays", 3,
                "tempStorageFreeDays", 7, "payVoucherEnergy", null, "electricityKwh", null,
                "largeTypeId", type, "largeTypeName", type == TYPE_48 ? TYPE_48_NAME : TYPE_60_NAME);
    }

    JsonObject myPackage(int id, int mainId, int days, double price, double original, int start, int end) {
        return o("id", id, "mainId", mainId, "type", 1, "deviceType", 1, "days", days, "remainDays", end,
                "startDate", time(start), "endDate", time(end), "createAt", time(start), "orderPayDate", time(start),
                "status", 0, "frontEndStatus", 1, "refundStatus", 0, "payVoucherRefundDate", null,
                "price", price, "originalPrice", original, "cityCode", CITY_CODE, "cityName", CITY,
                "largeTypeId", TYPE_48, "largeTypeName", TYPE_48_NAME, "agentId", AGENT_ID, "agentName", AGENT,
                "storeId", STORE_ID, "storeName", STORE, "memberId", MEMBER_ID, "phoneNum", phone,
                "realName", REAL_NAME, "storeMemberId", 0, "storeMemberName", "", "isShowTag", false, "sel", false,
                "payVoucherEnergy", 12.5, "electricityKwh", 0, "tempStorageSw", true, "tempStorageDailyPrice", 1.0,
                "tempStorageMinimumDays", 3, "tempStorageFreeDays", 7);
    }

    JsonObject limitedActivity(int id) {
        boolean first = id == 501;
        return o("id", id, "activityName", first ? "换电券限时抢" : "新人免费领", "activityStatus", 2,
                "activityType", first ? 1 : 3, "activityTypeName", first ? "特价券" : "免费专区",
                "activityMode", first ? 1 : 3, "buttonStatus", 1, "buttonText", first ? "立即抢购" : "免费领取",
                "buttonTip", null, "count", 100, "remainingCount", first ? 80 : 45, "soldCount", first ? 20 : 55,
                "participantCount", first ? 20 : 55, "quantityDisplay", first ? "剩余80份" : "剩余45份",
                "couponName", first ? "10元换电券包" : "3元换电券", "couponType", 2,
                "couponInfo", first ? "50-5,50-5" : "0-3", "couponDescription", "限" + CITY + "使用",
                "description", first ? "9.9元购10元换电券包" : "新用户免费领取", "displayPrice", first ? 9.9 : 0,
                "salePrice", first ? 9.9 : 0, "isLimited", true, "photo", "activity/" + id + ".png",
                "startTime", time(-7), "endTime", time(23), "depositFreeCount", 0, "reservation", false);
    }

    JsonObject pointActivity(int id) {
        boolean first = id == 801;
        return o("id", id, "activityName", first ? "5元换电抵扣券" : "10度能量包",
                "photo", "points/" + id + ".png", "payPoints", first ? 100 : 150, "payAmount", first ? 0.0 : 1.0,
                "activityType", first ? 1 : 2, "isLimited", true, "exchangeMode", first ? 1 : 2,
                "activityMode", first ? 1 : 3, "cityCode", CITY_CODE, "cityName", CITY, "targetUserCount", 0,
                "description", first ? "100积分兑换5元换电抵扣券" : "150积分+1元兑换10度能量包",
                "couponName", first ? "5元抵扣券" : null, "couponType", first ? 6 : null,
                "couponInfo", first ? "满50减5" : null, "endTime", time(30), "displayCount", first ? 200 : 50,
                "countLabel", first ? "剩余200份" : "剩余50份", "btnStatus", 1, "btnText", "立即兑换", "btnTip", null,
                "count", 1, "exchangePower", first ? null : 10.0, "exchangeCash", first ? 5.0 : null,
                "imageAspectRatio", 1.0);
    }

    JsonObject pointOrder(String orderNo, JsonObject act, int payStatus, int daysAgo) {
        return o("id", 2400 + pointOrders.size() + 1, "orderNo", orderNo, "exchangeMode", act.get("exchangeMode"),
                "purchasedCount", 1, "paidPoints", act.get("payPoints"), "paidAmount", act.get("payAmount"),
                "payStatus", payStatus, "payDate", payStatus == 2 ? time(daysAgo) : null, "payMethod", "积分",
                "createAt", time(daysAgo), "exchangeCash", act.get("exchangeCash"), "exchangePower", act.get("exchangePower"),
                "activityName", act.get("activityName"), "couponName", act.get("couponName"),
                "couponType", act.get("couponType"), "activityMode", act.get("activityMode"), "activityId", act.get("id"));
    }

    JsonObject signCycle() {
        JsonArray days = new JsonArray();
        int[] points = {5, 5, 5, 10, 5, 5, 20};
        for (int i = 0; i < signDays.length; i++) {
            int status = signDays[i];
            if (i == TODAY_INDEX && status == 0) status = 3;
            days.add(o("dayIndex", i + 1, "date", day(i - TODAY_INDEX), "points", points[i], "status", status));
        }
        return o("cycleDays", signDays.length, "todayIndex", TODAY_INDEX + 1, "startDate", day(-TODAY_INDEX),
                "endDate", day(signDays.length - 1 - TODAY_INDEX), "reSignPoints", 10, "days", days);
    }

    void addPoints(int points, String title, String remark) {
        if (points >= 0) {
            availablePoint += points;
            totalPoint += points;
        } else {
            availablePoint += points;
            totalUsed -= points;
        }
        JsonArray j = new JsonArray();
        j.add(o("changePoint", Math.abs(points), "changeStatus", points >= 0 ? 1 : 2, "title", title,
                "remark", remark, "createAt", time(0)));
        j.addAll(journal);
        while (journal.size() > 0) journal.remove(0);
        journal.addAll(j);
    }

    JsonObject tempOrder() {
        return o("id", 6101, "orderNo", "TS" + t0.format(NO) + "0001", "originalOrderId", FIRST_ORDER,
                "agentId", AGENT_ID, "agentName", AGENT, "storeId", STORE_ID, "storeName", STORE,
                "batteryId", BATTERY_ID, "batteryNo", BATTERY_NO, "batteryTypeId", TYPE_48, "batteryTypeName", TYPE_48_NAME,
                "memberId", MEMBER_ID, "memberName", REAL_NAME, "memberPhone", phone, "deposit", 500.0,
                "authDeposit", 0.0, "startDate", time(0), "endDate", time(60), "remainDuration", 25,
                "remainRent", 165.83, "actualTemporaryStorageDays", 0, "canTemporaryStorageDays", 60,
                "tempStorageMinimumDays", 3, "tempStorageDailyPrice", 1.0, "tempStorageTotalPrice", 0.0,
                "tempStorageFreeDays", 7, "status", 1, "deleted", false, "createAt", time(0));
    }

    JsonObject message(int i) {
        return messages.get(i).getAsJsonObject();
    }

    JsonObject unreadCount() {
        int[] byType = new int[6];
        int total = 0;
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("isRead").getAsBoolean()) {
                byType[m.get("messageType").getAsInt()]++;
                total++;
            }
        }
        return o("total", total, "byType", o("order", byType[0], "batteryOperation", byType[1], "assistant", byType[2],
                "importantNotice", byType[3], "activityAnnouncement", byType[4]));
    }

    static long toLong(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
