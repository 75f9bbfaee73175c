// Not an SDK class: shared internals of the Baidu location and search stand-ins of this build
// (great-circle distance and a small table of Chinese city centres that the reverse geocoder and
// the location test hook use to name the city and its adcode for a point).
package com.baidu.mapapi.search.core;

import java.util.Locale;

public final class StandInGeo {

    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS_M = 6371008.8;

    /** A point farther than this from every city centre of the table has no city. */
    private static final double MAX_CITY_DISTANCE_M = 1_000_000;

    /** A named city: name, city-level adcode, centre. */
    public static final class Place {
        public final String city;
        public final int adcode;
        public final double latitude;
        public final double longitude;

        Place(String city, int adcode, double latitude, double longitude) {
            this.city = city;
            this.adcode = adcode;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static final Place[] PLACES = {
        new Place("北京市", 110100, 39.9150, 116.4040),
        new Place("天津市", 120100, 39.1250, 117.1900),
        new Place("石家庄市", 130100, 38.0420, 114.5150),
        new Place("太原市", 140100, 37.8710, 112.5490),
        new Place("呼和浩特市", 150100, 40.8420, 111.7490),
        new Place("沈阳市", 210100, 41.8060, 123.4320),
        new Place("长春市", 220100, 43.8170, 125.3240),
        new Place("哈尔滨市", 230100, 45.8030, 126.5350),
        new Place("上海市", 310100, 31.2300, 121.4740),
        new Place("南京市", 320100, 32.0600, 118.7970),
        new Place("苏州市", 320500, 31.2990, 120.5850),
        new Place("杭州市", 330100, 30.2740, 120.1550),
        new Place("合肥市", 340100, 31.8210, 117.2270),
        new Place("福州市", 350100, 26.0740, 119.2960),
        new Place("厦门市", 350200, 24.4800, 118.0890),
        new Place("南昌市", 360100, 28.6830, 115.8580),
        new Place("济南市", 370100, 36.6510, 117.1210),
        new Place("青岛市", 370200, 36.0670, 120.3830),
        new Place("郑州市", 410100, 34.7470, 113.6250),
        new Place("武汉市", 420100, 30.5930, 114.3050),
        new Place("长沙市", 430100, 28.2280, 112.9390),
        new Place("广州市", 440100, 23.1290, 113.2640),
        new Place("深圳市", 440300, 22.5430, 114.0580),
        new Place("南宁市", 450100, 22.8170, 108.3660),
        new Place("海口市", 460100, 20.0440, 110.1990),
        new Place("重庆市", 500100, 29.5630, 106.5510),
        new Place("成都市", 510100, 30.5720, 104.0660),
        new Place("贵阳市", 520100, 26.6470, 106.6300),
        new Place("昆明市", 530100, 24.8800, 102.8330),
        new Place("拉萨市", 540100, 29.6520, 91.1720),
        new Place("西安市", 610100, 34.3410, 108.9400),
        new Place("兰州市", 620100, 36.0610, 103.8340),
        new Place("西宁市", 630100, 36.6170, 101.7780),
        new Place("银川市", 640100, 38.4870, 106.2310),
        new Place("乌鲁木齐市", 650100, 43.8250, 87.6170),
    };

    private StandInGeo() {
    }

    /** Great-circle (haversine) distance in metres between two points given in degrees. */
    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The city of the table whose centre is nearest the point, or null if none is near enough. */
    public static Place nearestPlace(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double d = distanceMeters(latitude, longitude, p.latitude, p.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return bestDistance <= MAX_CITY_DISTANCE_M ? best : null;
    }

    /** An address text made from the city name and the coordinates. */
    public static String addressOf(String city, double latitude, double longitude) {
        String coords = String.format(Locale.ROOT, "%.6f,%.6f", latitude, longitude);
        return city == null || city.isEmpty() ? coords : city + " " + coords;
    }
}
