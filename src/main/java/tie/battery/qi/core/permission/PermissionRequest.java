/*
 * An immutable holder: the constructor fixes the request code, description and permissions, and no
 * setter exists.
 */
package tie.battery.qi.core.permission;

/**
 * One request for permissions, as PermissionManager posts it to the screen in front: the request
 * code, the text that says why, and the permissions.
 */
public class PermissionRequest {
    private final int requestCode;
    private final String description;
    private final String[] permissions;

    public PermissionRequest(int requestCode, String description, String[] permissions) {
        this.requestCode = requestCode;
        this.description = description;
        // The array is stored and returned as passed, with no copy. A change made to it by the
        // caller, or by anyone reading getPermissions, shows in this request too.
        this.permissions = permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getDescription() {
        return description;
    }

    public String[] getPermissions() {
        return permissions;
    }
}
