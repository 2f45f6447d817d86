/*
 * A predicate that accepts every input after casting it to AbstractBase, so an input of any other
 * type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class AcceptAllPredicate implements Predicate2 {
   public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

   @Override
   public final boolean test(Object input) {
      AbstractBase action = (AbstractBase)input;
      return true;
   }
}
