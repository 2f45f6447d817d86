/*
 * Maps each non-null AudioComponent to a new AudioResult built without arguments, so the
 * component's contents are not used.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper3 implements ValueMapper {
   public static final ResultMapper3 INSTANCE = new ResultMapper3();

   @Override
   public final Object apply(Object lens) {
      AudioComponent it = (AudioComponent)lens;
      Preconditions.checkNotNull(it, "");
      return new AudioResult();
   }
}
