/*
 * Holds seven string fields of one log entry and renders them as a single comma-separated line
 * prefixed by the current time.
 */
package app.logging;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

public class LogRecord {

    public String extra1;
    public String extra2;
    public String extra3;
    public String source;
    public String tag;
    public String category;
    public String detail;

    /**
     * Stores the arguments as given without checks, so any field may be null.
     */
    public LogRecord(String source, String tag, String category, String detail,
                     String extra1, String extra2, String extra3) {
        this.source = source;
        this.tag = tag;
        this.category = category;
        this.detail = detail;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    /**
     * Timestamp followed by the comma-separated fields; the extra fields are cut to 20 characters.
     */
    @Override
    public String toString() {
        // The 17-digit stamp is taken each time toString runs, not when the record is built, so
        // two calls can give different prefixes.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer text = new StringBuffer(format.format(Calendar.getInstance().getTime()))
                .append("," + source).append("," + tag).append("," + category)
            .append("," +detail);
        // A null extra is appended as "null" by string concatenation. One of 20 or more characters
        // keeps its first 20, so a 25-character value loses its last 5.
        text.append("," + ((TextUtils.isEmpty(extra1) || extra1.length() < 20) ? extra1 : extra1.substring(0, 20)));
        text.append("," + ((TextUtils.isEmpty(extra2) || extra2.length() < 20) ? extra2 : extra2.substring(0, 20)));
        text.append("," + ((TextUtils.isEmpty(extra3) || extra3.length() < 20) ? extra3 : extra3.substring(0, 20)));
        return text.toString();
    }
}
