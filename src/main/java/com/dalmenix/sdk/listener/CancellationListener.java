package com.dalmenix.sdk.listener;

/**
 * Implemented by callers that need to learn when a lens is cancelled.
 */
public interface CancellationListener {

  /**
   * Notifies that the lens was cancelled, with the error type and its description.
   */
  public void onCancellationOccurred(String errorType, String errorDescription);

}
