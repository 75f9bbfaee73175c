/*
 * Builds Glide cache keys tied to the installed app version, so cached resources are keyed by
 * versionCode. getSignature keeps one key per package name in a concurrent map. It creates keys
 * through createSignature, which reads PackageInfo and wraps the version string in ObjectKey.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersionSignature {

    private static final String TAG = "AppVersionSignature";
    public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();


    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and gives null, which getVersion handles.
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    @NonNull
    public static String getVersion(@Nullable PackageInfo info) {
        String versionCode = "";
        if (info != null) {
            versionCode = String.valueOf(info.versionCode);
        } else {
            // Without package info, a random UUID is used. getSignature caches it, so it stays
            // fixed for this process but differs in the next one, and entries stored under it are
            // not matched after a restart.
            versionCode = UUID.randomUUID().toString();

        }
        return versionCode;
    }


    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            Key toReturn =
                    signatureCache.putIfAbsent(packageName, result);
            result = toReturn != null ? toReturn : result;
        }
        return result;
    }

    @NonNull
    public static Key createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        String versionCode = getVersion(packageInfo);
        return new ObjectKey(versionCode);
    }

}
