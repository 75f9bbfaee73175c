/*
 * Stand-in for the app's back-end server (the server that drives the battery cabinets). That
 * server is not rebuilt; BackendStandIn answers the endpoints the app calls, on this machine.
 * This class maps every endpoint of unnamed.ApiService (and so of
 * voucher.purchase.details.PurchaseRecordApi, which calls it) to the body of its answer, and
 * applies what a call changes in the World.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import static backend.World.a;
import static backend.World.find;
import static backend.World.o;
import static backend.World.page;
import static backend.World.pageData;
import static backend.World.str;
import static backend.World.where;
import static backend.World.with;

/**
 * Answers a recorded app request with a Gson JSON body by switching on its path, and applies what
 * that request changes to the shared World it is given. A path that is in ALL under neither GET
 * nor POST gives null, and so does any path the switch does not handle. Many POST paths change
 * World fields such as tokens, orders, cards, messages, sign-in days, points and the stored or
 * returned battery flags, so later GET answers show those changes: for example, pay/notify marks
 * an order with payStatus 1 as paid, and for a package order it adds a card that v2/renewal can
 * then use. Lists are filtered by request parameters through where, containing or nearby, and are
 * then paged with page or pageData. The request method matters only for the order path, where GET
 * returns an order and POST creates one.
 */
final class Endpoints {
    private Endpoints() {
    }

    /** Paths answered without a token when BackendStandIn.requireLogin(true) is on. */
    static final Set<String> PUBLIC = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "login", "wxLogin", "pin/send", "latest/info", "dict/list", "cityControl/switch", "help/list",
            "changePwdBySms", "pay/notify")));

    /** Every endpoint this stand-in answers, as "METHOD path". */
    static final Set<String> ALL = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            // GET
            "GET help/list", "GET getCouponOrderList", "GET getCouponActivityList", "GET getCouponOrderDetail",
            "GET getCouponPicList", "GET getLimitedTimeActivityList", "GET points/center",
            "GET points/getActivityList", "GET points/getActivityDetail", "GET points/journalByMonth",
            "GET points/orderByMonth", "GET points/orderDetail", "GET cashOutList", "GET transactionLog",
            "GET points/queryRule", "GET v2/coupon/list", "GET v2/coupon/matching/freeRent",
            "GET v2/coupon/matching/freeDeposit", "GET locomotive/coupon/matching", "GET selfCollectCoupon",
            "GET payVoucher/list", "GET v2/payVoucher/main/list", "GET battery/list", "GET battery",
            "GET cabinet/list", "GET v2/cabinet/list", "GET cabinet", "GET locomotive", "GET locomotive/list",
            "GET memberEnergyDetail", "GET largeType/list", "GET largeTypeParent/list", "GET order/list",
            "GET lanraNor/list", "GET lanraNorOrder/list", "GET message/member/list",
            "GET powerbankVoucher/detailByOrderNo", "GET powerbankVoucher/main/listByCity",
            "GET powerbankVoucher/count", "GET powerbankVoucher/list", "GET powerbankVoucher/detail",
            "GET shopProduct/list", "GET shopProduct/detail", "GET shopMerchant/page", "GET shopMerchant/enabled",
            "GET shopMerchant/recommend", "GET message/unreadCount", "GET v2/battery/payingOrder",
            "GET cityControl/switch", "GET v2/locomotive/payingOrder", "GET battery/return/check", "GET member",
            "GET dict/list", "GET latest/info", "GET member/mileage", "GET member/inviteCode",
            "GET message/getPushConfig", "GET batteryTemp/order/info", "GET cabinet/status", "GET order",
            "GET activity/newUser/list", "GET order/refund/info", "GET account/list", "GET account/del",
            "GET powerbankVoucher/activate",
            // POST
            "POST coupon/receive", "POST changePwd", "POST changePwdBySms", "POST lowPowerDoNotDisturbSwitch",
            "POST lowPowerNotifySwitch", "POST certificateVerify", "POST certificatePrepare", "POST battery/return",
            "POST battery/relief/confirm", "POST battery/scanRelief", "POST battery/storage/initiate",
            "POST battery/ring", "POST message/bindCityCode", "POST message/bindRId", "POST cabinet/scan",
            "POST cabinet/relief/confirm", "POST cabinet/replace/confirm", "POST cabinet/scanRelief",
            "POST cabinet/scanReturn", "POST cabinet/temp/confirm", "POST cabinet/scanTemp", "POST cancelOrder",
            "POST cashOut", "POST lanraNorOrder", "POST order/auth", "POST order", "POST v2/order",
            "POST validateAndCreateOrder", "POST v3/payVoucher/main/order", "POST renewal",
            "POST message/markAllAsRead", "POST message/markRead/batch", "POST grid/open", "POST account/save",
            "POST logoff", "POST login", "POST wxLogin", "POST member/agreement", "POST member/bind",
            "POST member/headPic", "POST member/rp/describe", "POST member/rp/init", "POST order/cancel",
            "POST order/pay", "POST v2/order/pay", "POST order/refund", "POST pay/queryState",
            "POST v2/payVoucher/refund", "POST pin/send", "POST points/doSign", "POST points/reset",
            "POST points/receivePoints", "POST points/reSign", "POST points/reSignAll", "POST points/cancelOrder",
            "POST points/validateAndCreateOrder", "POST powerbankVoucher/order", "POST powerbankVoucher/refund",
            "POST v2/renewal", "POST repayOrder", "POST v2/cabinet/scanRent", "POST pay/notify")));

    /** True for a path the stand-in answers with any method. */
    static boolean knownPath(String path) {
        return ALL.contains("GET " + path) || ALL.contains("POST " + path);
    }

    /**
     * The body for r, after applying what the call changes; null for an unknown endpoint. The
     * method is not checked beyond telling GET order (info) from POST order (e-bike rental).
     */
    static JsonElement body(World w, Recorded r) {
        String p = r.path;
        if (!knownPath(p)) return null;
        boolean post = !"GET".equalsIgnoreCase(r.method);
        switch (p) {
            // ---- start, member, settings --------------------------------------------------
            case "latest/info":
                return o("data", o("id", 1, "version", "1277", "latest", true, "force", false, "type", 1,
                        "md5", "", "size", 0, "memo", "修复已知问题，提升换电体验", "createAt", w.time(-7)));
            case "member":
                return w.user();
            case "dict/list":
                return o("pageResult", o("page", 1, "size", 10, "total", 1, "dataList", a(o("id", 1,
                        "dictType", r.param("dictType") == null ? "energy_description" : r.param("dictType"),
                        "key", "energy_description", "value", "1度电约可骑行30公里，能量按实际换电电量扣除",
                        "dictInfo", "能量说明", "orderIndex", 1))));
            case "cityControl/switch":
                return o("isShowEnergy", true, "cityCode", cityCode(r));
            case "member/mileage":
                return o("allMileage", 1520, "todayMileage", 12);
            case "member/inviteCode":
                return o("inviteCode", "QD8K2M");
            case "message/getPushConfig":
                return o("config", o("id", 1, "createAt", w.time(-90), "updateAt", w.time(-1),
                                "doNotDisturbTime", "22:00-08:00", "messageTemplateTitle", "低电量提醒",
                                "messageTemplateContent", "您的电池电量已低于{power}%，请及时换电", "messageType", 0,
                                "pushAgentId", String.valueOf(World.AGENT_ID), "pushDailyLimit", 3, "pushInterval", 30,
                                "pushLowPower", "20,10", "pushType", 0, "pushWay", "app", "status", 1),
                        "doNotDisturbTimes", a(o("startTime", "22:00", "endTime", "08:00")),
                        "lowPower", a("20", "10"),
                        "lowPowerNotifySwitch", w.notifySwitch, "lowPowerDoNotDisturbSwitch", w.doNotDisturbSwitch);
            case "lowPowerNotifySwitch": {
                JsonElement e = r.field("lowPowerNotifySwitch");
                if (e != null) w.notifySwitch = e.getAsBoolean();
                return o();
            }
            case "lowPowerDoNotDisturbSwitch": {
                JsonElement e = r.field("lowPowerDoNotDisturbSwitch");
                if (e != null) w.doNotDisturbSwitch = e.getAsBoolean();
                return o();
            }
            case "pin/send":
                w.codeSentTo = r.fieldString("phoneNum");
                return o();
            case "member/bind":
                // the code that the user types is the one sent last: its number becomes the member's
                if (r.fieldString("pinCode") != null && w.codeSentTo != null) w.phone = w.codeSentTo;
                return o();
            case "message/bindRId":
                if (r.fieldString("registrationId") != null) w.registrationId = r.fieldString("registrationId");
                return o();
            case "message/bindCityCode":
            case "member/agreement":
            case "member/headPic":
            case "changePwd":
            case "changePwdBySms":
            case "certificateVerify":
            case "battery/ring":
            case "grid/open":
            case "cabinet/replace/confirm":
            case "selfCollectCoupon":
            case "coupon/receive":
                return o();
            case "login":
            case "wxLogin": {
                String account = r.fieldString("account");
                if (account != null && account.matches("1\\d{10}")) w.phone = account;
                String token = newToken(w);
                return o("accessToken", token, "accessTokenExpiration", w.time(30),
                        "refreshToken", "refresh-" + token, "refreshTokenExpiration", w.time(60));
            }
            case "logoff":
                w.tokens.remove(r.token());
                return o();
            case "member/rp/init":
                w.certifyId = "sha" + w.nextNo("CERT");
                return o("certifyId", w.certifyId, "isAuth", w.isAuth, "code", "200");
            case "member/rp/describe": {
                w.isAuth = 1;
                String id = r.fieldString("certifyId");
                return o("certifyId", id != null ? id : w.certifyId != null ? w.certifyId : "sha" + w.nextNo("CERT"),
                        "isAuth", 1, "code", "200");
            }
            case "help/list": {
                JsonArray all = a(o("id", 1, "title", "如何扫码租电？", "type", 1, "typeName", "租电问题"),
                        o("id", 2, "title", "如何退还押金？", "type", 2, "typeName", "押金问题"));
                return o("pageResult", pageData(r, where(all, "type", r.param("type"))));
            }

            // ---- home, activities, coupons ------------------------------------------------
            case "activity/newUser/list":
                return o("inviteList", a(invite(w)));
            case "getCouponPicList":
                return o("hasActiveActivity", true, "total", 1, "list", a(o("id", 1, "cityCode", cityCode(r),
                        "provinceCode", World.PROVINCE_CODE, "photo", "coupon/banner_1.png", "status", 1,
                        "createAt", w.time(-7))));
            case "getLimitedTimeActivityList":
                return page(r, a(w.limitedActivity(501), w.limitedActivity(502)));
            case "getCouponActivityList":
                return page(r, where(a(w.limitedActivity(501), w.limitedActivity(502)), "activityMode",
                        r.param("activityMode")));
            case "getCouponOrderList":
                return page(r, w.couponOrders);
            case "getCouponOrderDetail": {
                JsonObject hit = find(w.couponOrders, "orderNo", r.param("orderNo"));
                return o("orderInfo", hit != null ? hit : w.couponOrders.get(0));
            }
            case "cancelOrder": {
                JsonObject hit = find(w.couponOrders, "id", r.fieldString("id"));
                if (hit != null) setIn(w.couponOrders, "id", str(hit, "id"), "orderStatus", 0, "payStatus", 0);
                return o();
            }
            case "validateAndCreateOrder": {
                JsonObject ord = w.couponOrder(2300 + w.couponOrders.size() + 1, w.nextNo("CP"), 1);
                w.couponOrders.add(ord);
                return w.payInfo(r, with(w.transientOrder("CP", "10元换电券包", 9.9), "id", ord.get("id"),
                        "orderNo", ord.get("orderNo")));
            }
            case "repayOrder": {
                JsonObject hit = find(w.couponOrders, "id", r.fieldString("id"));
                JsonObject ord = w.transientOrder("CP", "10元换电券包", 9.9);
                if (hit != null) ord = with(ord, "id", hit.get("id"), "orderNo", hit.get("orderNo"));
                return w.payInfo(r, ord);
            }
            case "v2/coupon/list":
                return page(r, where(w.coupons, "status", r.param("status")));
            case "v2/coupon/matching/freeRent":
                return page(r, where(w.coupons, "couponType", "5"));
            case "v2/coupon/matching/freeDeposit":
                return page(r, a());
            case "locomotive/coupon/matching":
                return page(r, where(w.coupons, "couponType", "6"));

            // ---- cabinets, batteries, types -----------------------------------------------
            case "v2/cabinet/list":
                return page(r, nearby(r, a(w.cabinet(World.CAB1), w.cabinet(World.CAB2))));
            case "cabinet/list":
                return o("list", a(w.cabinet(World.CAB1), w.cabinet(World.CAB2)));
            case "cabinet": {
                int id = World.CAB2_NO.equals(r.param("number")) || String.valueOf(World.CAB2).equals(r.param("id"))
                        ? World.CAB2 : World.CAB1;
                JsonArray forecast = new JsonArray();
                int[] counts = {2, 3, 5, 4, 2};
                for (int i = 0; i < counts.length; i++) {
                    forecast.add(o("hh", String.format("%02d", 8 + i * 3), "count", counts[i]));
                }
                return o("cabinet", w.cabinet(id), "cabinetExchangeForecast", forecast, "gridList", w.grids(id));
            }
            case "largeType/list":
                return o("list", a(w.largeType(World.TYPE_48), w.largeType(World.TYPE_60)));
            case "largeTypeParent/list":
                return o("parentGroups", a(o("id", 1, "parentId", 1, "name", "两轮电动车电池",
                        "parentName", "两轮电动车电池", "list", a(w.largeType(World.TYPE_48), w.largeType(World.TYPE_60)))));
            case "battery/list":
                return o("pageResult", pageData(r, w.batteryReturned || w.batteryStored ? a() : a(w.battery())));
            case "battery": { // payDeposit: a deposit is still to pay (the paid one was refunded)
                String no = r.param("batteryNumber");
                if (no != null && !no.isEmpty() && !World.BATTERY_NO.equals(no)) { // a battery free to rent
                    return o("battery", w.freeBattery(no), "payDeposit", false);
                }
                return o("battery", w.battery(), "payDeposit", w.depositRefunded);
            }
            case "battery/return":
                w.batteryReturned = true;
                return o("code", w.nextNo("RT"));
            case "battery/return/check":
                return o("returned", w.batteryReturned);
            case "cabinet/scan":
                return o("gridNum", 5, "opNo", w.nextNo("OP"), "battery", World.BATTERY_NO, "status", 2);
            case "cabinet/status":
                return o("status", 3, "finish", true, "errStatus", "0", "opNo", r.param("opNo"));
            case "v2/cabinet/scanRent":
                return o("cabinetNum", cabinetNo(r), "girdNum", 3, "gridNum", 3, "opNo", w.nextNo("OP"), "list", a(
                        o("batteryId", World.FREE_BATTERY_ID, "batteryNumber", World.FREE_BATTERY_NO,
                                "largeTypeId", World.TYPE_48, "largeTypeName", World.TYPE_48_NAME,
                                "largeTypeMemo", "续航约50-60公里", "batteryDeposit", 500.0, "remainCapacity", "100",
                                "gridNum", 3, "sel", false),
                        o("batteryId", 5104, "batteryNumber", World.FREE_BATTERY_60_NO, "largeTypeId", World.TYPE_60,
                                "largeTypeName", World.TYPE_60_NAME, "largeTypeMemo", "续航约65-80公里",
                                "batteryDeposit", 600.0, "remainCapacity", "98", "gridNum", 4, "sel", false)));
            case "cabinet/scanReturn":
                return o("girdNum", 4, "opNo", w.nextNo("OP"), "cabinetNum", cabinetNo(r),
                        "battery", with(w.battery(), "cabinetNumber", cabinetNo(r), "gridNum", 4));

            // ---- storage (deposit a battery in a cabinet) -----------------------------------
            case "battery/storage/initiate":
                return o("authOrderAmount", 0.0, "canTemporaryStorageDays", 60, "days", 7, "deposit", 500.0,
                        "startDate", w.day(0), "endDate", w.day(7), "minimumDays", 3, "subRent", 7.0,
                        "tempStorageDailyPrice", 1.0, "tempStorageFreeDays", 7);
            case "cabinet/scanTemp":
            case "cabinet/temp/confirm":
                w.batteryStored = true;
                return o();
            case "batteryTemp/order/info":
                return o("batteryTempOrder", w.batteryStored ? w.tempOrder() : null);
            case "battery/relief/confirm":
            case "cabinet/relief/confirm":
                w.batteryStored = false;
                return o();
            case "battery/scanRelief":
            case "cabinet/scanRelief": {
                if (r.fieldString("payMethod") == null) { // the confirm variant: no payment
                    w.batteryStored = false;
                    return o();
                }
                String no = w.nextNo("TS");
                boolean wx = World.wantsWx(r);
                return o("batteryTempStorageOrder", with(w.tempOrder(), "orderNo", no), "cabinetNum", cabinetNo(r),
                        "girdNum", 2, "opNo", w.nextNo("OP"),
                        "payData", wx ? World.wxPayData(no) : World.aliPayData(no));
            }

            // ---- orders and payment -------------------------------------------------------
            case "order":
                if (post) return motorcycle(w, w.newOrder(2, 1, "电动车月租", 299.0, 800.0));
                return o("order", w.orders.get(World.toLong(String.valueOf(r.param("id")))));
            case "renewal":
                return motorcycle(w, w.newOrder(2, 2, "电动车月租续租", 299.0, 0.0));
            case "order/list": {
                JsonArray all = new JsonArray();
                for (JsonObject ord : w.orders.values()) all.add(ord);
                JsonArray newestFirst = new JsonArray();
                for (int i = all.size() - 1; i >= 0; i--) newestFirst.add(all.get(i));
                return page(r, where(newestFirst, "payStatus", r.param("payStatus")));
            }
            case "v2/order":
                return w.payInfo(r, w.newOrder(1, 1, "48V月卡", 199.0, 500.0));
            case "v2/renewal": {
                JsonObject card = find(w.myPackages, "id", r.fieldString("payVoucherId"));
                if (card == null) card = find(w.myPackages, "orderNo", r.fieldString("orderNo")); // the card a paid order bought
                if (card != null && card.get("status").getAsInt() == 0) { // a bought card pays the renewal
                    setIn(w.myPackages, "id", str(card, "id"), "status", 1);
                    JsonObject ord = w.newOrder(1, 2, "48V月卡续租", 0.0, 0.0);
                    ord.addProperty("payStatus", 2);
                    return with(w.payInfo(r, ord), "payData", null);
                }
                return w.payInfo(r, w.newOrder(1, 2, "48V月卡续租", 199.0, 0.0));
            }
            case "v3/payVoucher/main/order": {
                JsonObject ord = w.newOrder(1, 1, "48V月卡套餐", 199.0, 0.0);
                ord.addProperty("payVoucherId", intField(r, "id", 301)); // the package its payment buys
                return w.payInfo(r, ord);
            }
            case "pay/notify": { // Alipay tells that an order is paid; a paid package order adds its card
                String no = Recorded.parseQuery(r.body).get("out_trade_no");
                JsonObject ord = null;
                for (JsonObject x : w.orders.values()) if (x.get("orderNo").getAsString().equals(no)) ord = x;
                if (ord == null || ord.get("payStatus").getAsInt() != 1) return o();
                ord.addProperty("payStatus", 2);
                ord.add("paidAmount", ord.get("payableAmount"));
                ord.addProperty("payDate", w.time(0));
                if (ord.get("payVoucherId").getAsInt() != 0) {
                    JsonObject main = w.mainPackage(ord.get("payVoucherId").getAsInt());
                    int days = main.get("days").getAsInt();
                    w.myPackages.add(with(w.myPackage(7001 + w.myPackages.size(), main.get("id").getAsInt(), days,
                                    main.get("price").getAsDouble(), main.get("originalPrice").getAsDouble(), 0, days),
                            "orderNo", no, "largeTypeId", main.get("largeTypeId"), "largeTypeName", main.get("largeTypeName")));
                }
                return o();
            }
            case "order/pay":
            case "v2/order/pay": {
                JsonObject ord = w.namedOrder(r);
                return w.payInfo(r, ord != null ? ord : w.newOrder(1, 1, "48V月卡", 199.0, 500.0));
            }
            case "order/auth": {
                JsonObject ord = w.namedOrder(r);
                if (ord == null) ord = w.newOrder(1, 1, "48V月卡", 199.0, 500.0);
                return o("authData", World.aliPayData(str(ord, "orderNo")) + "&auth=1", "order", ord);
            }
            case "order/cancel": {
                JsonObject ord = w.namedOrder(r);
                if (ord != null) ord.addProperty("payStatus", 0);
                return o();
            }
            case "v2/battery/payingOrder":
            case "v2/locomotive/payingOrder": {
                int device = p.startsWith("v2/battery") ? 1 : 2;
                JsonObject paying = null;
                for (JsonObject ord : w.orders.values()) {
                    if (ord.get("payStatus").getAsInt() == 1 && ord.get("deviceType").getAsInt() == device) paying = ord;
                }
                return paying == null ? o("payingOrderId", 0, "deviceType", 0)
                        : o("payingOrderId", paying.get("id"), "deviceType", device);
            }
            case "pay/queryState": {
                String no = r.fieldString("orderNo");
                JsonObject ord = null;
                for (JsonObject x : w.orders.values()) if (x.get("orderNo").getAsString().equals(no)) ord = x;
                return o("ifCode", "alipay", "payOrderId", "P" + no, "orderNo", no,
                        "amount", ord == null ? 0 : ord.get("payableAmount"), "errMsg", null, "state", 1);
            }
            case "order/refund/info":
                if (w.depositRefunded) return o("data", a());
                return o("data", a(o("orderId", World.FIRST_ORDER, "orderNo", str(w.orders.get(World.FIRST_ORDER), "orderNo"),
                        "orderRefundId", 1901, "deposit", 500.0, "refundableDeposit", 500.0,
                        "overdueAmount", 0.0, "overdueDays", 0, "isAuth", false, "launchDate", null, "payMethod", 2,
                        "sel", false)));
            case "order/refund":
                if ("1901".equals(r.fieldString("orderRefundId"))) w.depositRefunded = true;
                return o("orderRefundId", 1901, "orderNo", r.fieldString("orderNo"), "refundAmount", 500.0,
                        "status", 1, "createAt", w.time(0));
            case "certificatePrepare":
                return o("verifyToken", "vt-" + w.nextNo(""), "thirdSkuId", "SKU301", "orderId", w.nextNo("DY"),
                        "storeId", String.valueOf(World.STORE_ID), "days", "30", "type", "1", "price", "199.00",
                        "encryptedData", "stub-encrypted");

            // ---- packages ----------------------------------------------------------------
            case "v2/payVoucher/main/list": {
                JsonArray all = a(w.mainPackage(301), w.mainPackage(302), w.mainPackage(303));
                return o("list", where(all, "largeTypeId", r.param("largeTypeId")));
            }
            case "payVoucher/list": {
                JsonArray cards = where(w.myPackages, "status", r.param("status"));
                if ("false".equals(r.param("useable"))) { // the cards that can no longer be used
                    JsonArray spent = new JsonArray();
                    for (JsonElement e : cards) if (e.getAsJsonObject().get("status").getAsInt() != 0) spent.add(e);
                    cards = spent;
                }
                return page(r, cards);
            }
            case "v2/payVoucher/refund": {
                JsonObject hit = find(w.myPackages, "id", r.fieldString("id"));
                if (hit != null) setIn(w.myPackages, "id", str(hit, "id"), "refundStatus", 1);
                return o();
            }

            // ---- energy packs ------------------------------------------------------------
            case "lanraNor/list":
                return page(r, a(energyPack(w, 1301, 10.0, 9.9, 12.0, 30), energyPack(w, 1302, 30.0, 26.9, 36.0, 90)));
            case "lanraNorOrder/list":
                return page(r, a(o("id", 1401, "orderNo", "EN" + w.day(-6).replace("-", "") + "0001", "lanraNorId", 1301,
                        "energyQuantity", 10.0, "expirationDays", 30, "price", 9.9, "paidAmount", 9.9,
                        "payableAmount", 9.9, "payDate", w.time(-6), "payMethod", 2, "payStatus", 2, "packType", 1,
                        "agentId", World.AGENT_ID, "agentName", World.AGENT, "appid", "", "buyerId", "",
                        "channelOrderNo", "", "pid", "", "city", World.CITY, "province", World.PROVINCE,
                        "createAt", w.time(-6), "updateAt", w.time(-6), "memberId", World.MEMBER_ID,
                        "phoneNum", w.phone, "realName", World.REAL_NAME)));
            case "lanraNorOrder":
                return w.payInfo(r, w.transientOrder("EN", "10度能量包", 9.9));
            case "memberEnergyDetail":
                return page(r, a(o("id", 1501, "type", 1, "name", "换电扣除", "energyDesc", "换电消耗1.5度",
                        "changeBeforeEnergy", 14.0, "changeEnergy", -1.5, "changeAfterEnergy", 12.5,
                        "generalEnergy", 3.0, "lanraNorQuantity", 0.0, "lanraNorPrice", 0.0,
                        "energyDeductionSource", 1, "inGridNum", 2, "outGridNum", 3, "inBatteryNum", "BT4820A0003",
                        "outBatteryNum", World.BATTERY_NO, "outBatteryCapacity", "98", "cabinetNum", World.CAB1_NO,
                        "outStoreName", World.STORE, "memberBatteryChangeId", 1, "memberId", World.MEMBER_ID,
                        "phoneNum", w.phone, "orderId", World.FIRST_ORDER, "originalOrderId", World.FIRST_ORDER,
                        "memo", "", "opBy", "system", "createAt", w.time(-1))));

            // ---- e-bikes -----------------------------------------------------------------
            case "locomotive": {
                boolean mine = World.BIKE_NO.equals(r.param("locomotiveNumber"))
                        || String.valueOf(World.BIKE_ID).equals(r.param("locomotiveId"));
                return o("locomotive", w.bike(mine), "payDeposit", mine);
            }
            case "locomotive/list":
                return o("pageResult", pageData(r, a(w.bike(true))));

            // ---- messages ----------------------------------------------------------------
            case "message/member/list":
                return page(r, where(w.messages, "messageType", r.param("messageType")));
            case "message/unreadCount":
                return w.unreadCount();
            case "message/markAllAsRead":
                for (JsonElement m : w.messages) m.getAsJsonObject().addProperty("isRead", true);
                return o();
            case "message/markRead/batch": {
                String ids = r.fieldString("messageIds");
                if (ids != null) {
                    for (String id : ids.split("[,\\s]+")) {
                        for (JsonElement m : w.messages) {
                            if (m.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                                m.getAsJsonObject().addProperty("isRead", true);
                            }
                        }
                    }
                }
                return o();
            }

            // ---- wallet ------------------------------------------------------------------
            case "transactionLog":
                return page(r, a(
                        o("transactionNumber", "TX" + w.day(-1).replace("-", "") + "0002", "transactionType", 4,
                                "transactionStatus", "1", "transactionMoney", 20.0, "amount", w.surplusMoney,
                                "transactionTime", w.time(-1), "currentStatus", "已完成", "method", "租金钱包",
                                "transactionRemark", "(换电消费)"),
                        o("transactionNumber", "TX" + w.day(-4).replace("-", "") + "0001", "transactionType", 2,
                                "transactionStatus", "0", "transactionMoney", 50.0, "amount", w.surplusMoney + 20,
                                "transactionTime", w.time(-4), "currentStatus", "已到账", "method", "支付宝",
                                "transactionRemark", "")));
            case "cashOutList":
                return page(r, w.cashOuts);
            case "cashOut": {
                int money = intField(r, "applyMoney", 0);
                w.surplusMoney = Math.max(0, w.surplusMoney - money);
                JsonObject acc = find(w.accounts, "id", r.fieldString("accountId"));
                JsonArray list = new JsonArray();
                list.add(o("id", 2200 + w.cashOuts.size() + 1, "memberId", World.MEMBER_ID, "number", w.nextNo("CO"),
                        "applyMoney", money, "getMoney", 0, "backMoney", 0, "serviceMoney", 0,
                        "cashOutPosition", intField(r, "cashOutPosition", 1), "cashOutStatus", "W",
                        "account", acc == null ? null : str(acc, "account"), "examineContent", "", "examineUserId", 0,
                        "createAt", w.time(0), "updateAt", null));
                list.addAll(w.cashOuts);
                replace(w.cashOuts, list);
                return o();
            }
            case "account/list":
                return o("data", w.accounts.deepCopy());
            case "account/save": {
                int id = 2101;
                for (JsonElement e : w.accounts) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
                w.accounts.add(o("id", id + 1, "memberId", World.MEMBER_ID, "account", r.fieldString("account"),
                        "name", r.fieldString("name"), "type", intField(r, "type", 1), "deleted", false, "sel", false));
                return o();
            }
            case "account/del": {
                String id = r.param("id");
                for (Iterator<JsonElement> it = w.accounts.iterator(); it.hasNext(); ) {
                    if (it.next().getAsJsonObject().get("id").getAsString().equals(id)) it.remove();
                }
                return o();
            }

            // ---- points ------------------------------------------------------------------
            case "points/center":
                return o("pointCenter", o("pointsAccount", w.pointsAccount(), "growthTask", w.growthTasks.deepCopy(),
                        "signCycle", w.signCycle()));
            case "points/doSign":
                if (!w.todaySigned) {
                    w.todaySigned = true;
                    w.totalSignDays++;
                    w.signDays[World.TODAY_INDEX] = 1;
                    setIn(w.growthTasks, "growthType", "6", "status", "CLAIMED");
                    w.addPoints(5, "每日签到", "签到第" + (World.TODAY_INDEX + 1) + "天");
                }
                return o();
            case "points/reSign": {
                int i = intField(r, "dayIndex", 0) - 1;
                if (i >= 0 && i < World.TODAY_INDEX && w.signDays[i] != 1) {
                    w.signDays[i] = 1;
                    w.addPoints(-10, "补签", "补签第" + (i + 1) + "天");
                }
                return o();
            }
            case "points/reSignAll":
                for (int i = 0; i < World.TODAY_INDEX; i++) w.signDays[i] = 1;
                return o();
            case "points/reset":
                return o();
            case "points/receivePoints": {
                String type = r.fieldString("growthType");
                JsonObject task = find(w.growthTasks, "growthType", type);
                if (task != null && "CAN_CLAIM".equals(str(task, "status"))) {
                    setIn(w.growthTasks, "growthType", type, "status", "CLAIMED");
                    w.addPoints(task.get("points").getAsInt(), str(task, "title"), str(task, "subTitle"));
                }
                return o();
            }
            case "points/getActivityList":
                return page(r, a(w.pointActivity(801), w.pointActivity(802)));
            case "points/getActivityDetail":
                return o("activityDetail", w.pointActivity("802".equals(r.param("activityId")) ? 802 : 801));
            case "points/journalByMonth": {
                int added = 0, used = 0;
                for (JsonElement e : w.journal) {
                    JsonObject j = e.getAsJsonObject();
                    if (j.get("changeStatus").getAsInt() == 1) added += j.get("changePoint").getAsInt();
                    else used += j.get("changePoint").getAsInt();
                }
                return o("totalAdded", added, "totalUsed", used, "pageResult", pageData(r, w.journal));
            }
            case "points/orderByMonth":
                return o("totalUsed", w.totalUsed, "pageResult", pageData(r, w.pointOrders));
            case "points/orderDetail": {
                JsonObject hit = find(w.pointOrders, "orderNo", r.param("orderNo"));
                return o("orderDetail", hit != null ? hit : w.pointOrders.get(0));
            }
            case "points/queryRule":
                return o("rule", o("ruleName", "积分规则", "content",
                        "<p>1. 每日签到可得5积分，连续签到第7天得20积分。</p><p>2. 积分可在积分商城兑换换电券与能量包。</p>"));
            case "points/validateAndCreateOrder": {
                JsonObject act = w.pointActivity(intField(r, "activityId", 801) == 802 ? 802 : 801);
                boolean cash = act.get("payAmount").getAsDouble() > 0 && r.fieldString("payChannel") != null;
                String no = w.nextNo("PO");
                JsonArray list = new JsonArray();
                list.add(w.pointOrder(no, act, cash ? 1 : 2, 0));
                list.addAll(w.pointOrders);
                replace(w.pointOrders, list);
                if (!cash) w.addPoints(-act.get("payPoints").getAsInt(), "积分兑换", "兑换" + str(act, "activityName"));
                boolean wx = World.wantsWx(r);
                return o("orderNo", no, "channel", cash ? (wx ? 1 : 2) : null,
                        "payData", cash ? (wx ? World.wxPayData(no) : World.v(World.aliPayData(no))) : null);
            }
            case "points/cancelOrder": {
                JsonObject hit = find(w.pointOrders, "orderNo", r.fieldString("orderNo"));
                if (hit == null) hit = find(w.pointOrders, "id", r.fieldString("id"));
                if (hit != null) setIn(w.pointOrders, "orderNo", str(hit, "orderNo"), "payStatus", 0);
                return o();
            }

            // ---- power-bank vouchers -----------------------------------------------------
            case "powerbankVoucher/main/listByCity":
                return o("list", a(powerBankMain(1101, "充电宝2小时券", 1, 0, 2, 2.0),
                        powerBankMain(1102, "充电宝7天畅用卡", 2, 7, 0, 9.9)));
            case "powerbankVoucher/count":
                return o("count", w.powerBankVouchers.size());
            case "powerbankVoucher/list":
                return page(r, where(w.powerBankVouchers, "status", r.param("status")));
            case "powerbankVoucher/detail": {
                JsonObject v = find(w.powerBankVouchers, "id", r.param("voucherId"));
                if (v == null) v = w.powerBankVouchers.get(0).getAsJsonObject();
                return o("voucher", v, "order", powerBankOrder(w, v));
            }
            case "powerbankVoucher/detailByOrderNo":
                return o("order", w.powerBankVouchers.get(0));
            case "powerbankVoucher/activate":
                setIn(w.powerBankVouchers, "id", r.param("voucherId"), "active", true, "activeAt", w.time(0), "status", 2);
                return o();
            case "powerbankVoucher/order":
                return w.payInfo(r, w.transientOrder("PB", "充电宝2小时券", 2.0));
            case "powerbankVoucher/refund":
                setIn(w.powerBankVouchers, "id", r.fieldString("id"), "status", 3, "refundDate", w.time(0));
                return o();

            // ---- merchant mall -----------------------------------------------------------
            case "shopMerchant/page":
                return page(r, containing(a(merchant(w), with(merchant(w), "id", 1602, "name", "绿源电动车(古墩路店)",
                        "address", "杭州市西湖区古墩路88号", "lat", "30.2905", "lon", "120.0998",
                        "photo1", "shop/merchant_1602.jpg", "products", 0, "recommend", false)), "name", r.param("searchName")));
            case "shopMerchant/enabled":
            case "shopMerchant/recommend":
                return o("merchants", a(merchant(w)));
            case "shopProduct/list":
                return page(r, containing(where(a(product(w, 1701), product(w, 1702)), "merchantId", r.param("merchantId")),
                        "name", r.param("search")));
            case "shopProduct/detail":
                return o("product", product(w, "1702".equals(r.param("productId")) ? 1702 : 1701));
            default:
                return null;
        }
    }

    // ---- helpers -----------------------------------------------------------------------------
    private static String cityCode(Recorded r) {
        String c = r.param("cityCode");
        return c == null || c.isEmpty() ? World.CITY_CODE : c;
    }

    private static String cabinetNo(Recorded r) {
        String n = r.fieldString("cabinetNumber");
        return n == null || n.isEmpty() ? World.CAB1_NO : n;
    }

    /**
     * v2/cabinet/list: the cabinets whose address or number holds the location keyword, each with
     * its straight-line distance in metres from the lon/lat (GCJ-02) sent, when they are sent.
     */
    private static JsonArray nearby(Recorded r, JsonArray all) {
        String key = r.param("location");
        double lat = toDouble(r.param("lat")), lon = toDouble(r.param("lon"));
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            if (key != null && !key.isEmpty() && !str(c, "location").contains(key) && !str(c, "number").contains(key)) {
                continue;
            }
            if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
                double dLat = Math.toRadians(toDouble(str(c, "gdLat")) - lat);
                double dLon = Math.toRadians(toDouble(str(c, "gdLon")) - lon);
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                        * Math.cos(Math.toRadians(toDouble(str(c, "gdLat")))) * Math.pow(Math.sin(dLon / 2), 2);
                c.addProperty("distance", Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
            }
            out.add(c);
        }
        return out;
    }

    private static double toDouble(String s) {
        try {
            return s == null ? Double.NaN : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static int intField(Recorded r, String field, int fallback) {
        return Recorded.toInt(r.fieldString(field), fallback);
    }

    private static String newToken(World w) {
        String token = "sa" + Long.toHexString(System.nanoTime()) + w.tokens.size();
        w.tokens.add(token);
        return token;
    }

    static String issueToken(World w) {
        return w.tokens.isEmpty() ? newToken(w) : w.tokens.get(w.tokens.size() - 1);
    }

    /** Sets fields on every item of arr whose key equals value. */
    private static void setIn(JsonArray arr, String key, String value, Object... kv) {
        if (value == null) return;
        for (int i = 0; i < arr.size(); i++) {
            JsonObject item = arr.get(i).getAsJsonObject();
            String have = str(item, key);
            if (have != null && World.same(have, value)) arr.set(i, with(item, kv));
        }
    }

    /** The items of arr whose key holds text; all of them when no text is sent. */
    private static JsonArray containing(JsonArray arr, String key, String text) {
        if (text == null || text.isEmpty()) return arr;
        JsonArray out = new JsonArray();
        for (JsonElement e : arr) {
            String have = str(e.getAsJsonObject(), key);
            if (have != null && have.contains(text)) out.add(e);
        }
        return out;
    }

    private static void replace(JsonArray target, JsonArray content) {
        while (target.size() > 0) target.remove(0);
        target.addAll(content);
    }

    private static JsonObject motorcycle(World w, JsonObject ord) {
        return o("order", ord, "authData", World.aliPayData(str(ord, "orderNo")));
    }

    private static JsonObject invite(World w) {
        return o("id", 1801, "serialNo", "INV2025001", "title", "邀请好友租电", "subtitle", "每邀请1位好友租电得10元",
                "content", "<p>好友通过您的邀请码完成首次租电，您可获得10元租金奖励。</p>", "contentType", 1,
                "photo", "activity/invite.png", "popPhoto", "", "redirectPath", "", "redirectEnabled", 0, "isShow", 1,
                "areaName", World.CITY, "regionCode", World.CITY_CODE, "location", "", "type", 1, "status", 1,
                "startTime", w.time(-10), "endTime", w.time(20), "startAt", w.time(-10), "startBy", "admin",
                "startByName", "管理员", "createAt", w.time(-12), "createBy", "admin", "createByName", "管理员",
                "createrType", 1, "updateAt", w.time(-10),
                "inviterAwardType", 1, "inviterCommissionAmount", 10.0, "inviterAwardLimitDuration", 30,
                "inviterAwardReceiveDuration", 7, "inviterMinOrderQuantity", 1.0, "inviterMinPurchaseDuration", 30,
                "inviterMinUsedDuration", 0, "inviterPayVoucherType", "1",
                "inviteeAwardType", 1, "inviteeCommissionAmount", 0.0, "inviteeAwardLimitDuration", 30,
                "inviteeAwardReceiveDuration", 7, "inviteeCount", 0, "inviteeMinOrderQuantity", 1.0,
                "inviteeMinPurchaseDuration", 30, "inviteeMinUsedDuration", 0, "inviteePayVoucherType", "1");
    }

    private static JsonObject energyPack(World w, int id, double kwh, double price, double original, int days) {
        return o("id", id, "energyQuantity", kwh, "sellPrice", price, "originalPrice", original,
                "expirationDays", days, "salesIndex", id - 1300, "status", 1, "type", 1, "tag", id == 1301 ? "热卖" : "超值",
                "memo", (int) kwh + "度电能量包", "saleFromDate", w.time(-30), "saleToDate", w.time(60),
                "createAt", w.time(-30), "createBy", "admin", "updateAt", w.time(-30), "updateBy", "admin",
                "deleted", false, "sel", false);
    }

    private static JsonObject powerBankMain(int id, String name, int category, int days, int hours, double price) {
        return o("id", id, "name", name, "category", category, "type", category, "days", days, "hours", hours,
                "price", price, "expirationDays", 30, "count", 1, "sel", false, "status", 1,
                "cityCode", World.CITY_CODE, "cityName", World.CITY, "provinceName", World.PROVINCE);
    }

    private static JsonObject powerBankOrder(World w, JsonObject v) {
        return o("id", 1251, "orderNo", "PB" + w.day(-1).replace("-", "") + "0001", "mainId", v.get("mainId"),
                "powerbankVoucherId", v.get("id"), "category", v.get("category"), "days", v.get("days"),
                "hours", v.get("hours"), "expirationDays", 30, "price", v.get("price"), "paidAmount", v.get("paidAmount"),
                "payableAmount", v.get("price"), "payDate", w.time(-1), "payMethod", 2, "payStatus", 2,
                "appid", "", "pid", "", "channelOrderNo", "", "cityCode", World.CITY_CODE, "cityName", World.CITY,
                "provinceName", World.PROVINCE, "memberId", World.MEMBER_ID, "memberPhone", w.phone,
                "sysUserId", 0, "createAt", w.time(-1));
    }

    private static JsonObject merchant(World w) {
        return o("id", 1601, "name", "骑电车行(文三路店)", "address", "杭州市西湖区文三路400号",
                "lat", "30.2795", "lon", "120.1390", "phone", "0571-86005678", "contactPerson", "王先生",
                "photo1", "shop/merchant_1601.jpg", "photo2", "", "photo3", "", "products", 2, "cyclingTime", "3分钟",
                "distance", 0.3, "cityCode", World.CITY_CODE, "provinceCode", World.PROVINCE_CODE, "status", 1,
                "category", 1, "businessHours", "09:00-21:00", "memo", "电动车维修、配件", "recommend", true,
                "createAt", w.time(-100));
    }

    private static JsonObject product(World w, int id) {
        boolean helmet = id == 1701;
        return o("id", id, "name", helmet ? "电动车头盔" : "电动车雨衣", "title", helmet ? "3C认证安全头盔" : "加厚防水骑行雨衣",
                "category", 1, "type", 1, "platform", 1, "status", 1, "recommend", helmet,
                "recommendAt", w.time(-5), "price", helmet ? 89.0 : 39.0, "originalPrice", helmet ? 129.0 : 59.0,
                "params", helmet ? "[{\"key\":\"颜色\",\"value\":\"白色\"},{\"key\":\"尺码\",\"value\":\"均码\"}]"
                        : "[{\"key\":\"颜色\",\"value\":\"藏青\"}]",
                "photo1", "shop/product_" + id + "_1.jpg", "photo2", "", "photo3", "", "photo4", "",
                "merchantId", 1601, "merchantName", "骑电车行(文三路店)", "address", "杭州市西湖区文三路400号",
                "contactPerson", "王先生", "phone", "0571-86005678", "lat", "30.2795", "lon", "120.1390",
                "link", "", "memo", "", "cityCode", World.CITY_CODE, "provinceCode", World.PROVINCE_CODE,
                "createAt", w.time(-60), "createBy", "admin", "updateAt", w.time(-5), "updateBy", "admin");
    }
}
