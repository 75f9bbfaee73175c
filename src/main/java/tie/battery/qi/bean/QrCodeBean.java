/*
 * Holds one code String read from an answer; getCode returns null when none was filled.
 */
package tie.battery.qi.bean;

public class QrCodeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
