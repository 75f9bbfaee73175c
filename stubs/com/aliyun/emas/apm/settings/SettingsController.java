// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm.settings;

import android.content.Context;

import com.aliyun.emas.apm.ApmOptions;

/** Keeps the app key, secret and options; remote settings are not fetched. */
public class SettingsController implements SettingProvider {
  private final Context context;
  private final String appKey;
  private final String appSecret;
  private final ApmOptions options;

  public SettingsController(Context context, String appKey, String appSecret, ApmOptions options) {
    this.context = context;
    this.appKey = appKey;
    this.appSecret = appSecret;
    this.options = options;
  }
}
