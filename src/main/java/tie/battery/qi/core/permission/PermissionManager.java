/*
 * Singleton that relays permission work through LiveData. requestPermissions posts a
 * PermissionRequest for whatever observes getRequestPermissions. onRequestPermissionsResult posts
 * back only the request code, for observers of getPermissionResult. Its lifecycle hooks do
 * nothing.
 */
package tie.battery.qi.core.permission;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import tie.battery.qi.core.common.common_interface.ManagerApi;

public class PermissionManager implements ManagerApi {
    private static PermissionManager permissionManager;


    private MutableLiveData<PermissionRequest> requestPermissions;
    private final MutableLiveData<Integer> permissionResult;
    
    private PermissionManager() {
        this.requestPermissions = new MutableLiveData<>();
        this.permissionResult = new MutableLiveData<>();
    }

    public static PermissionManager getInstance() {
        if (permissionManager == null) {
            permissionManager = new PermissionManager();
        }
        return permissionManager;
    }

    public LiveData<PermissionRequest> getRequestPermissions() {
        return requestPermissions;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void requestPermissions(int code, String message, String[] permissions) {
        requestPermissions.postValue(new PermissionRequest(code, message, permissions));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permissions and grant results are dropped, so observers learn only which request
        // finished, not whether it was granted.
        permissionResult.postValue(requestCode);
    }

    public LiveData<Integer> getPermissionResult() {
        return permissionResult;
    }
}
