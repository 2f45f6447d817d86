/*
 * Supplies, on every get call, the shared state held in SharedHolder's static field.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProvider implements Provider3 {
    @Override
    public final Object get() {
        return SharedHolder.sharedState;
    }
}
