/*
 * Wraps a CallListener and defers its events. Until ready is true, headers, messages, ready
 * signals and close are stored as runnables in pending. After that, most events go straight to the
 * delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BufferingListener extends CallListener {
   public volatile boolean ready;
   public List pending;
   public final CallListener delegate;

   public BufferingListener(CallListener delegate) {
      this.delegate = delegate;
      this.pending = (List)(new ArrayList());
   }

   /**
    * The check and the add happen under one lock, so each runnable is either queued or run, never
    * both. Running happens outside the lock.
    */
   public final void enqueue(Runnable r) {
      synchronized(this) {
         if (!this.ready) {
            this.pending.add(r);
            return;
         }
      }
      r.run();
   }

   @Override
   public final void onClose(CallStatus status, CallMetadata trailers) {
      // Close always goes through enqueue, so it is queued or run under the same rule as the other
      // events.
      this.enqueue((Runnable)(new CloseRunnable(this, status, trailers, 1)));
   }

   @Override
   public final void onHeaders(CallMetadata headers) {
      // This fast path reads the volatile flag without locking. If the flag changes just after the
      // read, enqueue checks it again under the lock.
      if (this.ready) {
         this.delegate.onHeaders(headers);
      } else {
         this.enqueue((Runnable)(new ForwardRunnable(15, this, headers, false)));
      }
   }

   @Override
   public final void onMessage(Object message) {
      if (this.ready) {
         this.delegate.onMessage(message);
      } else {
         this.enqueue((Runnable)(new ForwardRunnable(16, this, message, false)));
      }
   }

   @Override
   public final void onReady() {
      if (this.ready) {
         this.delegate.onReady();
      } else {
         this.enqueue((Runnable)(new ReadyRunnable(this, 6)));
      }
   }
}
