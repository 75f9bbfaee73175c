// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Manifest anchor whose meta-data lists component registrars; it never binds. */
public class ComponentDiscoveryService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
