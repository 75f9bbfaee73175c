/*
 * Stores strings and booleans in the app-private preferences file dtf_prefs through one static
 * SharedPreferences. init must run before any put or get; until then, writes are dropped and reads
 * return the default. Strings are Base64-encoded through CommonUtils on write and decoded on read,
 * while booleans are stored as is.
 */
package app.filecache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 文件缓存储存助手
 */
public class PrefsUtils {
    public static SharedPreferences mSharedPreferences;

    public static void init(Context context) {
        // Only the first context is used; later calls keep the existing instance.
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences("dtf_prefs", Context.MODE_PRIVATE);
        }
    }

    public static void putString(String key, String value) {
        if (mSharedPreferences != null && key != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            // A null value removes the key instead of storing it. apply commits the change
            // asynchronously.
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, CommonUtils.base64EncodeString(value));
            }
            editor.apply();
        }
    }

    public static String getString(String key, String defValue) {
        if (mSharedPreferences != null && key != null) {
            byte[] bytes = CommonUtils.base64Decode(mSharedPreferences.getString(key, defValue));
            // If the stored text fails to decode, the caller's default is returned unchanged.
            if (bytes != null) {
                defValue = new String(bytes);
            }
        }
        return defValue;
    }

    public static void putBoolean(String key, boolean value) {
        if (mSharedPreferences != null && key != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        if (mSharedPreferences != null && key != null) {
            defValue = mSharedPreferences.getBoolean(key, defValue);
        }
        return defValue;
    }
}
