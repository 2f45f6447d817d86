/*
 * Adds no members beyond those inherited from TypeMarkerBase.
 */
package com.belrorix.camerakit.internal;

public interface TypeMarker extends TypeMarkerBase {}
