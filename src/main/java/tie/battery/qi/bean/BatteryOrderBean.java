package tie.battery.qi.bean;

public class BatteryOrderBean {
    private String authData;

    public String getAuthData() {
        return authData;
    }
}
