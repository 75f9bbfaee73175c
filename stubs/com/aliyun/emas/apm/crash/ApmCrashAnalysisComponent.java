// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.crash;

import com.aliyun.emas.apm.BaseComponent;

/** The crash analysis component that ApmOptions.Builder.addComponent accepts; sends nothing. */
public class ApmCrashAnalysisComponent extends BaseComponent {
  public ApmCrashAnalysisComponent() {}
}
