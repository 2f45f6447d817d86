/*
 * Removes one running-statistics listener from the owner's listener collection when invoked, then
 * returns Unit, so the removal can be handed around as a task.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class RemoveSubscriptionTask implements ValueProvider5 {
   public final StatisticsOwner owner;
   public final RunningStatistics listener;

   public RemoveSubscriptionTask(StatisticsOwner owner, RunningStatistics listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final Object getValue2() {
      owner.listeners.remove(listener);
      return Unit.INSTANCE;
   }
}
