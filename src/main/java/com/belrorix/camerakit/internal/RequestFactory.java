/*
 * Each get fetches the extension registry from the provider and passes it to
 * SessionModule.createSessionExecutors, answering what that returns.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.extension.Extension;

/**
 * The session's executors.
 */
public final class RequestFactory implements Provider {
    public final Provider extensions;

    public RequestFactory(Provider extensions) {
        this.extensions = extensions;
    }

    @Override
    public Object get() {
        return SessionModule.createSessionExecutors((Extension.Registry) this.extensions.get());
    }
}
