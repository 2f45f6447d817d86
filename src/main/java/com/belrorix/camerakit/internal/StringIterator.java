/*
 * Iterates over an ImmutableStringList's backing list and casts each element to String; remove
 * always throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class StringIterator implements Iterator {

  public final Iterator iterator;

  public StringIterator(ImmutableStringList list) {
    super();

    iterator = list.backingList.iterator();
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final Object next() {
    // A non-String element throws ClassCastException here.
    return (String) iterator.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
