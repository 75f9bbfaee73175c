// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/** Tells whether this is the app's main process (process name equal to the package name). */
public final class ProcessUtils {
  private ProcessUtils() {}

  public static boolean isMainProcess(Context context) {
    String name = processName(context);
    // An unknown process name counts as the main process.
    return TextUtils.isEmpty(name) || name.equals(context.getPackageName());
  }

  private static String processName(Context context) {
    if (Build.VERSION.SDK_INT >= 28) {
      String name = Application.getProcessName();
      if (!TextUtils.isEmpty(name)) {
        return name;
      }
    }
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes =
        am == null ? null : am.getRunningAppProcesses();
    if (processes != null) {
      int pid = Process.myPid();
      for (ActivityManager.RunningAppProcessInfo info : processes) {
        if (info.pid == pid) {
          return info.processName;
        }
      }
    }
    return null;
  }
}
