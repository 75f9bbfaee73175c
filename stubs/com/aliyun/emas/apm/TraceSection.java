// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm;

import android.os.Trace;

/** Nested systrace sections. */
public final class TraceSection {
  private TraceSection() {}

  public static void beginSection(String name) {
    Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
  }

  public static void endSection() {
    Trace.endSection();
  }
}
