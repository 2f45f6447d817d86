package com.belrorix.camerakit.internal;

/**
 * dz subtype that adds no members of its own.
 */
public final class oc2 extends dz {

}
