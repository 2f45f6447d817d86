/*
 * Resolves the Source from the current ExternalOptions in an AtomicReference on each call, so
 * later changes to the reference are seen by later calls.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.Source;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceProvider5 implements Provider {
    public final Provider optionsProvider;

    public SourceProvider5(InstanceSupplier component) {
        this.optionsProvider = component;
    }

    @Override
    public final Object get() {
        AtomicReference atomicReference = (AtomicReference) this.optionsProvider.get();
        Preconditions.checkNotNull(atomicReference, "externalOptions");
        ExternalOptions externalOptions = (ExternalOptions) atomicReference.get();
        Source source = externalOptions != null ? externalOptions.source : null;
        // Unset options, or options without a source, fall back to the source from
        // Source.Noop.INSTANCE.
        if (source == null) {
            source = Source.Noop.INSTANCE.get();
        }
        return (Source) NullChecks.checkProvidesResult(source);
    }
}
