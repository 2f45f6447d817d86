/*
 * Asks the lens core manager whether a touch at (x, y) should be blocked. The answer is false when
 * the lens thread is not yet initialized or the context is disposed, because bool then stays null.
 */
package com.belrorix.camerakit.internal;

public abstract class TouchBlocker {
    public static final float[] ZERO_POINT = {0.0f, 0.0f};

    public static final boolean shouldBlockTouch(LensCoreContext context, float x, float y, int i) {
        boolean isShutdown = context.disposed;
        LensCoreHolder2 coreHolder = context.coreHolder;
        Boolean bool = null;
        if (coreHolder.lensThread.isInitialized() && !isShutdown) {
            bool = ((LensThreadHolder) coreHolder.lensThread.getValue()).coreManager.shouldBlockTouch(x, y, i);
        }
        return bool != null ? bool.booleanValue() : false;
    }
}
