/*
 * Single-method interface that supplies a lens session contract on demand.
 */
package com.belrorix.camerakit.internal;

public interface ResultProvider {
    LensSessionContract provide();
}
