/*
 * Fans out a three-value event to registered listeners, posting each delivery onto that listener's
 * own handler. The copy-on-write list lets listeners be added or removed while a broadcast
 * iterates.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VolumeListenerBroadcaster {

  public final CopyOnWriteArrayList<HandlerAndListener> listeners;

  public VolumeListenerBroadcaster() {
    listeners = new CopyOnWriteArrayList<>();
  }

  public final void notifyListeners(final int opcode, final long value1, final long value2) {
    for (HandlerAndListener handlerAndListener : listeners) {
      // Released is checked only when posting, so a listener released after the post still
      // receives the queued call.
      if (!handlerAndListener.released) {
        handlerAndListener.handler.post(
            () -> notifyListener(handlerAndListener, opcode, value1, value2));
      }
    }
  }

  public static void notifyListener
    (HandlerAndListener listener, int opcode, long maxBytesPerVolume, long maxBytesPerDuration) {
      listener.listener.onSample(opcode, maxBytesPerVolume, maxBytesPerDuration);
  }
}
