// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.components;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.aliyun.emas.apm.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds registrars named in the discovery service's meta-data as
 * {@code <meta-data android:name="com.aliyun.emas.apm.components:CLASS"
 * android:value="com.aliyun.emas.apm.components.ComponentRegistrar"/>}.
 */
public final class ComponentDiscovery {
  private static final String PREFIX = "com.aliyun.emas.apm.components:";

  private final Context context;
  private final Class<? extends Service> service;

  private ComponentDiscovery(Context context, Class<? extends Service> service) {
    this.context = context;
    this.service = service;
  }

  public static ComponentDiscovery forContext(Context context, Class<? extends Service> service) {
    return new ComponentDiscovery(context, service);
  }

  public List<Provider<ComponentRegistrar>> discoverLazy() {
    List<Provider<ComponentRegistrar>> result = new ArrayList<>();
    Bundle metaData = null;
    try {
      PackageManager pm = context.getPackageManager();
      ComponentName name = new ComponentName(context, service);
      ServiceInfo info =
          pm == null ? null : pm.getServiceInfo(name, PackageManager.GET_META_DATA);
      metaData = info == null ? null : info.metaData;
    } catch (PackageManager.NameNotFoundException | RuntimeException e) {
      // no discovery service declared
    }
    if (metaData == null) {
      return result;
    }
    for (String key : metaData.keySet()) {
      if (key.startsWith(PREFIX)
          && ComponentRegistrar.class.getName().equals(metaData.getString(key))) {
        final String className = key.substring(PREFIX.length());
        result.add(() -> instantiate(className));
      }
    }
    return result;
  }

  private static ComponentRegistrar instantiate(String className) {
    try {
      Class<?> type = Class.forName(className);
      if (!ComponentRegistrar.class.isAssignableFrom(type)) {
        throw new IllegalStateException(className + " is not a ComponentRegistrar");
      }
      return (ComponentRegistrar) type.getDeclaredConstructor().newInstance();
    } catch (ClassNotFoundException e) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot instantiate " + className, e);
    }
  }
}
