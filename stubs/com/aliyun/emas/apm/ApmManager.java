// Stand-in for the part of the Alibaba Cloud EMAS APM SDK that the tree lacks (crash reporting is
// a remote service and is not rebuilt here); only what the given APM sources call, in plain form.
package com.aliyun.emas.apm;

import com.aliyun.emas.apm.settings.SettingsController;
import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.List;

/** Keeps the user, the settings, the options and session from init, and the added components. */
public class ApmManager implements BackgroundDetector.BackgroundStateChangeListener {

  private static final ApmManager INSTANCE = new ApmManager();

  private volatile String userId;
  private volatile String userNick;
  private volatile SettingsController settingsController;
  private volatile ApmOptions options;
  private volatile ApmSession session;
  private volatile boolean background;
  private final List<BaseComponent> components = new ArrayList<>();

  public static ApmManager getInstance() {
    return INSTANCE;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserNick(String userNick) {
    this.userNick = userNick;
  }

  public void setSettingController(SettingsController settingsController) {
    this.settingsController = settingsController;
  }

  public synchronized void init(ApmOptions options, ApmSession session) {
    this.options = options;
    this.session = session;
    if (options.getUserId() != null) {
      userId = options.getUserId();
    }
    if (options.getUserNick() != null) {
      userNick = options.getUserNick();
    }
    components.clear();
    for (Class<? extends BaseComponent> type : options.getComponents()) {
      try {
        components.add(type.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create component " + type.getName(), e);
      }
    }
  }

  @Override
  public void onBackgroundStateChanged(boolean background) {
    this.background = background;
  }
}
