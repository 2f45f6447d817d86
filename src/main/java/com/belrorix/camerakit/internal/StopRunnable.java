/*
 * Runnable that stops the given session controller when run, so a stop can be scheduled as a task.
 */
package com.belrorix.camerakit.internal;

public final class StopRunnable implements Runnable {
   public final SessionController target;

   public StopRunnable(SessionController target) {
      this.target = target;
   }

   @Override
   public final void run() {
      target.stop();
   }
}
