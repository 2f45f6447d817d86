/*
 * Logs the request headers of a gRPC client call before starting it, then keeps observing the call
 * through a wrapped listener. start builds one VERBOSE LogRecord2 tagged "RemoteServices", with a
 * millisecond timestamp from the context clock, and sends it to the context reporter before
 * starting the delegate.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Simple wrapper around a call to log call information
 */
public final class ClearBannerContinuation extends io.grpc.ForwardingClientCall.SimpleForwardingClientCall {

  public final RpcCallContext requestContext;
  public final String tag;
  
  public ClearBannerContinuation(io.grpc.ClientCall callable, RpcCallContext requestContext, String tag) {
    super(callable);
    this.requestContext = requestContext;
    this.tag = tag;
  }

  @Override
  public final void start(io.grpc.ClientCall.Listener callOptions, io.grpc.Metadata metadata) {
    Reporter reporter = this.requestContext.reporter;
    String msg = this.tag + " call request headers: " + metadata;
    long timestamp = this.requestContext.clock.now(TimeUnit.MILLISECONDS);

    en2.d(msg, "message");
    LogLevel level = LogLevel.VERBOSE;
    reporter.report(new LogRecord2(level, "RemoteServices", msg, timestamp));
    RemoteCallLogger logger = new RemoteCallLogger(callOptions, this.requestContext, this.tag);
    // The caller's listener never reaches the delegate directly; its callbacks go through a
    // RemoteCallLogger built with the same context and tag.
    delegate().start(logger, metadata);
  }

}
