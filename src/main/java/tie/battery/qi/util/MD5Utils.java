/*
 * Forwards password hashing to the shared library's MD5 helper, so old and new screens get the
 * same hash for the same text.
 */
package tie.battery.qi.util;

/**
 * The old screens' name for the MD5 of a password: the program's
 * {@link tie.battery.library_common.utils.MD5Utils} computes it (lower-case hex).
 */
public class MD5Utils {

    public static String getMD5String(String text) {
        return tie.battery.library_common.utils.MD5Utils.INSTANCE.encryptMD5(text);
    }
}
