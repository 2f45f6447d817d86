/*
 * Provider whose every get returns a new LensBatchLoader built from the BatchDefaults and
 * EmptyEmitter singletons.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class MessageInstanceProvider implements Provider {
    @Override
    public final Object get() {
        return new LensBatchLoader(BatchDefaults.INSTANCE, EmptyEmitter.INSTANCE);
    }
}
