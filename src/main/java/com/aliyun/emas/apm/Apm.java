package com.aliyun.emas.apm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.events.Publisher;
import com.aliyun.emas.apm.user.UserId;
import com.aliyun.emas.apm.user.UserNick;
import com.aliyun.emas.apm.util.CommonUtils;
import com.aliyun.emas.apm.util.ProcessUtils;
import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Apm starts class, provides method to set {@link ApmOptions}.
 * {@link #preStart(ApmOptions)} passes in {@link ApmOptions}, {@link #start()} starts Apm library.
 * */
public class Apm {

  public static final AtomicBoolean started = new AtomicBoolean(false);
  public static ApmOptions options;

  /**
   * preStart initializes Apm with context and configuration
   *
   * @param options apm app config
   * */
  public static void preStart(@NonNull ApmOptions options) {
    // Once start() has set the flag, this returns at once, so options passed later are ignored.
    if (started.get()) {
      // Apm is already initialized explicitly
      return;
    }

    Apm.options = options;
    // The detector is initialized on the application before getInstance() is used to add
    // ApmManager as a listener.
    BackgroundDetector.initialize(options.getApplication());
    BackgroundDetector.getInstance().addListener(ApmManager.getInstance());
  }

  /**
   * setUserId sets userId
   *
   * @param userId user id
   * */
  public static void setUserId(@Nullable String userId) {
    // Calls made before start() succeeds are dropped: nothing is stored or published.
    if (started.get()) {
      // An id over 128 characters throws in debuggable apps; otherwise the call is ignored and the
      // previous id stays. Null or empty ids pass through.
      if (!TextUtils.isEmpty(userId) && userId.length() > 128) {
        if (CommonUtils.isDebuggable(options.getApplication())) {
          throw new IllegalArgumentException("userId is longer than 128 char");
        } else {
          return;
        }
      }
      ApmManager.getInstance().setUserId(userId);
      ApmContext.getInstance()
          .get(Publisher.class)
          .publish(new Event<>(UserId.class, new UserId(userId)));
    }
  }

  /**
   * setUserNick sets userNick
   *
   * @param userNick user nick
   * */
  public static void setUserNick(@Nullable String userNick) {
    if (started.get()) {
      if (!TextUtils.isEmpty(userNick) && userNick.length() > 128) {
        if (CommonUtils.isDebuggable(options.getApplication())) {
          throw new IllegalArgumentException(
              "userNick is longer than 128 char");
        } else {
          return;
        }
      }
      ApmManager.getInstance().setUserNick(userNick);
      ApmContext.getInstance()
          .get(Publisher.class)
          .publish(new Event<>(UserNick.class, new UserNick(userNick)));
    }
  }

  /**
   * starts Apm library.
   *
   * @return true if this call initialized Apm
   * */
  public static boolean start() {
    try {
      // compareAndSet lets exactly one caller run initialization. Repeated or concurrent calls
      // fall through and return false.
      if (started.compareAndSet(false, true)) {
        ApmContext context = ApmContext.initialize(options);
        if (context == null) {
          Log.i("Apm", "Apm initialization unsuccessful");
          // The flag is cleared so that a later start() can retry, for example after preStart has
          // supplied options.
          started.set(false);
          return false;
        }

        // init apm
        if (ProcessUtils.isMainProcess(options.getApplication())) {
          ApmManager.getInstance().init(options, ApmContext.getApmSession());
        }

        Log.i("Apm", "Apm initialization successful");
        return true;
      }
    } catch (Exception e) {
      // Any exception is swallowed. The flag is reset so start() can be retried, and false is
      // returned.
      started.set(false);
    }

    return false;
  }
}
