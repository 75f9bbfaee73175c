/*
 * Holds a cabinet status answer; ExchangeBatteryStatusBean inherits all of it.
 */
package tie.battery.qi.bean;

public class CabinetStatusBean {
    /**
     * errStatus is read-only, while status and finish have setters so callers can change them
     * locally. Unset, they are 0 and false.
     */
    private String errStatus;
    private int status;
    private boolean finish;

    public String getErrStatus() {
        return errStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
