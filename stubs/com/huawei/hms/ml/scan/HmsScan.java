// Stand-in for com.huawei.hms.ml.scan.HmsScan (Huawei HMS Scan Kit, which needs Huawei's native
// code and a camera). This is a stand-in written for this build, not the SDK: one decoded code, as
// a scan screen puts it in its result Intent (extra "scanResult"). Scanning is a device: nothing in
// the stand-ins decodes a camera picture, so an HmsScan exists only where a screen or a test builds
// one with the constructor below (the code's text as if it had been read).
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {

    private final String originalValue;
    private final int scanType;

    /** Stand-in constructor (not SDK API): a QR code whose text is originalValue. */
    public HmsScan(String originalValue) {
        this(originalValue, 0);
    }

    /** Stand-in constructor (not SDK API): a code of the given type whose text is originalValue. */
    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    /** The code's text as read. */
    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeInt(scanType);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            String value = in.readString();
            return new HmsScan(value, in.readInt());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
