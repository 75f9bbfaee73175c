// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.components;

/** Looks components up by type. */
public interface ComponentContainer {
  <T> T get(Class<T> type);
}
