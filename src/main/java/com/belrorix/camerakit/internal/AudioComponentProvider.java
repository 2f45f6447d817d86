/*
 * Provider that builds a new SchedulersModule on every get(). It tags the module with an
 * "AudioComponent" request and takes the scheduler configuration from the app component.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class AudioComponentProvider implements Provider {
    public final ComponentHolder source;

    public AudioComponentProvider(ComponentHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Assumes the held ComponentHolder is an AppComponent; any other holder fails with a
        // ClassCastException.
        DisposableWrapper config = ((AppComponent) this.source).schedulerConfig();
        return new SchedulersModule(new Request("AudioComponent"), config.source);
    }
}
