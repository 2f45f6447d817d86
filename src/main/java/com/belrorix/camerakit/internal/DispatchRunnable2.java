/*
 * Defers one dispatch. When run, it passes its stored request and callback to the dispatcher's
 * handler, so the call happens on whichever thread runs it.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable2 implements Runnable {
   public final DispatchHost dispatcher;
   public final DispatchRequest request;
   public final DispatchCallback callback;

   public DispatchRunnable2(DispatchHost dispatcher, DispatchRequest request, DispatchCallback callback) {
      this.dispatcher = dispatcher;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final void run() {
      dispatcher.handler.dispatch(request, callback);
   }
}
