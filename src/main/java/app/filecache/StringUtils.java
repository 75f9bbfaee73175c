/*
 * Null-tolerant string helpers: a blank test and a join that skips null elements.
 */
package app.filecache;

import java.util.Collection;

public class StringUtils {

    public static final int INT_20 = 20;

    public static boolean isBlank(String str) {
        return str == null || "".equals(str.trim());
    }

    /**
     * Appends each non-null item followed by the delimiter, then deletes from the last delimiter
     * onward, e.g. a, null, b with a comma gives a,b; a collection holding only nulls gives an
     * empty string.
     */
    public static <T> String joinNonNull(Collection<T> collection, String delimiter) {
        //判空
        if (null == collection || collection.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (T item: collection) {
            if (item == null) {
                continue;
            }
            sb.append(item.toString()).append(delimiter);
        }
        int index = sb.lastIndexOf(delimiter);
        if (-1 != index) {
            sb.delete(index, sb.length());
        }
        return sb.toString();
    }

}
