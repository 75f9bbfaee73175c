/*
 * Reports whether a user information load succeeded or failed.
 */
package tie.battery.qi.core.user.common;

public interface OnLoadListener {

    void onLoadSuccess();

    void onLoadFailed();
}
