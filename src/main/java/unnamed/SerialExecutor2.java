/*
 * Executor that runs tasks one at a time. execute queues a task and then tries to drain. The
 * thread that wins the compare-and-set on drainingThread runs every queued task, while other
 * callers return and leave their tasks for it. Task failures go to the handler and draining
 * carries on.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor2 implements Executor {
   public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
   /**
    * Holds the draining thread, or null when no drain is running.
    */
   public final AtomicReference drainingThread = new AtomicReference<>();
   public final java.lang.Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

   public SerialExecutor2(java.lang.Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
      this.uncaughtExceptionHandler = uncaughtExceptionHandler;
   }

   // Runs queued tasks on the calling thread unless another thread is already draining.
   public final void drainQueue() {
      ConcurrentLinkedQueue queue = this.queue;

      while (true) {
         Thread current = java.lang.Thread.currentThread();
         AtomicReference owner = this.drainingThread;

         // When the compare-and-set fails because another thread owns the drain, the method
         // returns. If the owner cleared in between, it retries. A task that calls execute on the
         // draining thread also returns here, and its new task runs after the current one.
         while (!owner.compareAndSet(null, current)) {
            if (owner.get() != null) {
               return;
            }
         }

         try {
            while (true) {
               Runnable task = (Runnable) queue.poll();
               if (task == null) {
                  break;
               }

               try {
                  task.run();
               } catch (Throwable e) {
                  this.uncaughtExceptionHandler.uncaughtException(java.lang.Thread.currentThread(), e);
               }
            }
         } finally {
            // Ownership is released even if the handler throws.
            owner.set(null);
         }

         // A task queued after poll returned null, but before ownership was released, would have
         // found the owner set and returned. Checking the queue again and looping drains such a
         // task.
         if (queue.isEmpty()) {
            return;
         }
      }
   }

   /**
    * Queues only; nothing runs until drainQueue is called.
    */
   public final void enqueue(Runnable runnable) {
      Checks.checkNotNull(runnable, "runnable is null");
      this.queue.add(runnable);
   }

   public final FrameObserver schedule(Runnable runnable, long delay, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
      ScheduledRunnable scheduled = new ScheduledRunnable(runnable);
      ScheduledFuture future = scheduledExecutorService.schedule(new DispatchingRunnable(this, scheduled, runnable, 7), delay, timeUnit);
      // The returned FrameObserver pairs the ScheduledRunnable wrapper with its ScheduledFuture.
      return new FrameObserver(scheduled, future);
   }

   public final void checkInContext() {
      // This passes only on the thread currently draining, which in practice means from inside a
      // running task.
      Checks.checkState(java.lang.Thread.currentThread() == this.drainingThread.get(), "Not called from the SynchronizationContext");
   }

   @Override
   public final void execute(Runnable runnable) {
      this.enqueue(runnable);
      this.drainQueue();
   }
}
