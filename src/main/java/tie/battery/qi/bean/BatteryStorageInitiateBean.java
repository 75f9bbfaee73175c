/*
 * Carries the figures for starting battery storage: allowed and minimum days, the daily price, the
 * start and end date strings, the amounts and a deposit. The class implements Android's
 * Parcelable, so it can be passed between components. The Parcel constructor reads back exactly
 * the fields that writeToParcel writes, in the same order. Deposit is not among them, so a copy
 * rebuilt from a Parcel has a null deposit.
 */
package tie.battery.qi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:电池寄存信息
 */
public class BatteryStorageInitiateBean implements Parcelable {


    /**
     * canTemporaryStorageDays : 180
     * tempStorageDailyPrice : 1
     * minimumDays : 3
     * endDate : 2022-04-23
     * subRent : 0
     * authOrderAmount : 30
     * days : 1
     * deposit : null
     * startDate : 2022-04-22
     */

    private int canTemporaryStorageDays;
    private double tempStorageDailyPrice;
    private int minimumDays;
    private String endDate;
    private double subRent;
    private double authOrderAmount;
    private int days;
    /**
     * Typed as Object because the sample shows null. It is neither written to nor read from the
     * Parcel.
     */
    private Object deposit;
    private String startDate;

    /**
     * Leaves the numbers at 0 and the date strings and deposit at null until the setters fill
     * them.
     */
    public BatteryStorageInitiateBean() {

    }

    /**
     * Reads int, double, int, String, double, double, int, String, matching writeToParcel step for
     * step. Any change to one side must be made to the other, or every value after the change is
     * misread.
     */
    protected BatteryStorageInitiateBean(Parcel in) {
        canTemporaryStorageDays = in.readInt();
        tempStorageDailyPrice = in.readDouble();
        minimumDays = in.readInt();
        endDate = in.readString();
        subRent = in.readDouble();
        authOrderAmount = in.readDouble();
        days = in.readInt();
        startDate = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this static field by name to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<BatteryStorageInitiateBean> CREATOR = new Creator<BatteryStorageInitiateBean>() {
        @Override
        public BatteryStorageInitiateBean createFromParcel(Parcel in) {
            return new BatteryStorageInitiateBean(in);
        }

        @Override
        public BatteryStorageInitiateBean[] newArray(int size) {
            return new BatteryStorageInitiateBean[size];
        }
    };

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

    public int getMinimumDays() {
        return minimumDays;
    }

    public void setMinimumDays(int minimumDays) {
        this.minimumDays = minimumDays;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public double getSubRent() {
        return subRent;
    }

    public void setSubRent(double subRent) {
        this.subRent = subRent;
    }

    public double getAuthOrderAmount() {
        return authOrderAmount;
    }

    public void setAuthOrderAmount(double authOrderAmount) {
        this.authOrderAmount = authOrderAmount;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public Object getDeposit() {
        return deposit;
    }

    public void setDeposit(Object deposit) {
        this.deposit = deposit;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Lists every field, deposit included, so it shows more than survives a trip through a Parcel.
     */
    @Override
    public String toString() {
        return "BatteryStorageInitiateBean{" +
                "canTemporaryStorageDays=" + canTemporaryStorageDays +
                ", tempStorageDailyPrice=" + tempStorageDailyPrice +
                ", minimumDays=" + minimumDays +
                ", endDate='" + endDate + '\'' +
                ", subRent=" + subRent +
                ", authOrderAmount=" + authOrderAmount +
                ", days=" + days +
                ", deposit=" + deposit +
                ", startDate='" + startDate + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Deposit is skipped, which is why the reading constructor has no matching
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(canTemporaryStorageDays);
        dest.writeDouble(tempStorageDailyPrice);
        dest.writeInt(minimumDays);
        dest.writeString(endDate);
        dest.writeDouble(subRent);
        dest.writeDouble(authOrderAmount);
        dest.writeInt(days);
        dest.writeString(startDate);
    }
}
