/*
 * Shared, stateless message supplier that returns a fixed log text about waiting for warm-up each
 * time it is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class WarmUpWaitMessage extends Lambda implements Thunk {
  public static final WarmUpWaitMessage INSTANCE = new WarmUpWaitMessage();

  public WarmUpWaitMessage() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Wait until warm up completed";
  }
}
