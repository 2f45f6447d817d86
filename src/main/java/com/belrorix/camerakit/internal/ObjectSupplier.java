/*
 * Provider whose getValue2 returns the shared EmptyFlowProvider.INSTANCE on every call; it holds
 * no state.
 */
package com.belrorix.camerakit.internal;

public final class ObjectSupplier implements ValueProvider5 {
    @Override // com.belrorix.camerakit.internal.ValueProvider5
    public final Object getValue2() {
        return EmptyFlowProvider.INSTANCE;
    }
}
