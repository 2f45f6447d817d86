/*
 * Predicate that matches FilterTurnedOff events whose lensId equals the lensId of the given
 * TurnedOnLens.
 */
package com.belrorix.camerakit.internal;

public final class TurnedOffLensPredicate implements Predicate2 {
  public final TurnedOnLens filter;

  public TurnedOffLensPredicate(TurnedOnLens filter) {
    this.filter = filter;
  }

    @Override
    public final boolean test(Object o) {
        // Any other argument type throws ClassCastException at this cast.
        FilterStateForLens turnedOff = (FilterTurnedOff) o;
        return Preconditions.areEqual(turnedOff.lensId, this.filter.lensId);
    }
}
