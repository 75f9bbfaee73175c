/*
 * Records wall-clock, elapsed-realtime and uptime readings together, taken at one moment.
 */
package com.aliyun.emas.apm;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * Value class for startup timestamps.
 */
@AutoValue
public abstract class StartupTime {

  public abstract long getEpochMillis();

  public abstract long getElapsedRealtime();

  public abstract long getUptimeMillis();

  @NonNull
  public static StartupTime now() {
    // elapsedRealtime counts deep sleep and uptimeMillis does not, so comparing the two shows time
    // spent asleep.
    return StartupTime.create(
        System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
  }

  @NonNull
  public static StartupTime create(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    return new AutoValueStartupTime(epochMillis, elapsedRealtime, uptimeMillis);
  }
}
