/*
 * Keeps settings as one JSON file, "com.emas.apm.settings.json", in the app's files directory.
 * writeCache replaces the whole file; readCache parses it back.
 */
package com.aliyun.emas.apm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.emas.apm.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

import org.json.JSONObject;

public class SettingsCache {

  public final File settingsFile;

  public SettingsCache(Context context) {
    settingsFile = new File(context.getFilesDir(), "com.emas.apm.settings.json");
  }

  public final File getSettingsFile() {
    return settingsFile;
  }

  public JSONObject readCache() {
    FileInputStream is = null;
    JSONObject localSettings = null;

    try {
      final File settingsFile = this.getSettingsFile();

      // A missing file is a normal case and returns null without a warning.
      if (!settingsFile.exists()) {
        Log.v("Apm", "Settings file does not exist.");
        return null;
      }

      is = new FileInputStream(settingsFile);
      // stream to string
      String str = CommonUtils.streamToString(is);
      // An empty file also returns null; any read or parse error is logged and returns null.
      if (!TextUtils.isEmpty(str)) {
        localSettings = new JSONObject(str);
      }
    } catch (Exception e) {
      Log.w("Apm", "Failed to fetch cached settings", e);
    } finally {
      CommonUtils.closeSafely(is);
    }

    return localSettings;
  }

  public void writeCache(JSONObject settings) {
    // Null settings leave the file as it is.
    if (settings == null) {
      return;
    }

    FileWriter fileWriter = null;

    try {
      // FileWriter opens without append, so each write replaces the file contents.
      fileWriter = new FileWriter(this.getSettingsFile());
      fileWriter.write(settings.toString());
      fileWriter.flush();
    } catch (Exception e) {
      Log.w("Apm", "Failed to cache settings", e);
    } finally {
      CommonUtils.closeSafely(fileWriter);
    }
  }
}
