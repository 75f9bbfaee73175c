/*
 * Receives a success flag and a message, which GeoAddress fills with a city code or "".
 */
package tie.battery.qi.util;

public interface GeoCallBack {
    void call(boolean isSuccess,String msg);
}
