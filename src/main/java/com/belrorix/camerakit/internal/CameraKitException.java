/*
 * Unchecked exception that carries only a message, so callers need no throws clause.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitException extends RuntimeException {

  public CameraKitException(String s) {
    super(s);
  }
}
