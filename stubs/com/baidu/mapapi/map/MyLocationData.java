// Stand-in for com.baidu.mapapi.map.MyLocationData (Baidu map SDK: data of the "my location"
// layer).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). A value class with public final fields; BaiduMap keeps the last one set.
package com.baidu.mapapi.map;

/**
 * Lacks the SDK's speed and satellitesNum fields and their builder methods.
 */
public final class MyLocationData {

    public final double latitude;
    public final double longitude;
    /** Accuracy radius in metres. */
    public final float accuracy;
    /** Heading in degrees. */
    public final float direction;

    private MyLocationData(Builder b) {
        this.latitude = b.latitude;
        this.longitude = b.longitude;
        this.accuracy = b.accuracy;
        this.direction = b.direction;
    }

    @Override
    public String toString() {
        return "MyLocationData{latitude=" + latitude + ", longitude=" + longitude
                + ", accuracy=" + accuracy + ", direction=" + direction + "}";
    }

    public static final class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private float direction;

        public Builder() {
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
