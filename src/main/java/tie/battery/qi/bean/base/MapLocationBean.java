/*
 * Holds a city name and a latitude, both set through setters; this bean keeps no longitude.
 */
package tie.battery.qi.bean.base;

public class MapLocationBean {
    private String city;
    private double lat;

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
