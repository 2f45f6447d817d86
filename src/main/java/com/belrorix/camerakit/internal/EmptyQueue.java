/*
 * Two-constant enum acting as an always-empty queue and a disposable: polls return null, clear and
 * dispose do nothing, offers throw, and only INSTANCE reports itself disposed. mapValue returns 2
 * for any mode.
 */
package com.belrorix.camerakit.internal;

public enum EmptyQueue implements ScheduledDisposable {
   INSTANCE,
   NEVER;

   @Override
   public final Object poll() {
      return null;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final void clear() {
   }

   @Override
   public final boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final void dispose() {
   }

   @Override
   public final boolean isDisposed() {
      boolean disposed;
      if (this == INSTANCE) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   @Override
   public final int mapValue(int mode) {
      return 2;
   }
}
