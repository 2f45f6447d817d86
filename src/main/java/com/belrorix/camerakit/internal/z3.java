package com.belrorix.camerakit.internal;

/**
 * A listener of the player's analytics events. The first commit names the type but calls no member
 * of it.
 */
public interface z3 {
}
