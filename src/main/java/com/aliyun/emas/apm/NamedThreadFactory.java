/*
 * Makes threads from the platform default factory and names them "<prefix> Thread #<n>", with n
 * counting up from 0 for each factory. Each thread sets its own priority and optional StrictMode
 * policy before it runs the given task.
 */
package com.aliyun.emas.apm;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * {@link ThreadFactory} that names threads with a prefix and a counter, and applies a priority and
 * an optional StrictMode thread policy.
 */
public class NamedThreadFactory implements ThreadFactory {

  public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

  public final String namePrefix;
  public final int priority;

  public final AtomicLong threadCount = new AtomicLong();

  public final StrictMode.ThreadPolicy threadPolicy;

  public NamedThreadFactory(String tag, int priority, StrictMode.ThreadPolicy tp) {
    this.namePrefix = tag;
    this.priority = priority;
    this.threadPolicy = tp;
  }

  @Override
  public Thread newThread(Runnable rawRunnable) {

    // Priority and StrictMode policy apply only to the calling thread, so they are set inside the
    // new thread just before the task runs.
    final Runnable originalRunnableWithPrio =
        () -> {
          android.os.Process.setThreadPriority(priority);
          if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
          }
          rawRunnable.run();
        };

    Thread thread = DEFAULT_FACTORY.newThread(originalRunnableWithPrio);
    thread.setName(
        String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
    return thread;
  }
}
