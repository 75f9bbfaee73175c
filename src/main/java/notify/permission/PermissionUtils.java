package notify.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtils {
    /**
     * 检查当前的应用程序是否有指定的权限。
     *
     * @param context    需要检查的上下文。
     * @param permission 需要检查的权限的名字。
     * @return true，指定的权限已经被授予; false 指定的权限没有被授予。
     */
    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        // Compares against PERMISSION_GRANTED, so any other result, such as denied, counts as
        // false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * 检查当前的应用程序是否已经获得通知权限。
     *
     * @param context 需要检查的上下文。
     * @return true，当前的应用程序已经获得了通知权限; false 该应用程序没有获取到通知权限。
     */
    public static boolean isNotificationEnabled(@NonNull Context context) {
        // This reflects the app-wide notification switch and can be false even when no runtime
        // permission is involved.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 使用 activity 创建一个权限请求器。
     *
     * @param activity activity of this request.
     * @return Requester, always {@link PermissionRequester}.
     */
    public static PermissionRequester with(@NonNull FragmentActivity activity) {
        // Each call returns a new requester tied to this activity; none is cached.
        return new PermissionRequester(activity);
    }

    /**
     * 使用 fragment 创建一个权限请求器。
     *
     * @param fragment fragment of this request.
     * @return Requester, always {@link PermissionRequester}.
     */
    public static PermissionRequester with(@NonNull Fragment fragment) {
        // A requester built from a fragment is bound to that fragment rather than to its host
        // activity.
        return new PermissionRequester(fragment);
    }
}
