/*
 * Provider3 whose get() builds a new DefaultInstance on every call rather than sharing one.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProviderFactory implements Provider3 {
    public DefaultProviderFactory() {
    }

    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
