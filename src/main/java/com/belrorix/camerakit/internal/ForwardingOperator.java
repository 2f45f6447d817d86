/*
 * StubBase subclass whose constructor hands the descriptor and call settings to StubBase.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingOperator extends StubBase {
    public ForwardingOperator(final Descriptor descriptor, final CallSettings settings, final int variant) {
        super(descriptor, settings);
    }
}
