// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.user;

/** Payload of the event published when the user Id changes. */
public class UserId {
  private final String value;

  public UserId(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
