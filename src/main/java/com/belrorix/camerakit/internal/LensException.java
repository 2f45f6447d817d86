/*
 * Unchecked exception for lens failures, with message-only, message-with-cause and cause-only
 * constructors.
 */
package com.belrorix.camerakit.internal;

public class LensException extends RuntimeException {
  public LensException(String message) {
    super(message);
  }

  public LensException(String message, Exception exception) {
    super(message, exception);
  }

  public LensException(Exception exception) {
    super(exception);
  }
}
