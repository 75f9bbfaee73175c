// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.settings;

/** Source of the APM settings (registered in the component runtime). */
public interface SettingProvider {}
