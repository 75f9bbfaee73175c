/*
 * Wraps a single temporary-storage battery order record, the nested BatteryTempOrderDTO, behind
 * one getter and setter. The DTO holds ids, names, a phone, amounts, day counts, date strings, a
 * deleted flag and a status. It implements Parcelable so the record can be handed between Android
 * components. Its Parcel constructor and writeToParcel cover the same 26 fields in the same order,
 * so every value survives the round trip. The outer wrapper is not Parcelable; only the nested
 * record can be put into a Parcel.
 */
package tie.battery.qi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the nested DTO implements Parcelable, so this wrapper cannot be parceled as a whole.
 */
public class BatteryTempOrderInfoBean {

    /**
     * Null until setBatteryTempOrder is called.
     */
    private BatteryTempOrderDTO batteryTempOrder;

    public BatteryTempOrderDTO getBatteryTempOrder() {
        return batteryTempOrder;
    }

    public void setBatteryTempOrder(BatteryTempOrderDTO batteryTempOrder) {
        this.batteryTempOrder = batteryTempOrder;
    }

    /**
     * The only constructor takes a Parcel, so the class has no no-argument constructor. Code
     * outside the package or its subclasses builds instances through CREATOR.
     */
    public static class BatteryTempOrderDTO implements Parcelable {
        /**
         * agentId : 1
         * authDeposit : 30.0
         * endDate : 2022-07-14T16:00:00.000+0000
         * batteryId : 225
         * remainDuration : 3
         * batteryTypeId : 1
         * tempStorageMinimumDays : 3
         * createAt : 2022-04-15T10:16:58.000+0000
         * originalOrderId : 2458
         * id : 327
         * memberId : 12
         * batteryNo : DT06631002203250
         * canTemporaryStorageDays : 180
         * tempStorageDailyPrice : 1.0
         * orderNo : TO202204151016573261
         * batteryTypeName : 72V20AH
         * storeId : 11
         * deleted : false
         * remainRent : 0.0
         * deposit : 0.0
         * startDate : 2022-04-14T16:00:00.000+0000
         * status : 0
         */

        private int agentId;
        private double authDeposit;
        /**
         * The end, start and creation dates are kept as raw strings in the form the sample shows,
         * with time and offset. Nothing here parses or converts them.
         */
        private String endDate;
        private int batteryId;
        private int remainDuration;
        private String memberName;
        private int batteryTypeId;
        private int tempStorageMinimumDays;
        private String createAt;
        private String memberPhone;
        private int originalOrderId;
        private String storeName;
        private int id;
        private int memberId;
        private String batteryNo;
        private int canTemporaryStorageDays;
        private double tempStorageDailyPrice;
        private String orderNo;
        private String batteryTypeName;
        private String agentName;
        private int storeId;
        private boolean deleted;
        private double remainRent;
        /**
         * The record holds three money amounts as doubles: authDeposit, remainRent and deposit.
         * Each is stored as given, and none is derived from another.
         */
        private double deposit;
        private String startDate;
        /**
         * The meaning of the int status codes is not defined in this class; the sample value is 0.
         */
        private int status;


        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public double getAuthDeposit() {
            return authDeposit;
        }

        public void setAuthDeposit(double authDeposit) {
            this.authDeposit = authDeposit;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getBatteryId() {
            return batteryId;
        }

        public void setBatteryId(int batteryId) {
            this.batteryId = batteryId;
        }

        public int getRemainDuration() {
            return remainDuration;
        }

        public void setRemainDuration(int remainDuration) {
            this.remainDuration = remainDuration;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getBatteryTypeId() {
            return batteryTypeId;
        }

        public void setBatteryTypeId(int batteryTypeId) {
            this.batteryTypeId = batteryTypeId;
        }

        public int getTempStorageMinimumDays() {
            return tempStorageMinimumDays;
        }

        public void setTempStorageMinimumDays(int tempStorageMinimumDays) {
            this.tempStorageMinimumDays = tempStorageMinimumDays;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public int getOriginalOrderId() {
            return originalOrderId;
        }

        public void setOriginalOrderId(int originalOrderId) {
            this.originalOrderId = originalOrderId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getBatteryNo() {
            return batteryNo;
        }

        public void setBatteryNo(String batteryNo) {
            this.batteryNo = batteryNo;
        }

        public int getCanTemporaryStorageDays() {
            return canTemporaryStorageDays;
        }

        public void setCanTemporaryStorageDays(int canTemporaryStorageDays) {
            this.canTemporaryStorageDays = canTemporaryStorageDays;
        }

        public double getTempStorageDailyPrice() {
            return tempStorageDailyPrice;
        }

        public void setTempStorageDailyPrice(double tempStorageDailyPrice) {
            this.tempStorageDailyPrice = tempStorageDailyPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getBatteryTypeName() {
            return batteryTypeName;
        }

        public void setBatteryTypeName(String batteryTypeName) {
            this.batteryTypeName = batteryTypeName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        /**
         * The boolean getter uses the "is" prefix rather than "get".
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public double getRemainRent() {
            return remainRent;
        }

        public void setRemainRent(double remainRent) {
            this.remainRent = remainRent;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Reads 26 values in the exact order writeToParcel writes them. Any field added, removed
         * or moved must change both methods the same way, or every later read picks up the wrong
         * bytes.
         */
        protected BatteryTempOrderDTO(Parcel in) {
            agentId = in.readInt();
            authDeposit = in.readDouble();
            endDate = in.readString();
            batteryId = in.readInt();
            remainDuration = in.readInt();
            memberName = in.readString();
            batteryTypeId = in.readInt();
            tempStorageMinimumDays = in.readInt();
            createAt = in.readString();
            memberPhone = in.readString();
            originalOrderId = in.readInt();
            storeName = in.readString();
            id = in.readInt();
            memberId = in.readInt();
            batteryNo = in.readString();
            canTemporaryStorageDays = in.readInt();
            tempStorageDailyPrice = in.readDouble();
            orderNo = in.readString();
            batteryTypeName = in.readString();
            agentName = in.readString();
            storeId = in.readInt();
            // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
            deleted = in.readByte() != 0;
            remainRent = in.readDouble();
            deposit = in.readDouble();
            startDate = in.readString();
            status = in.readInt();
        }

        /**
         * Found by name under Android's Parcelable contract. newArray returns an array of nulls
         * for the caller to fill.
         */
        public static final Creator<BatteryTempOrderDTO> CREATOR = new Creator<BatteryTempOrderDTO>() {
            @Override
            public BatteryTempOrderDTO createFromParcel(Parcel in) {
                return new BatteryTempOrderDTO(in);
            }

            @Override
            public BatteryTempOrderDTO[] newArray(int size) {
                return new BatteryTempOrderDTO[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are among the written values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored, and every field is written, so a rebuilt record equals the original
         * field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(agentId);
            dest.writeDouble(authDeposit);
            dest.writeString(endDate);
            dest.writeInt(batteryId);
            dest.writeInt(remainDuration);
            dest.writeString(memberName);
            dest.writeInt(batteryTypeId);
            dest.writeInt(tempStorageMinimumDays);
            dest.writeString(createAt);
            dest.writeString(memberPhone);
            dest.writeInt(originalOrderId);
            dest.writeString(storeName);
            dest.writeInt(id);
            dest.writeInt(memberId);
            dest.writeString(batteryNo);
            dest.writeInt(canTemporaryStorageDays);
            dest.writeDouble(tempStorageDailyPrice);
            dest.writeString(orderNo);
            dest.writeString(batteryTypeName);
            dest.writeString(agentName);
            dest.writeInt(storeId);
            // The boolean is stored as one byte, 1 for true and 0 for false, which the read side
            // turns back with a != 0 test.
            dest.writeByte((byte) (deleted ? 1 : 0));
            dest.writeDouble(remainRent);
            dest.writeDouble(deposit);
            dest.writeString(startDate);
            dest.writeInt(status);
        }
    }
}
