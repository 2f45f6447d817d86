/*
 * Contract for deciding whether an old item and a new item count as equivalent.
 */
package com.belrorix.camerakit.internal;

public abstract interface EquivalenceCheck {
    boolean isEquivalent(Object oldItem, Object newItem);
}
