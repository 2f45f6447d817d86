package com.belrorix.camerakit.internal;

/**
 * The set of flags of the events a listener set sent in one iteration. The first commit names the
 * type but calls no member of it.
 */
public interface vy1 {
}
