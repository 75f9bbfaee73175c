/*
 * Holds the managers in a fixed array and calls onCreate on each in array order, then onDestroy in
 * reverse. A later manager can therefore rely on the earlier ones being up while it starts and
 * while it stops.
 */
package tie.battery.qi.core;

import tie.battery.qi.core.common.common_interface.ManagerApi;
import tie.battery.qi.core.db.DbManager;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.location.LocationManager;
import tie.battery.qi.core.permission.PermissionManager;
import tie.battery.qi.core.user.UserManager;
import tie.battery.qi.core.version.VersionManager;

/**
 * Starts the app's managers once the user has agreed to the terms at login (MyApplication.init),
 * and stops them, last started first, when the app exits (MyApplication.exitApplication).
 */
public class BootManager implements ManagerApi {
    /**
     * Order matters here: RetrofitManager starts first and stops last, and VersionManager starts
     * last and stops first. Each getInstance result is captured once, when BootManager is built.
     */
    private final ManagerApi[] managers = {
            RetrofitManager.getInstance(),
            DbManager.getInstance(),
            PermissionManager.getInstance(),
            LocationManager.getInstance(),
            UserManager.getInstance(),
            VersionManager.getInstance()
    };

    @Override
    public void onCreate() {
        for (ManagerApi manager : managers) {
            manager.onCreate();
        }
    }

    @Override
    public void onDestroy() {
        for (int i = managers.length - 1; i >= 0; i--) {
            managers[i].onDestroy();
        }
    }
}
