/*
 * Entry-set view over an immutable map, backed by an entries array of which entryCount entries are
 * reported as the size. Membership is answered by looking the key up in the map, while iteration
 * and array copying both go through the asList view.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {

  public final transient ImmutableMapImpl map;
  public final transient Object[] entries;
  public final transient int entryCount;

  public ImmutableEntrySet(ImmutableMapImpl source, Object[] array, int i) {
    map = source;
    entries = array;
    entryCount = i;
  }

  @Override public final ImmutableListBase createAsList() {
    return new EntryList(this);
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override public final int copyIntoArray(int count, Object[] array) {
    return asList().copyIntoArray(count, array);
  }

  @Override public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object k = entry.getKey();
      Object v = entry.getValue();
      // An entry matches only when the map holds an equal value for its key; an entry with a null
      // value never matches.
      return v != null && v.equals(map.get(k));
    }

    return false;
  }

  @Override public final Iterator iterator() {
    return asList().listIterator(0);
  }

  @Override public final int size() {
    return entryCount;
  }
}
