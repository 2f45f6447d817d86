/*
 * cancel() unhooks the observer from the owner (owner.b, and owner.c when wg2.h holds), removes
 * this handle from observer.b, then runs the observer's Function0 c if one is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObserverDisposable implements gb0 {
   public final fs3 owner;
   public final xr3 observer;

   public ObserverDisposable(fs3 owner, xr3 observer) {
      observer.getClass();
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public final void cancel() {
      fs3 owner = this.owner;
      ap queue = owner.b;
      xr3 observer = this.observer;
      queue.remove(observer);
      if (wg2.h(owner.c, observer)) {
         observer.a();
         owner.c = null;
      }

      if (observer == null) {
         throw new NullPointerException();
      }

      observer.b.remove(this);
      Function0 cancellable = observer.c;
      if (cancellable != null) {
         cancellable.invoke();
      }

      // Clearing c after the call stops a repeated cancel() from running the callback twice.
      observer.c = null;
   }
}
