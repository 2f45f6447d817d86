package com.belrorix.camerakit.internal;

/**
 * The common base of the marker classes that extend it (oc2); it carries no state.
 */
public abstract class dz {
}
