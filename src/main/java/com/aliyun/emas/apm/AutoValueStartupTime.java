/*
 * Value holder for the three clock readings from StartupTime.create. It is equal to any
 * StartupTime whose three getters return the same numbers.
 */
package com.aliyun.emas.apm;

public final class AutoValueStartupTime extends StartupTime {

  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public AutoValueStartupTime(
      long epochMillis,
      long elapsedRealtime,
      long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public long getUptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis=" + epochMillis
        + ", elapsedRealtime=" + elapsedRealtime
        + ", uptimeMillis=" + uptimeMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StartupTime) {
      StartupTime that = (StartupTime) o;
      // Compares through the getters, so any StartupTime subclass with the same readings counts as
      // equal.
      return this.epochMillis == that.getEpochMillis()
          && this.elapsedRealtime == that.getElapsedRealtime()
          && this.uptimeMillis == that.getUptimeMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long folds into the int hash by XOR of its high and low halves: for 2^32 + 5, (1) XOR
    // (2^32 + 5) keeps the low 32 bits 4.
    h$ ^= (epochMillis >>> 32) ^ epochMillis;
    h$ *= 1000003;
    h$ ^= (elapsedRealtime >>> 32) ^ elapsedRealtime;
    h$ *= 1000003;
    h$ ^= (uptimeMillis >>> 32) ^ uptimeMillis;
    // Each field is multiplied in by 1000003 before its XOR, so the order of the fields changes
    // the result.
    return h$;
  }

}
