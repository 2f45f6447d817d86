package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A part of the session's remote-service and metrics wiring that nothing in this program asks
 * for: the graph holds it (lazily) but never gets it.
 */
public final class RequestFactory3 implements Provider {
    public final Provider context;
    public final Provider deviceInfo;
    public final Provider sessionContext;
    public final Provider schedulersProvider;

    public RequestFactory3(Provider context, Provider deviceInfo, Provider sessionContext, Provider schedulersProvider) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.sessionContext = sessionContext;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("RequestFactory3: not wired, nothing asks for it");
    }
}
