package com.belrorix.camerakit.internal;

/**
 * The listener a {@link ListenerHolder} holds, called back on the holder's handler.
 */
public interface SetPresenceContinuation {
}
