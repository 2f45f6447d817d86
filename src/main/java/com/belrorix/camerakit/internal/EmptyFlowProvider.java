/*
 * Singleton whose getStream always returns the shared EmptyEmitter instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyFlowProvider implements EventStreamProvider {
    public static final EmptyFlowProvider INSTANCE;

    static {
        INSTANCE = new EmptyFlowProvider();
    }

    @Override
    public final EventStream getStream() {
        return EmptyEmitter.INSTANCE;
    }
}
