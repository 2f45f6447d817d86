package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * The session's schedulers provider: its executors behind the disposable wrapper that the
 * session module's schedulers and the event aggregator read them through.
 */
public final class ClientFactory implements Provider {
    public final Provider executors;

    public ClientFactory(Provider executors) {
        this.executors = executors;
    }

    @Override
    public Object get() {
        return new DisposableWrapper((DisposableSchedulersProvider) executors.get());
    }
}
