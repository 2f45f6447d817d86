/*
 * a() runs one of two writes chosen by kind2 against the hr passed in. It fills a fresh t20 from
 * owner.c while holding owner.b's monitor, sets a flag field false in the same block, and hands
 * the buffer to owner.j only after releasing the monitor. Kind 0 clears owner.g and settles
 * owner.n, while any other kind clears owner.h and also flushes owner.j. If the work throws, any
 * throwable from re-reading qy3.a is attached as suppressed and the original is rethrown.
 */
package unnamed;

public final class WriteTask extends gr {
   public final int kind2;
   public final hr owner;

   public WriteTask(hr connection, int kind) {
      super(connection, 0);
      this.kind2 = kind;
      this.owner = connection;
      qy3.b();
   }

   @Override
   public final void a() {
      switch (this.kind2) {
         case 0: {
            t20 buffer = new t20();
            qy3.c();

            wb2 task;
            try {
               task = qy3.a;
               task.getClass();
               int queued;
               synchronized(this.owner.b) {
                  buffer.N(this.owner.c.p(), this.owner.c);
                  this.owner.g = false;
                  queued = this.owner.n;
               }

               this.owner.j.N(buffer.c, buffer);
               synchronized(this.owner.b) {
                  // Subtracting the value read under the first lock, rather than zeroing, keeps
                  // whatever was added to owner.n while owner.j ran. For example, a snapshot of 3
                  // with n grown to 5 leaves 2.
                  this.owner.n -= queued;
               }
            } catch (Throwable error) {
               try {
                  qy3.a.getClass();
               } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
               }

               throw error;
            }

            task.getClass();
            break;
         }
         default: {
            t20 buffer = new t20();
            qy3.c();

            wb2 task;
            try {
               task = qy3.a;
               task.getClass();

               synchronized(this.owner.b) {
                  buffer.N(this.owner.c.c, this.owner.c);
                  this.owner.h = false;
               }

               this.owner.j.N(buffer.c, buffer);
               this.owner.j.flush();
            } catch (Throwable error) {
               try {
                  qy3.a.getClass();
               } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
               }

               throw error;
            }

            task.getClass();
            break;
         }
      }
   }
}
