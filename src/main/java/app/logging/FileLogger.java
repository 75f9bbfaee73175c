/*
 * Appends comma-joined log lines to one file under a configured directory and starts the file over
 * when it would pass 51200 characters. configure sets three shared static fields that every write
 * reads, so nothing is written until a file name and a header are set. writeLog and logThrowable
 * each wrap one string in a list and hand it to writeLines. All four are synchronized on the
 * class, so their writes do not interleave.
 */
package app.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class FileLogger {

    public static String logDir = "";
    public static String logFileName = "";
    public static String header = "";

    public static synchronized void writeLog(String logLine) {
        List<String> lines = new ArrayList<>();
        lines.add(logLine);
        writeLines(lines);
    }

    public static synchronized void configure(String directory, String name, String head) {
        logDir = directory;
        logFileName = name;
        header = head;
    }

    public static synchronized void logThrowable(Throwable t) {
        List<String> lines = new ArrayList<>();
        lines.add(stackTraceToString(t));
        writeLines(lines);
    }

    /**
     * Builds the header, then ", " before each line, then a newline: header "H" with lines ["a"]
     * gives "H, a\n".
     */
    public static synchronized void writeLines(List<String> lines) {
        if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(header)) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(header);
        for (String line:lines) {
            buffer.append(", " + line);
        }
        buffer.append("\n");

        // Any exception from creating the directory or writing is caught below and dropped, so the
        // call returns normally even when nothing was written.
        try {
            File dir = new File(logDir);
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(logDir, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter writer;
            // Start the file over once it would grow past 50 KB
            if (file.length() + buffer.length() > 51200L) {
                // Example: a file of length 51000 plus a 300-character entry gives 51300 > 51200,
                // so the file is truncated and holds only the new entry.
                writer = new FileWriter(file);
            } else {
                writer = new FileWriter(file, true);
            }
            writer.write(buffer.toString());
            writer.flush();
            writer.close();

        } catch (Exception e) {
        }
    }

    /**
     * Returns the whole printed trace, causes included, or an empty string for null.
     */
    public static String stackTraceToString(Throwable tr) {
        if (tr != null) {
            StringWriter sw = new StringWriter();
            tr.printStackTrace(new PrintWriter(sw));
            return sw.toString();
        } else {
            return "";
        }
    }

}
