/*
 * Null-tolerant text helpers: isEmpty and equals accept null, and filter swaps null, empty text or
 * the literal "null" for a default.
 */
package tie.battery.qi.util;

/**
 * Text checks of the old screens; filter turns a missing text into one that can be shown.
 */
public class TextUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Two nulls count as equal; null and any text do not.
        return android.text.TextUtils.equals(a, b);
    }

    /**
     * The text, or "" when it is null or "null".
     */
    public static String filter(String text) {
        return filter(text, "");
    }

    /**
     * The text, or the default when it is empty, null or "null".
     */
    public static String filter(String text, String defaultText) {
        // The match on "null" is exact and case-sensitive, so "NULL" or " null" is returned
        // unchanged.
        if (isEmpty(text) || "null".equals(text)) {
            return defaultText;
        }
        return text;
    }
}
