package com.belrorix.camerakit.internal;

/**
 * A {@link FusionCapable} under the name its users give it.
 */
public interface FusionSource extends FusionCapable {
}
