package com.belrorix.camerakit.internal;

/**
 * Exception that never reports a cause.
 */
public final class SilentException extends Exception {

  public SilentException(String message) {
    super(message);
  }

  /**
   * Always null, even after initCause, so no cause is ever reported.
   */
  @Override
  public final Throwable getCause() {
    return null;
  }
}
