/*
 * Thread factory that numbers threads with the counter it inherits from AtomicLong, naming them
 * prefix-1, prefix-2 and so on, and makes every thread a daemon with the configured priority.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CrashReporter;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
  public final String namePrefix;
  public final int priority;
  public final boolean useCustomThread;

  public NamedThreadFactory(String namePrefix, int priority, boolean useCustomThread) {
    this.namePrefix = namePrefix;
    this.priority = priority;
    this.useCustomThread = useCustomThread;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    StringBuilder sb = new StringBuilder(this.namePrefix);
    sb.append('-');
    sb.append(incrementAndGet());
    String name = sb.toString();
    // useCustomThread picks CustomThread over a plain Thread; either way the thread gets the same
    // name, priority and daemon setting.
    Thread thread = this.useCustomThread ? new CustomThread(runnable, name) : new Thread(runnable, name);
    thread.setPriority(this.priority);
    // Daemon threads do not keep the JVM running after all non-daemon threads have ended.
    thread.setDaemon(true);
    return thread;
  }

  @Override
  public final String toString() {
    return CrashReporter.appendToString(new StringBuilder("RxThreadFactory["), this.namePrefix, "]");
  }

  /**
   * Priority 5 is Thread.NORM_PRIORITY, and the created threads are plain Thread objects.
   */
  public NamedThreadFactory(String namePrefix) {
    this(namePrefix, 5, false);
  }
}
