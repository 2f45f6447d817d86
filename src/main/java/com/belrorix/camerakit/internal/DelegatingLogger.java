/*
 * Forwards each ClientCall operation to the call returned by delegate(). Only sending a message,
 * starting and cancelling can be overridden by subclasses; requests and half-close always pass
 * straight through, and toString names the subclass and its delegate.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ClientCall;
import io.grpc.Metadata;

/**
 * Forwards every call to the instance returned by {@link #delegate()}.
 */
public abstract class DelegatingLogger extends ClientCall {
  /**
   * Invoked anew on every forwarded operation and in toString.
   */
  public abstract ClientCall delegate();

  @Override
  public void cancel(String msg, Throwable e) {
    delegate().cancel(msg, e);
  }

  @Override
  public final void request(int count) {
    delegate().request(count);
  }

  @Override
  public final void halfClose() {
    delegate().halfClose();
  }

  @Override
  public void sendMessage(Object message) {
    delegate().sendMessage(message);
  }

  @Override
  public void start(ClientCall.Listener listener, Metadata headers) {
    delegate().start(listener, headers);
  }

  @Override
  public final String toString() {
    return new ObjectDescriptionBuilder(getClass().getSimpleName())
        .addValue(delegate(), "delegate")
        .toString();
  }
}
