/*
 * Provider that returns the Source held by the service graph's sourceProvider. It assumes the
 * wrapped component is a ServiceGraph.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.Source;

public final class SourceProvider implements Provider {
    public final ServiceGraphBase component;

    public SourceProvider(ServiceGraphBase component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The value is passed through NullChecks.checkNotNull before it is returned.
        return (Source) NullChecks.checkNotNull((Source) ((ServiceGraph) this.component).sourceProvider.get());
    }
}
