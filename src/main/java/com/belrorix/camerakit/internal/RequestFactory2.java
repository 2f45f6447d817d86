package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/** The session's schedulers provider as the graph hands it out (the one ClientFactory makes). */
public final class RequestFactory2 implements Provider {
    public final Provider client;

    public RequestFactory2(Provider client) {
        this.client = client;
    }

    @Override
    public Object get() {
        return client.get();
    }
}
