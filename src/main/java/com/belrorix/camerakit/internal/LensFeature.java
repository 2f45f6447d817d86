/*
 * Interface that extends BaseFeature and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LensFeature extends BaseFeature {
}
