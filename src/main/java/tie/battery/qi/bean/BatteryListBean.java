/*
 * Models one page of battery records: BatteryListBean wraps a PageResultBean, which holds the page
 * number, size, total and a list of DataListBean items. Only DataListBean implements Parcelable,
 * so single items can be written to a Parcel and rebuilt, but the page and the wrapper cannot. An
 * item travels through writeToParcel, which writes every field in a fixed sequence, and is rebuilt
 * by CREATOR through the Parcel constructor, which reads the same sequence back. The rest is plain
 * fields with getters and setters that store and return values unchanged.
 */
package tie.battery.qi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BatteryListBean {

    /**
     * Returns null until setPageResult is called.
     */
    public PageResultBean getPageResult() {
        return pageResult;
    }

    /**
     * Replaces the whole page; nothing is merged with an earlier page.
     */
    public void setPageResult(PageResultBean pageResult) {
        this.pageResult = pageResult;
    }

    private PageResultBean pageResult;

    /**
     * Holds paging numbers and the items; none of the setters checks page, size or total against
     * each other or against the list length.
     */
    public static class PageResultBean {

        private int page;
        private int size;
        /**
         * total is stored as given, not computed from dataList, so it can differ from
         * dataList.size().
         */
        private int total;
        /**
         * Null until setDataList is called, so an unset list and an empty page are different
         * states.
         */
        private List<DataListBean> dataList;

        /**
         * page and size are returned as stored; this class does not define whether pages count
         * from 0 or 1.
         */
        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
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

        /**
         * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
         * bean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference, so later changes made through that reference are seen
         * here too.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One battery record with owner and order fields, made Parcelable so it can be written
         * into a Parcel, as Bundles and Intents do with Parcelable values, and restored from it.
         */
        public static class DataListBean implements Parcelable {

            private int agentId;
            private String batteryName;
            /**
             * Declaration order differs from the Parcel layout: batteryTemperature and chargeTimes
             * sit near the top here but elsewhere in the Parcel, so the layout is defined only by
             * writeToParcel and the Parcel constructor.
             */
            private double batteryTemperature;
            private int chargeTimes;
            private double ambientTemperature;
            private String batteryEndDate;
            private String batteryStartDate;
            private double batteryStartMileage;
            private double batteryTemperature2;
            private boolean clientLock;
            private String gdLat;
            private String gdLon;
            private String generalParamsAt;
            private String gpsAt;
            private int id;
            private String lastLat;
            private String lastLon;
            /**
             * Times such as lastMcuTime and gpsAt are Strings both in memory and in the Parcel.
             */
            private String lastMcuTime;
            private int lockStatus;
            private double mcuAmbientTemp;
            private double mcuBatteryTemp;
            private double mcuBatteryTemp2;
            private String mcuCapacityPercent;
            private double mcuCurrent;
            private boolean mcuLock;
            private double mcuVoltage;
            /**
             * memberNickname, memberPhoneNum and memberRealName are carried through the Parcel
             * along with the battery fields.
             */
            private String memberNickname;
            private String memberPhoneNum;
            private String memberRealName;
            private double mileage;
            private String name;
            private String number;
            private boolean onLine;
            private int originalOrderId;
            private int planId;
            private int ratedMileage;
            private int remainCapacity;
            private String remainMaxCapacity;
            private int startChargeTimes;
            private int status;
            /**
             * changeFeeStatus and changeRemainTimesMember are the last two values in the Parcel
             * layout.
             */
            private int changeFeeStatus;
            private int changeRemainTimesMember;

            /**
             * Protected, so outside the package only CREATOR and subclasses can call it. Parcel
             * values carry no names, so each read takes the next value in the buffer; reading a
             * double where an int was written misaligns every later field.
             */
            protected DataListBean(Parcel in) {
                agentId = in.readInt();
                // ambientTemperature is read second although declared fifth; positions follow
                // writeToParcel, not the declarations.
                ambientTemperature = in.readDouble();
                batteryName = in.readString();
                batteryEndDate = in.readString();
                batteryStartDate = in.readString();
                batteryStartMileage = in.readDouble();
                batteryTemperature = in.readDouble();
                batteryTemperature2 = in.readDouble();
                // Booleans travel as one byte; any nonzero byte reads as true, and writeToParcel
                // writes only 1 or 0, so true becomes 1 and reads back as true.
                clientLock = in.readByte() != 0;
                // readString returns null when a null String was written, so null coordinate
                // strings survive the round trip.
                gdLat = in.readString();
                gdLon = in.readString();
                generalParamsAt = in.readString();
                gpsAt = in.readString();
                id = in.readInt();
                lastLat = in.readString();
                lastLon = in.readString();
                lastMcuTime = in.readString();
                lockStatus = in.readInt();
                mcuAmbientTemp = in.readDouble();
                mcuBatteryTemp = in.readDouble();
                mcuBatteryTemp2 = in.readDouble();
                mcuCapacityPercent = in.readString();
                mcuCurrent = in.readDouble();
                mcuLock = in.readByte() != 0;
                mcuVoltage = in.readDouble();
                memberNickname = in.readString();
                memberPhoneNum = in.readString();
                memberRealName = in.readString();
                mileage = in.readDouble();
                name = in.readString();
                number = in.readString();
                onLine = in.readByte() != 0;
                originalOrderId = in.readInt();
                planId = in.readInt();
                ratedMileage = in.readInt();
                remainCapacity = in.readInt();
                remainMaxCapacity = in.readString();
                startChargeTimes = in.readInt();
                status = in.readInt();
                // chargeTimes is read after status, not in declaration order, because
                // writeToParcel writes it there; moving only one of the two would shift every
                // value that follows it.
                chargeTimes = in.readInt();
                changeFeeStatus = in.readInt();
                changeRemainTimesMember = in.readInt();
            }

            /**
             * Leaves every field at its Java default: 0, 0.0, false or null.
             */
            public DataListBean() {
            }

            /**
             * Android looks up this public static field named CREATOR when unparceling a
             * DataListBean, so its name and type must stay as they are.
             */
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes the item's values in
                    // order.
                    return new DataListBean(in);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    // Allocates an array of the requested size with every slot null; nothing is
                    // read from a Parcel here.
                    return new DataListBean[size];
                }
            };

            public int getChangeRemainTimesMember() {
                return changeRemainTimesMember;
            }

            /**
             * Stores into changeRemainTimesMember, the field that getChangeRemainTimesMember
             * returns.
             */
            public void setChangeRemainTimes(int changeRemainTimesMember) {
                this.changeRemainTimesMember = changeRemainTimesMember;
            }

            public int getChangeFeeStatus() {
                return changeFeeStatus;
            }

            public void setChangeFeeStatus(int changeFeeStatus) {
                this.changeFeeStatus = changeFeeStatus;
            }

            public String getBatteryName() {
                return batteryName;
            }

            public void setBatteryName(String batteryName) {
                this.batteryName = batteryName;
            }

            public double getBatteryTemperature() {
                return batteryTemperature;
            }

            public void setBatteryTemperature(double batteryTemperature) {
                this.batteryTemperature = batteryTemperature;
            }

            public String getRemainMaxCapacity() {
                return remainMaxCapacity;
            }

            public void setRemainMaxCapacity(String remainMaxCapacity) {
                this.remainMaxCapacity = remainMaxCapacity;
            }

            public int getChargeTimes() {
                return chargeTimes;
            }

            public void setChargeTimes(int chargeTimes) {
                this.chargeTimes = chargeTimes;
            }

            public double getAmbientTemperature() {
                return ambientTemperature;
            }

            public void setAmbientTemperature(double ambientTemperature) {
                this.ambientTemperature = ambientTemperature;
            }

            public String getBatteryEndDate() {
                return batteryEndDate;
            }

            public void setBatteryEndDate(String batteryEndDate) {
                this.batteryEndDate = batteryEndDate;
            }

            public String getBatteryStartDate() {
                return batteryStartDate;
            }

            public void setBatteryStartDate(String batteryStartDate) {
                this.batteryStartDate = batteryStartDate;
            }

            public double getBatteryStartMileage() {
                return batteryStartMileage;
            }

            public void setBatteryStartMileage(double batteryStartMileage) {
                this.batteryStartMileage = batteryStartMileage;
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

            /**
             * Coordinates stay Strings here as in the Parcel; nothing parses them.
             */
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

            public String getMemberNickname() {
                return memberNickname;
            }

            public void setMemberNickname(String memberNickname) {
                this.memberNickname = memberNickname;
            }

            /**
             * The phone number is a plain String, stored and parcelled without any format check.
             */
            public String getMemberPhoneNum() {
                return memberPhoneNum;
            }

            public void setMemberPhoneNum(String memberPhoneNum) {
                this.memberPhoneNum = memberPhoneNum;
            }

            public String getMemberRealName() {
                return memberRealName;
            }

            public void setMemberRealName(String memberRealName) {
                this.memberRealName = memberRealName;
            }

            public double getMileage() {
                return mileage;
            }

            public void setMileage(double mileage) {
                this.mileage = mileage;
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

            /**
             * 0, the int default, is also what an item holds when no order id was set.
             */
            public int getOriginalOrderId() {
                return originalOrderId;
            }

            public void setOriginalOrderId(int originalOrderId) {
                this.originalOrderId = originalOrderId;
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

            public void setRemainCapacity(int remainCapacity) {
                this.remainCapacity = remainCapacity;
            }

            /**
             * startChargeTimes and chargeTimes are independent ints; nothing here derives one from
             * the other.
             */
            public int getStartChargeTimes() {
                return startChargeTimes;
            }

            public void setStartChargeTimes(int startChargeTimes) {
                this.startChargeTimes = startChargeTimes;
            }

            public int getStatus() {
                return status;
            }

            /**
             * No check on the value; any int is stored and parcelled.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * agentId has its accessors last here but is the first value in the Parcel.
             */
            public int getAgentId() {
                return agentId;
            }

            public void setAgentId(int agentId) {
                this.agentId = agentId;
            }

            /**
             * Returns 0 because no file descriptors are written into the Parcel, so the
             * CONTENTS_FILE_DESCRIPTOR bit is not set.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            // Field order and types must match DataListBean(Parcel)
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // agentId comes first in the layout, so it is also the first value the constructor
                // reads.
                dest.writeInt(agentId);
                dest.writeDouble(ambientTemperature);
                dest.writeString(batteryName);
                dest.writeString(batteryEndDate);
                dest.writeString(batteryStartDate);
                dest.writeDouble(batteryStartMileage);
                dest.writeDouble(batteryTemperature);
                dest.writeDouble(batteryTemperature2);
                dest.writeByte((byte) (clientLock ? 1 : 0));
                dest.writeString(gdLat);
                dest.writeString(gdLon);
                dest.writeString(generalParamsAt);
                dest.writeString(gpsAt);
                // id is written after gpsAt and before lastLat; the constructor reads it at the
                // same spot with readInt.
                dest.writeInt(id);
                dest.writeString(lastLat);
                dest.writeString(lastLon);
                dest.writeString(lastMcuTime);
                dest.writeInt(lockStatus);
                dest.writeDouble(mcuAmbientTemp);
                dest.writeDouble(mcuBatteryTemp);
                dest.writeDouble(mcuBatteryTemp2);
                dest.writeString(mcuCapacityPercent);
                dest.writeDouble(mcuCurrent);
                dest.writeByte((byte) (mcuLock ? 1 : 0));
                dest.writeDouble(mcuVoltage);
                // The three member strings are written together in nickname, phone, real name
                // sequence, matching the reads in the constructor.
                dest.writeString(memberNickname);
                dest.writeString(memberPhoneNum);
                dest.writeString(memberRealName);
                // Doubles are written at full precision, so mileage reads back with exactly the
                // same value.
                dest.writeDouble(mileage);
                dest.writeString(name);
                dest.writeString(number);
                dest.writeByte((byte) (onLine ? 1 : 0));
                dest.writeInt(originalOrderId);
                dest.writeInt(planId);
                dest.writeInt(ratedMileage);
                // remainCapacity is an int while remainMaxCapacity, written next, is a String, so
                // their reads must differ: readInt then readString.
                dest.writeInt(remainCapacity);
                dest.writeString(remainMaxCapacity);
                dest.writeInt(startChargeTimes);
                dest.writeInt(status);
                // Written out of declaration order; the constructor reads it at this same point.
                dest.writeInt(chargeTimes);
                dest.writeInt(changeFeeStatus);
                // Final value of the layout; the constructor reads changeRemainTimesMember last as
                // well.
                dest.writeInt(changeRemainTimesMember);
            }
        }
    }
}
