package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * Scopes a provider: the first get() asks the delegate once (under a lock) and every later get()
 * returns that same instance.
 */
public final class DoubleCheck implements Provider {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider provider) {
        this.provider = Preconditions.checkNotNull(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // The delegate is not needed once the instance exists.
                    provider = null;
                }
            }
        }
        return result;
    }
}
