/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.belrorix.camerakit.internal;

public interface LensMarker {
}
