/*
 * Static wrappers over SharedPreferences. Each call opens the file named by sp in private mode,
 * then either reads with a fixed default or writes through an Editor and commits at once,
 * returning commit's success flag. Objects and lists are stored as fastjson strings under a single
 * key, so putObject and getObject, and putArray and getArray, must be used in pairs with the same
 * class.
 */
package tie.battery.qi.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class SharePreUtil {

    public static String getString(String sp, Context ctx, String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        // A missing key returns "", never null, so callers such as GeoAddress can call equals on
        // the result directly.
        return preferences.getString(key, "");
    }

    public static int getInt(String sp, Context ctx, String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        // The -1 default makes a missing int look the same as a stored -1.
        return preferences.getInt(key, -1);
    }

    public static void removeKey(String sp, Context ctx, String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // commit writes on the calling thread and blocks until the write completes.
        editor.commit();
    }

    public static Boolean getBoolean(String sp, Context ctx, String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        // A missing key reads as false. Use the overload below when the absent case needs another
        // default.
        return preferences.getBoolean(key, false);
    }

    public static Boolean getBoolean(String sp, Context ctx, String key,boolean defaultValue) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    public static float getFloat(String sp, Context ctx, String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        // A missing float reads as 0f.
        return preferences.getFloat(key, 0f);
    }

    public static <T> T getObject(String sp, Context ctx, String key, Class<T> cls) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        String value = preferences.getString(key, "");
        // A missing or empty value returns null instead of passing "" to the JSON parser.
        if (TextUtils.isEmpty(value)) return null;
        return JSON.parseObject(value, cls);
    }

    /**
     * The raw List and Class let elements come back as cls instances without a compile-time check,
     * so callers cast the list themselves.
     */
    public static List getArray(String sp, Context ctx, String key, Class cls) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        String value = preferences.getString(key, "");
        if (TextUtils.isEmpty(value)) return null;
        return JSON.parseArray(value, cls);
    }

    public static Boolean putString(String sp, Context ctx, String key, String value) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // Writing null removes the key, so a later getString returns "".
        return editor.commit();
    }

    public static Boolean putFloat(String sp, Context ctx, String key, float value) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static Boolean putInt(String sp, Context ctx, String key, int value) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * value is unboxed when passed to the editor, so a null Boolean throws NullPointerException
     * before anything is written.
     */
    public static Boolean putBoolean(String sp, Context ctx, String key, Boolean value) {
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static Boolean putObject(String sp, Context ctx, String key, Object obj) {
        // The object is serialized before the editor opens. The key then holds plain JSON text,
        // which getString can also read.
        String value = JSON.toJSONString(obj);
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static Boolean putArray(String sp, Context ctx, String key, List obj) {
        // The list is stored as one JSON array string, to be read back by getArray with the
        // element class.
        String value = JSON.toJSONString(obj);
        SharedPreferences preferences = ctx.getSharedPreferences(sp, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }
}
