// Stand-in for com.baidu.location.BDLocation (a Baidu location fix).
// This is a stand-in written for this build, not the SDK: a Parcelable value object. City and
// adcode come from its Address (getAddress() is never null; its fields may be). Tests build one
// with the setters and hand it to LocationClient.setTestLocation(BDLocation).
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a position, a location type, a radius, a direction and an Address of city, adcode and
 * text, while the SDK's BDLocation also carries fields such as altitude, speed and time. This stub
 * parcels just those eight values, and writeToParcel and CREATOR must keep the same order. The
 * copy constructor shares the other fix's Address object.
 */
public class BDLocation implements Parcelable {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private int locType;
    private float radius;
    private float direction;
    private Address address = new Address(null, null, null);

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        if (other != null) {
            latitude = other.latitude;
            longitude = other.longitude;
            locType = other.locType;
            radius = other.radius;
            direction = other.direction;
            address = other.address;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Heading in degrees. */
    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddr(Address address) {
        this.address = address == null ? new Address(null, null, null) : address;
    }

    public String getCity() {
        return address.city;
    }

    public String getAdCode() {
        return address.adcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(locType);
        dest.writeFloat(radius);
        dest.writeFloat(direction);
        dest.writeString(address.city);
        dest.writeString(address.adcode);
        dest.writeString(address.address);
    }

    public static final Parcelable.Creator<BDLocation> CREATOR = new Parcelable.Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            BDLocation l = new BDLocation();
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            l.locType = in.readInt();
            l.radius = in.readFloat();
            l.direction = in.readFloat();
            String city = in.readString();
            String adcode = in.readString();
            String text = in.readString();
            l.address = new Address(city, adcode, text);
            return l;
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", city=" + address.city + ", adCode=" + address.adcode + ", address=" + address.address + "}";
    }
}
