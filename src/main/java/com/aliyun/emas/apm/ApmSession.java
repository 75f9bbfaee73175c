/*
 * Gives each process run one session id made from a random UUID.
 */
package com.aliyun.emas.apm;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Apm session, maintain session information.
 */
public class ApmSession {
  public static final Pattern SESSION_ID_PATTERN = Pattern.compile("[^\\p{Alnum}]");
  /**
   * Removes every non-alphanumeric char, so hyphens go and 32 lowercase hex chars remain.
   */
  public final String sessionId = sanitize(UUID.randomUUID().toString());

  public final String sanitize(String str) {
    return SESSION_ID_PATTERN.matcher(str).replaceAll("").toLowerCase(Locale.US);
  }

  @NonNull
  public String getSessionId() {
    return sessionId;
  }
}
