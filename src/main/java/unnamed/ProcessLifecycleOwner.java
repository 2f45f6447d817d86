/*
 * Tracks how many activities are resumed and drives a shared LifecycleRegistry. The first resume
 * ever dispatches ON_RESUME at once. Later transitions from zero to one resumed activity cancel
 * the pending delayedPauseRunnable on handler instead.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
   public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
   public int startedCount;
   public int resumedCount;
   public Handler handler;
   public boolean firstResume = true;
   public boolean paused = true;
   public final LifecycleRegistry registry = new LifecycleRegistry(this);
   public final TaskRunnable delayedPauseRunnable = new TaskRunnable(this, 28);
   public final LifecycleRunnable initRunnable = new LifecycleRunnable(this, 25);

   public final void activityResumed() {
      // Only the transition from zero to one resumed activity acts; further resumes just count up.
      // On any non-first transition, handler must already be set.
      if (++this.resumedCount == 1) {
         if (this.firstResume) {
            this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
            this.firstResume = false;
            return;
         }
         Handler handler = this.handler;
         handler.removeCallbacks(this.delayedPauseRunnable);
      }
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.registry;
   }
}
