/*
 * Maps a lens to its warmup. A session for the lens is created with asynchronous loading and the
 * lens's own source, passed to the processor's warmup step, and its result mapped through
 * WarmupCompletion.
 */
package com.belrorix.camerakit.internal;

public final class LensWarmupMapper implements ValueMapper {
   public final LensContext2 warmupSource;

   public LensWarmupMapper(LensContext2 warmupSource) {
      this.warmupSource = warmupSource;
   }

   @Override
   public final Object apply(Object o) {
      LensDescriptor2 lensToWarmup = (LensDescriptor2) o;
       Checks.checkNotNull(lensToWarmup, "lensToWarmup");
      return UnitFunctions.applyToObject(warmupSource.processor().warmup(), LensSessionFactory.create(lensToWarmup, LensLoadMode.ASYNC, lensToWarmup.source, 14)).then(WarmupCompletion.INSTANCE);
   }
}
