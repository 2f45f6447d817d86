/*
 * Presents the keys of an AvlTreeMap as a live Set: size, membership, clearing and removal go
 * straight to the map, and iteration uses a KeyIterator over this view.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView extends AbstractSet {

  public final AvlTreeMap map;

  public KeySetView(AvlTreeMap map) {
    this.map = map;
  }

  @Override
  public final Iterator iterator() {
    return new KeyIterator(this);
  }

  @Override
  public final boolean remove(Object target) {
    AvlTreeMap map = this.map;
    AvlNode node = null;
    // Removing null never finds a node, so it returns false.
    if (target != null) {
      try {
        // Looks the key up without inserting; a null result means the key is absent.
        node = map.findOrCreateNode(target, false /* create */);
      } catch (ClassCastException e) {
        // A key of another type is not in the map
      }
    }
    if (node != null) {
      map.removeInternal(node, true /* checkRoot */);
    }

    // True only when a node was found and removed.
    return node != null;
  }

  @Override
  public final int size() {
    return map.size;
  }

  @Override
  public final boolean contains(Object target) {
    return map.containsKey(target);
  }

  @Override
  public final void clear() {
    map.clear();
  }
}
