/*
 * Wraps a PermissionX mediator built from an activity or a fragment, and collects permission names
 * in the order they are given. The builder methods return the same instance so calls can chain,
 * and request hands the whole list to PermissionX in a single call.
 */
package notify.permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the permissions named with permission/permissions and asks for them through PermissionX
 * when request is called.
 */
public class PermissionRequester {

    public final PermissionMediator mediator;
    /**
     * The list is never cleared, so a second request asks again for every name added so far.
     * Duplicate names are kept as given.
     */
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequester(@NonNull FragmentActivity activity) {
        // The mediator is bound at construction, so the activity or fragment passed in is the one
        // PermissionX works with.
        this.mediator = PermissionX.init(activity);
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        this.mediator = PermissionX.init(fragment);
    }

    public PermissionRequester permission(@NonNull String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequester permissions(@NonNull String... names) {
        // A plural alias that behaves exactly like permission.
        return permission(names);
    }

    /**
     * The callback gets whether all were granted, then the granted and the denied permissions.
     */
    public void request(@NonNull RequestCallback callback) {
        mediator.permissions(permissions).request(callback);
    }
}
