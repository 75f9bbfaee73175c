/*
 * Write-only holder of a city name with a latitude and longitude: it has setters and no getters.
 */
package tie.battery.qi.bean.base;

public class MapLocationBean {
    private String city;
    private double lat;
    private double lng;

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
