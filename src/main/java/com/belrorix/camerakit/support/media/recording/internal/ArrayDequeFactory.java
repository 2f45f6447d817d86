/*
 * Stateless supplier whose one shared instance returns a new, empty ArrayDeque on each invoke, so
 * no two callers ever share a queue.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class ArrayDequeFactory extends Lambda implements Thunk {
  public static final ArrayDequeFactory INSTANCE = new ArrayDequeFactory();

  public ArrayDequeFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new ArrayDeque<>();
  }
}
