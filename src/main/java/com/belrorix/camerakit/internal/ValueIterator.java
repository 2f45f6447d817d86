/*
 * Yields the values of Map.Entry elements from a wrapped iterator; remove is delegated to it, and
 * getClass rejects a null iterator with NullPointerException.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator implements Iterator {
  public final Iterator iterator;

  public ValueIterator(Iterator iterator) {
    iterator.getClass();
    this.iterator = iterator;
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final Object next() {
    return ((Map.Entry) iterator.next()).getValue();
  }

  @Override
  public final void remove() {
    iterator.remove();
  }
}
