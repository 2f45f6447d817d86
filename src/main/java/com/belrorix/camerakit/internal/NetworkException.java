/*
 * IOException that also carries whether the failure may be retried and a numeric status code,
 * alongside its message and runtime cause.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public class NetworkException extends IOException {

  public final boolean retryable;
  public final int statusCode;

  public NetworkException(String message, RuntimeException cause, boolean retryable, int statusCode) {
    super(message, cause);
    this.retryable = retryable;
    this.statusCode = statusCode;
  }
}
