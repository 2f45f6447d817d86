/*
 * Each call to getValue2 removes the stored item from the owner's items and returns Unit, without
 * checking that the item was present.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

/**
 * Removes {@link #item} from {@link #owner}<code>.items</code>.
 */
public final class ListRemover implements ValueProvider5 {
  public final Collection2 owner;
  public final RunningStatistics item;

  public ListRemover(Collection2 owner, RunningStatistics item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final Object getValue2() {
    owner.items.remove(item);
    return Unit.INSTANCE;
  }
}
