// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Small helpers used by the APM classes. */
public final class CommonUtils {
  private CommonUtils() {}

  public static boolean isDebuggable(Context context) {
    ApplicationInfo info = context == null ? null : context.getApplicationInfo();
    return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /** Reads the whole stream as UTF-8. */
  public static String streamToString(InputStream is) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = is.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toString("UTF-8");
  }

  public static void closeSafely(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException | RuntimeException ignore) {
      }
    }
  }
}
