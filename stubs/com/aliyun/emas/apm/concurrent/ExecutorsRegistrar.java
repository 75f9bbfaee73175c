// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.concurrent;

import android.os.Process;

import com.aliyun.emas.apm.NamedThreadFactory;
import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Registers a background {@link ExecutorService}, created on first use. */
public class ExecutorsRegistrar implements ComponentRegistrar {
  @Override
  public List<Component<?>> getComponents() {
    return Collections.<Component<?>>singletonList(
        Component.lazy(
            "apm-background-executor",
            ExecutorService.class,
            container ->
                Executors.newCachedThreadPool(
                    new NamedThreadFactory(
                        "Apm Background", Process.THREAD_PRIORITY_BACKGROUND, null))));
  }
}
