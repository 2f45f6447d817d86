/*
 * Predicate that accepts only TimeoutException errors and logs a debug message under the
 * EventAggregator tag when it does. Any other throwable yields false, and a null error fails the
 * Kotlin null check.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorFilter implements Predicate2 {

  public static final TimeoutErrorFilter INSTANCE = new TimeoutErrorFilter();

  @Override
  public final boolean test(Object value) {
      Throwable error = (Throwable) value;
      Intrinsics.checkNotNullParameter(error, "error");

      if (error instanceof TimeoutException) {
          Logger3.INSTANCE.debug("EventAggregator", "Timed out while waiting for events to publish on attach");
          return true;
      } else {
          return false;
      }
  }
}
