/*
 * Each get calls SessionModule.createSessionId with the values the two providers give at that
 * moment.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.extension.Extension;

/**
 * The session id.
 */
public final class AppClientFactory implements Provider {
    public final Provider applicationInfo;
    public final Provider extensions;

    public AppClientFactory(Provider applicationInfo, Provider extensions) {
        this.applicationInfo = applicationInfo;
        this.extensions = extensions;
    }

    @Override
    public Object get() {
        // The casts require applicationInfo to yield a Callback and extensions an
        // Extension.Registry, or get throws ClassCastException.
        return SessionModule.createSessionId((Callback) this.applicationInfo.get(), (Extension.Registry) this.extensions.get());
    }
}
