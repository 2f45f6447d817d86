/*
 * A Runnable that passes its stored exception to the dispatcher when run: kind 0 goes to d, and
 * any other kind goes to c.
 */
package unnamed;

import com.belrorix.camerakit.internal.dd;

public final class ErrorNotifier implements Runnable {

   public final int kind;
   public final dd dispatcher;
   public final Exception exception;

   /**
    * Nothing is checked here; the fields are used only once run executes.
    */
   public ErrorNotifier(dd dispatcher, Exception exception, int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.exception = exception;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Exception exception = this.exception;
      dd dispatcher = this.dispatcher;
      switch(kind) {
         case 0:
            dispatcher.d(exception);
            break;
         default:
            dispatcher.c(exception);
      }

   }
}
