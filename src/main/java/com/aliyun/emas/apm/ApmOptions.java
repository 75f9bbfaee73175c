/*
 * Holds the APM start-up settings: application, app key and secret, RSA key, extra component
 * classes, user id, nick, channel and debug flag. Callers fill a Builder, whose build() checks the
 * length of the user id, nick and channel before making the options. isOnline() reads a manifest
 * meta-data flag once and keeps the result for later calls.
 */
package com.aliyun.emas.apm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.emas.apm.util.CommonUtils;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ApmOptions {

  public final Application application;
  public final String appKey;
  public final String appSecret;
  public final String rsaPublicKey;
  public final List<Class<? extends BaseComponent>> components;
  public final String userId;
  public final String userNick;
  public final String channel;
  public final boolean debugEnabled;
  /**
   * Null until the first isOnline() call, then holds the answer for every later call.
   */
  public Boolean cachedOnline = null;

  public boolean isOnline() {
    if (cachedOnline != null) {
      return cachedOnline;
    }
    // Stays true when the package manager is missing, the package lookup fails, or the meta-data
    // has no "emas_apm_pre_enable" key.
    cachedOnline = true;
    // emas_apm_pre_enable = !getOnline
    PackageManager packageManager = this.application.getPackageManager();
    if (packageManager != null) {
      ApplicationInfo applicationInfo = null;
      try {
        applicationInfo =
            packageManager.getApplicationInfo(
                this.application.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null) {
          Bundle metaData = applicationInfo.metaData;
          if (metaData != null && metaData.containsKey("emas_apm_pre_enable")) {
            // For example, emas_apm_pre_enable set to true in the manifest makes isOnline() return
            // false.
            cachedOnline = !applicationInfo.metaData.getBoolean("emas_apm_pre_enable");
          }
        }
      } catch (PackageManager.NameNotFoundException ignore) {
      }
    }
    return cachedOnline;
  }

  public ApmOptions(
      Application application,
      String appKey,
      String appSecret,
      String rsaPublicKey,
      List<Class<? extends BaseComponent>> components,
      String userId,
      String userNick,
      String channel,
      boolean debugEnabled) {
    this.application = application;
    this.appKey = appKey;
    this.appSecret = appSecret;
    this.rsaPublicKey = rsaPublicKey;
    this.components = components;
    this.userId = userId;
    this.userNick = userNick;
    this.channel = channel;
    this.debugEnabled = debugEnabled;
  }

  public static Application extractApplication(ApmOptions apmOptions) {
    return apmOptions.application;
  }

  public static String extractAppKey(ApmOptions apmOptions) {
    return apmOptions.appKey;
  }

  public static String extractAppSecret(ApmOptions apmOptions) {
    return apmOptions.appSecret;
  }

  public static String extractRsaPublicKey(ApmOptions apmOptions) {
    return apmOptions.rsaPublicKey;
  }

  public static List<Class<? extends BaseComponent>> extractComponents(ApmOptions apmOptions) {
    return apmOptions.components;
  }

  @NonNull
  public String getAppKey() {
    return appKey;
  }

  @NonNull
  public String getAppSecret() {
    return appSecret;
  }

  @NonNull
  public Application getApplication() {
    return application;
  }

  @NonNull
  public String getApplicationId() {
    // The application id is read from the Application's package name, not stored in these options.
    return application.getPackageName();
  }

  @Nullable
  public String getChannel() {
    return channel;
  }

  @NonNull
  public List<Class<? extends BaseComponent>> getComponents() {
    // This is the Builder's own list object, passed through build() and the constructor without a
    // copy.
    return components;
  }

  @Nullable
  public String getRsaPublicKey() {
    return rsaPublicKey;
  }

  @Nullable
  public String getUserId() {
    return userId;
  }

  @Nullable
  public String getUserNick() {
    return userNick;
  }

  public boolean isOpenDebug() {
    return debugEnabled;
  }

  public static final class Builder {
    public Application application;
    public String appKey;
    public String appSecret;
    public String rsaPublicKey;
    /**
     * Starts empty; addComponent appends in call order and keeps duplicates.
     */
    public List<Class<? extends BaseComponent>> components = new ArrayList<>();
    public String userId;
    public String userNick;
    public String channel;
    public boolean openDebug = false;

    public Builder() {}

    /**
     * Copies only the application, app key, app secret, RSA key and the component list object;
     * user id, nick, channel and the debug flag keep their defaults.
     */
    public Builder(@NonNull ApmOptions options) {
      application = ApmOptions.extractApplication(options);
      appKey = ApmOptions.extractAppKey(options);
      appSecret = ApmOptions.extractAppSecret(options);
      rsaPublicKey = ApmOptions.extractRsaPublicKey(options);
      components = ApmOptions.extractComponents(options);
    }

    @NonNull
    public Builder addComponent(@NonNull Class<? extends BaseComponent> component) {
      this.components.add(component);
      return this;
    }

    @NonNull
    public ApmOptions build() {
      // Only non-empty values longer than 128 chars are handled: a 129-char userId throws in a
      // debuggable app and becomes null otherwise. Null or empty values pass unchanged.
      if (!TextUtils.isEmpty(this.userId) && this.userId.length() > 128) {
        if (CommonUtils.isDebuggable(this.application)) {
          throw new IllegalArgumentException("userId is longer than 128 char");
        } else {
          this.userId = null;
        }
      }
      if (!TextUtils.isEmpty(this.userNick) && this.userNick.length() > 128) {
        if (CommonUtils.isDebuggable(this.application)) {
          throw new IllegalArgumentException("userNick is longer than 128 char");
        } else {
          this.userNick = null;
        }
      }
      if (!TextUtils.isEmpty(this.channel) && this.channel.length() > 128) {
        if (CommonUtils.isDebuggable(this.application)) {
          throw new IllegalArgumentException("channel is longer than 128 char");
        } else {
          this.channel = null;
        }
      }
      // build() does not check the app key, secret or RSA key; only their setters reject empty
      // values.
      return new ApmOptions(application, appKey, appSecret, rsaPublicKey, components, userId, userNick, channel, openDebug);
    }

    @NonNull
    public Builder openDebug(boolean openDebug) {
      this.openDebug = openDebug;
      return this;
    }

    @NonNull
    public Builder setAppKey(@NonNull String appKey) {
      // An empty or null key fails Preconditions.checkNotEmpty here, when the setter is called,
      // not in build().
      this.appKey = Preconditions.checkNotEmpty(appKey, "AppKey must be set.");
      return this;
    }

    @NonNull
    public Builder setAppSecret(@NonNull String appSecret) {
      this.appSecret = Preconditions.checkNotEmpty(appSecret, "AppSecret must be set.");
      return this;
    }

    @NonNull
    public Builder setApplication(@NonNull Application application) {
      this.application = application;
      return this;
    }

    @NonNull
    public Builder setChannel(@NonNull String channel) {
      this.channel = channel;
      return this;
    }

    @NonNull
    public Builder setRsaPublicKey(@NonNull String rsaPublicKey) {
      this.rsaPublicKey = Preconditions.checkNotEmpty(rsaPublicKey, "RsaPublicKey must be set.");
      return this;
    }

    @NonNull
    public Builder setUserId(@Nullable String userId) {
      this.userId = userId;
      return this;
    }

    @NonNull
    public Builder setUserNick(@Nullable String userNick) {
      this.userNick = userNick;
      return this;
    }
  }
}
