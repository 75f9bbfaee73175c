package tie.battery.qi.bean;

public class CabinetStatusBean {
    private String errStatus;

    public String getErrStatus() {
        return errStatus;
    }
}
