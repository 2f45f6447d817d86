/*
 * Answers every supply call with the result of EmptyStreamFactory.create().
 */
package com.belrorix.camerakit.internal;

public final class SessionSupplier implements ValueSupplier {
    @Override
    public final Object supply() {
        return EmptyStreamFactory.create();
    }
}
