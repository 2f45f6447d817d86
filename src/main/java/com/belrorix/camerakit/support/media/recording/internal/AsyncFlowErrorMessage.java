/*
 * Builds a log line for an async flow error from the captured flow's name and the throwable's
 * message, read when invoked rather than at construction.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class AsyncFlowErrorMessage extends Lambda implements Thunk {
  public final AsyncFlow this$0;
  public final Throwable error;

  public AsyncFlowErrorMessage(AsyncFlow asyncFlow, Throwable error) {
    super(0);
    this.this$0 = asyncFlow;
    this.error = error;
  }

  @Override
  public final Object invoke() {
    StringBuilder builder = new StringBuilder("async ");
    builder.append(this.this$0.name);
    builder.append(" flow onError: ");
    // getMessage may be null, and StringBuilder then appends the text null.
    builder.append(this.error.getMessage());
    return builder.toString();
  }
}
