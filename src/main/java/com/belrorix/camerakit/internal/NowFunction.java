/*
 * Given a TimeUnit, returns the current time from SystemLensClock.INSTANCE in that unit. The super
 * call records that receiver together with the owner class, the name and the signature of now.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class NowFunction extends BoundFunctionReference implements ResultCallback3 {
   public NowFunction() {
      super(1, SystemLensClock.INSTANCE, LensClock.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J", 0, 0);
   }

   @Override
   public final Object apply(Object unit) {
      TimeUnit timeUnit = (TimeUnit)unit;
      Preconditions.checkNotNull(timeUnit, "");
      // Casts the stored receiver to LensClock and asks it for the time in the requested unit.
      return ((LensClock)this.receiver).now(timeUnit);
   }
}
