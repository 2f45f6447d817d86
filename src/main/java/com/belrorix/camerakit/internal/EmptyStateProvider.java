/*
 * Returns the single shared SharedConstants instance on every get call.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateProvider implements Provider3 {
    @Override
    public final Object get() {
        return SharedConstants.instance;
    }
}
