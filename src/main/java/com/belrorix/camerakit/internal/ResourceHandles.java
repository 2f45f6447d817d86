package com.belrorix.camerakit.internal;

/**
 * The {@link DisposableHelper} operations under the name its users give them.
 */
public final class ResourceHandles extends DisposableHelper {
    private ResourceHandles() {
    }
}
