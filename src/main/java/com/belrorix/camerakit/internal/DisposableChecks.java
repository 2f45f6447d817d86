package com.belrorix.camerakit.internal;

/**
 * The {@link DisposableHelper} operations under the name its users give them.
 */
public final class DisposableChecks extends DisposableHelper {
    private DisposableChecks() {
    }
}
