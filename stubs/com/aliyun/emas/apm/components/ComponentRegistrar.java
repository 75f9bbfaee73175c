// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.components;

import java.util.List;

/** Contributes components to the runtime. */
public interface ComponentRegistrar {
  List<Component<?>> getComponents();
}
