/*
 * A value type wrapping the load-next-page signal of a paged videos state. get returns that signal
 * as a stream. equals, hashCode and toString depend only on the signal, plus a fixed page size of
 * 15 that toString prints and hashCode mixes in.
 */
package com.belrorix.camerakit.internal;

public final class VideosState extends ObservableSupplier {
   public final FilterSubscribeOperator loadNextPageSignal;

   public VideosState(FilterSubscribeOperator loadNextPageSignal) {
      this.loadNextPageSignal = loadNextPageSignal;
   }

   @Override
   public final Completable get() {
      // The cast throws ClassCastException if the stored operator is not a Completable.
      return (Completable) this.loadNextPageSignal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideosState)) {
         return false;
      } else {
         VideosState state = (VideosState)other;
         if (!this.loadNextPageSignal.equals(state.loadNextPageSignal)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The constant 15 is the page size shown in toString. It contributes 15 * 31 = 465, and the
      // signal's hash is added to that.
      return Integer.hashCode(15) * 31 + this.loadNextPageSignal.hashCode();
   }

   @Override
   public final String toString() {
      return "Videos(mediasPerPage=15, loadNextPageSignal=" + this.loadNextPageSignal + ")";
   }
}
