/*
 * Reads Clock.INSTANCE and picks a completion callback when constructed: a
 * FallbackCompletionCallback while its static instance is still null, otherwise a
 * LoggingCompletionCallback. fallbackHolder is created once, when the class loads.
 */
package com.belrorix.camerakit.internal;

public final class ServiceLocator {
  public static final FallbackHolder fallbackHolder = new FallbackHolder();
  public final CompletionCallback logger;
  public final Clock clock;

  public ServiceLocator() {
    Clock clock = Clock.INSTANCE;
    CompletionCallback fallbackCompletionCallback;
    if (FallbackCompletionCallback.instance == null) {
      fallbackCompletionCallback = new FallbackCompletionCallback();
    } else {
      fallbackCompletionCallback = new LoggingCompletionCallback();
    }
    this.logger = fallbackCompletionCallback;
    this.clock = clock;
  }
}
