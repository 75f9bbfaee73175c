/*
 * Uploads the newest finished log file in a directory through a LogCollector and deletes the files
 * older than it. startUpload hands a LogUploadTask to a new thread, which calls runCleanup and
 * then uploadAndCleanup. That method is synchronized per instance, so two passes on one uploader
 * do not overlap.
 */
package app.logging;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import collect.LogCollector;
import util.FileUtils;

public class LogUploader {

    public File logDir = null;
    public LogCollector collector = null;

    /**
     * LogUploader
     * @param logDirectory  The log directory to scan
     * @param logCollector  The uploading interface
     */
    public LogUploader(String logDirectory, LogCollector logCollector) {
        logDir = new File(logDirectory);
        collector = logCollector;
    }

    /**
     * Build error log json.
     *
     * @param errorLog the error log
     * @return the json string, or an empty string on failure
     */
    public static String buildErrorJson(String errorLog) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "id");
            obj.put("error", errorLog);
            return obj.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Example with the sorted files a.log, b.log and today's name: b.log is uploaded, then a.log
     * is deleted, and b.log is deleted too only if logCollect returned true; today's file is kept.
     * Files older than the newest finished one are deleted without being uploaded.
     */
    public final synchronized void uploadAndCleanup() throws JSONException {
        if (logDir == null) {
            return;
        }
        if (!logDir.exists() || !logDir.isDirectory() || 0 == logDir.list().length) {
            return;
        }
        List<String> list = new ArrayList<>();
        for(String path:logDir.list()){
            list.add(path);
        }

        // Names in the yyyyMMdd.log form sort oldest first, so the last entry is the newest.
        Collections.sort(list);
        String lastFileToProcess = list.get(list.size()-1);

        int numDeleteToProcess = list.size();
        if (lastFileToProcess.equals(todayLogFileName())) {
            // Don't process today's log file if there is others
            if (list.size() < 2) {
                return;
            }
            lastFileToProcess = list.get(list.size()-2);
            numDeleteToProcess -= 1;
        }
        String errorLog = FileUtils.readFile(logDir.getAbsolutePath(), lastFileToProcess);
        String json = buildErrorJson(errorLog);
        // A false return keeps the uploaded file by lowering the delete count by one, since that
        // file is the last one counted.
        if (!collector.logCollect(json)) {
            numDeleteToProcess -= 1;
        }

        for (int i=0; i<numDeleteToProcess; i++) {
            File f = new File(logDir, list.get(i));
            f.delete();
        }
    }

    public static void runCleanup(LogUploader uploader) throws JSONException {
        uploader.uploadAndCleanup();
    }


    /**
     * Starts the upload and cleanup on a background thread.
     */
    public void startUpload(Context context) {
        Thread thread = new Thread(new LogUploadTask(this));
        thread.start();
    }

    /**
     * Gives the current day's name, yyyyMMdd followed by .log, which uploadAndCleanup compares
     * against the newest file name.
     */
    @SuppressLint("SimpleDateFormat")
    public static String todayLogFileName() {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(today) + ".log";
    }
}
