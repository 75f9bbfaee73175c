// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.components;

import java.util.List;

/** Turns a registrar into the components the runtime registers. */
public interface ComponentRegistrarProcessor {
  List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
