/*
 * Provider whose get returns the Context held by the graph, which must be a ServiceGraph; the
 * Context is checked non-null on every call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

public final class ContextProvider implements Provider {
    public final ComponentGraph graph;

    public ContextProvider(ComponentGraph graph) {
        this.graph = graph;
    }

    @Override
    public final Object get() {
        return (Context) NullChecks.checkNotNull(((ServiceGraph) this.graph).context);
    }
}
