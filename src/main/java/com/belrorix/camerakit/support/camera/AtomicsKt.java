/*
 * Busy-waits on an AtomicReference until it holds a non-null value, then passes that value to a
 * callback once.
 */
package com.belrorix.camerakit.support.camera;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class AtomicsKt {

  public static final <T> void waitFor(AtomicReference<T> reference, Function1 callback) {
    Objects.requireNonNull(reference);
    Objects.requireNonNull(callback);
    // Spins until a value is set or the current thread is interrupted.
    while (true) {
      // isInterrupted leaves the flag set, so an interrupted caller returns without any callback
      // and can still see the interrupt.
      if (!Thread.currentThread().isInterrupted()) {
        T value = reference.get();
        if (value != null) {
          callback.invoke(value);
          return;
        }
      } else {
        return;
      }
    }
  }
}
