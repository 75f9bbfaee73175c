/*
 * Holds a single method name that can only be read; nothing here sets it.
 */
package tie.battery.qi.bean;

public class AndroidtoJsBean {
    private String method;

    public String getMethod() {
        return method;
    }
}
