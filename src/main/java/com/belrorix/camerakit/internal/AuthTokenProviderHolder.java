package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Offered to extensions as a Consumer of an AuthTokenProvider: an extension that provides one
 * hands it in during extend, and the session reads it back from provider.
 */
public final class AuthTokenProviderHolder implements Consumer<Object> {
    public volatile Object provider;

    @Override
    public void accept(Object value) {
        this.provider = value;
    }
}
