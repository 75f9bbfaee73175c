/*
 * Carries one page of order summaries: OrderListBean wraps a PageResultBean, which holds the page
 * counters and a list of DataListBean entries, one per order. Only DataListBean implements
 * Parcelable, so a single entry can travel between Android components in an Intent or Bundle while
 * the page and its wrapper cannot. Parceling depends on writeToParcel and the Parcel constructor
 * handling all 40 fields in one identical order with matching types. CREATOR is the entry point
 * Android uses to rebuild an entry from those bytes. Apart from that, every method just stores or
 * returns a field.
 */
package tie.battery.qi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderListBean {

    /**
     * Null until setPageResult runs; a caller reading getPageResult().getDataList() must check
     * each level before use.
     */
    private PageResultBean pageResult;

    public PageResultBean getPageResult() {
        return pageResult;
    }

    public void setPageResult(PageResultBean pageResult) {
        this.pageResult = pageResult;
    }

    /**
     * Static nested type, so a page can be created without an outer OrderListBean; it is a plain
     * holder and is not Parcelable.
     */
    public static class PageResultBean {

        /**
         * size, total and page are stored as given. Nothing here checks that dataList holds size
         * entries, that page lies within the count implied by total and size, or that any of them
         * is positive.
         */
        private int size;
        private int total;
        private int page;
        /**
         * Holds the list reference exactly as passed to setDataList, without a copy; it is null
         * until set, and callers see an empty list and a null list as different states.
         */
        private List<DataListBean> dataList;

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

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Returns the same list object that was stored, so changes made through it are visible to
         * every holder of this page.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One order summary. It implements Parcelable so Android can flatten it into a Parcel and
         * rebuild it through CREATOR; the enclosing page and wrapper do not, so only individual
         * entries can be passed that way.
         */
        public static class DataListBean implements Parcelable {

            private String storeName;
            private String nickname;
            /**
             * Declared int here, while the detail record uses a String for authOrderId; converting
             * a value between them needs String.valueOf or Integer.parseInt.
             */
            private int authOrderId;
            private double rent;
            private int memberId;
            private String memberRealName;
            private String planName;
            private double deposit;
            private int batteryId;
            private int duration;
            private int leaseDuration;
            private double totalAmount;
            private String batteryNumber;
            /**
             * The only long field; it is written with writeLong and read with readLong, and using
             * an int call on either side would misalign every later value.
             */
            private long id;
            private int agentId;
            private String startDate;
            private String endDate;
            private String authOrderStatus;
            private int type;
            private int batteryChargeTimes;
            private String batteryTypeName;
            private double authOrderAmount;
            private String createAt;
            private int deviceType;
            private int planId;
            private String memberPhoneNum;
            private int storeId;
            private String agentName;
            private int payStatus;
            /**
             * status and payStatus are two separate int codes with their own accessors; nothing
             * here derives one from the other or limits their values.
             */
            private int status;
            private String orderNo;
            private String payDate;
            private double payableAmount;
            private double batteryMileage;
            private double paidAmount; // 实际支付
            private double couponLimitAmount;  //优惠劵满足金额
            /**
             * Text status, parceled as a string; it may be null, which writeString and readString
             * carry through as null.
             */
            private String authPayStatus;
            private int payMethod;
            /**
             * Capitalised name, so the setter parameter changeCardNo does not shadow it and the
             * assignment works without this; the parcel code refers to it as this.ChangeCardNo.
             */
            private String ChangeCardNo;
            private int couponType;

            public String getChangeCardNo() {
                return ChangeCardNo;
            }

            public void setChangeCardNo(String changeCardNo) {
                ChangeCardNo = changeCardNo;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public String getAuthPayStatus() {
                return authPayStatus;
            }

            public void setAuthPayStatus(String authPayStatus) {
                this.authPayStatus = authPayStatus;
            }

            public double getCouponLimitAmount() {
                return couponLimitAmount;
            }

            public void setCouponLimitAmount(double couponLimitAmount) {
                this.couponLimitAmount = couponLimitAmount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public double getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(double paidAmount) {
                this.paidAmount = paidAmount;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getAuthOrderId() {
                return authOrderId;
            }

            public void setAuthOrderId(int authOrderId) {
                this.authOrderId = authOrderId;
            }

            public double getRent() {
                return rent;
            }

            public void setRent(double rent) {
                this.rent = rent;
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

            public double getDeposit() {
                return deposit;
            }

            public void setDeposit(double deposit) {
                this.deposit = deposit;
            }

            public int getBatteryId() {
                return batteryId;
            }

            public void setBatteryId(int batteryId) {
                this.batteryId = batteryId;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getLeaseDuration() {
                return leaseDuration;
            }

            public void setLeaseDuration(int leaseDuration) {
                this.leaseDuration = leaseDuration;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getBatteryNumber() {
                return batteryNumber;
            }

            public void setBatteryNumber(String batteryNumber) {
                this.batteryNumber = batteryNumber;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getAgentId() {
                return agentId;
            }

            public void setAgentId(int agentId) {
                this.agentId = agentId;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getAuthOrderStatus() {
                return authOrderStatus;
            }

            public void setAuthOrderStatus(String authOrderStatus) {
                this.authOrderStatus = authOrderStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getBatteryChargeTimes() {
                return batteryChargeTimes;
            }

            public void setBatteryChargeTimes(int batteryChargeTimes) {
                this.batteryChargeTimes = batteryChargeTimes;
            }

            public String getBatteryTypeName() {
                return batteryTypeName;
            }

            public void setBatteryTypeName(String batteryTypeName) {
                this.batteryTypeName = batteryTypeName;
            }

            public double getAuthOrderAmount() {
                return authOrderAmount;
            }

            public void setAuthOrderAmount(double authOrderAmount) {
                this.authOrderAmount = authOrderAmount;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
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

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public double getPayableAmount() {
                return payableAmount;
            }

            public void setPayableAmount(double payableAmount) {
                this.payableAmount = payableAmount;
            }

            public double getBatteryMileage() {
                return batteryMileage;
            }

            public void setBatteryMileage(double batteryMileage) {
                this.batteryMileage = batteryMileage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // String values may be null; Parcel.writeString records the null so readString
                // returns null again on the other side.
                dest.writeString(this.storeName);
                dest.writeString(this.nickname);
                dest.writeInt(this.authOrderId);
                // Doubles take eight bytes in the parcel and ints four, so reading rent with
                // readInt instead of readDouble would leave four of its bytes to be read as
                // memberId.
                dest.writeDouble(this.rent);
                dest.writeInt(this.memberId);
                dest.writeString(this.memberRealName);
                dest.writeString(this.planName);
                dest.writeDouble(this.deposit);
                dest.writeInt(this.batteryId);
                dest.writeInt(this.duration);
                dest.writeInt(this.leaseDuration);
                dest.writeDouble(this.totalAmount);
                dest.writeString(this.batteryNumber);
                // Written as long to match the field type; the constructor reads it back with
                // readLong at this same, 14th, position.
                dest.writeLong(this.id);
                dest.writeInt(this.agentId);
                dest.writeString(this.startDate);
                dest.writeString(this.endDate);
                dest.writeString(this.authOrderStatus);
                dest.writeInt(this.type);
                dest.writeInt(this.batteryChargeTimes);
                dest.writeString(this.batteryTypeName);
                dest.writeDouble(this.authOrderAmount);
                dest.writeString(this.createAt);
                dest.writeInt(this.deviceType);
                dest.writeInt(this.planId);
                dest.writeString(this.memberPhoneNum);
                dest.writeInt(this.storeId);
                dest.writeString(this.agentName);
                dest.writeInt(this.payStatus);
                dest.writeInt(this.status);
                dest.writeString(this.orderNo);
                dest.writeString(this.payDate);
                dest.writeDouble(this.payableAmount);
                dest.writeDouble(this.batteryMileage);
                dest.writeDouble(this.paidAmount);
                dest.writeDouble(this.couponLimitAmount);
                dest.writeString(this.authPayStatus);
                dest.writeInt(this.payMethod);
                dest.writeString(this.ChangeCardNo);
                dest.writeInt(this.couponType);
            }

            /**
             * No-argument constructor for building an entry field by field with the setters; all
             * fields start at Java defaults.
             */
            public DataListBean() {
            }

            /**
             * Rebuilds an entry by reading in the exact order writeToParcel wrote. For example,
             * the third read is readInt for authOrderId and the fourth is readDouble for rent,
             * mirroring the third and fourth writes. Because it is protected, code outside this
             * package and its subclasses gets new entries from CREATOR instead of calling this
             * constructor.
             */
            protected DataListBean(Parcel in) {
                // Each read consumes the next value from the parcel's current position, so this
                // sequence, not the field names, decides which value lands in which field.
                this.storeName = in.readString();
                this.nickname = in.readString();
                this.authOrderId = in.readInt();
                this.rent = in.readDouble();
                this.memberId = in.readInt();
                this.memberRealName = in.readString();
                this.planName = in.readString();
                this.deposit = in.readDouble();
                this.batteryId = in.readInt();
                this.duration = in.readInt();
                this.leaseDuration = in.readInt();
                this.totalAmount = in.readDouble();
                this.batteryNumber = in.readString();
                this.id = in.readLong();
                this.agentId = in.readInt();
                this.startDate = in.readString();
                this.endDate = in.readString();
                this.authOrderStatus = in.readString();
                this.type = in.readInt();
                this.batteryChargeTimes = in.readInt();
                this.batteryTypeName = in.readString();
                this.authOrderAmount = in.readDouble();
                this.createAt = in.readString();
                this.deviceType = in.readInt();
                this.planId = in.readInt();
                this.memberPhoneNum = in.readString();
                this.storeId = in.readInt();
                this.agentName = in.readString();
                this.payStatus = in.readInt();
                this.status = in.readInt();
                this.orderNo = in.readString();
                this.payDate = in.readString();
                this.payableAmount = in.readDouble();
                this.batteryMileage = in.readDouble();
                this.paidAmount = in.readDouble();
                this.couponLimitAmount = in.readDouble();
                this.authPayStatus = in.readString();
                this.payMethod = in.readInt();
                this.ChangeCardNo = in.readString();
                this.couponType = in.readInt();
            }

            /**
             * A public static final field named CREATOR is what Android looks up on a Parcelable
             * class to unparcel it; without it, reading an entry back from an Intent or Bundle
             * fails at runtime.
             */
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel source) {
                    return new DataListBean(source);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    return new DataListBean[size];
                }
            };
        }
    }
}
