/*
 * Shared, stateless message supplier that returns a fixed log text on invoke, so callers can defer
 * asking for it until they need it.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class AsyncAudioComponentMessage extends Lambda implements Thunk {
  public static final AsyncAudioComponentMessage INSTANCE = new AsyncAudioComponentMessage();

  public AsyncAudioComponentMessage() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Use async audio component";
  }
}
