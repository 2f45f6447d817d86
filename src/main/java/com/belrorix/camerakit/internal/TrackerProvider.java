/*
 * Builds a value on each get call by passing the configured component's get result to
 * LensContentFactory.create and rejecting a null result.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class TrackerProvider implements Provider {
    public final ConfigComponent componentProvider;
    public TrackerProvider(ConfigComponent componentProvider) {
        this.componentProvider = componentProvider;
    }
    @Override
    public final Object get() {
        return (ValueProvider5) NullChecks.checkNotNullFromProvides(
                LensContentFactory.create((Component) this.componentProvider.get()));
    }
}
