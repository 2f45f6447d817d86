/*
 * Passes events to the wrapped EventSubscriber until cancel() sets the shared AtomicBoolean, after
 * which onEvent silently drops them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableListener implements EventSubscriber {
   public final AtomicBoolean cancelled = new AtomicBoolean(false);
   public final EventSubscriber delegate;

   public CancellableListener(EventSubscriber delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onEvent(EventPayload event) {
      if (!this.cancelled.get()) {
         this.delegate.onEvent(event);
      }
   }

   /**
    * Cancellation is one-way here: nothing in this class clears the flag again.
    */
   public final void cancel() {
      this.cancelled.set(true);
   }
}
