/*
 * Each call to get() reads the three providers and passes their values, cast to the types they are
 * expected to have, to SessionModule.createProfiler. This class keeps no result of its own.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.extension.Extension;

/**
 * The session's profiler (null unless an extension enables profiling).
 */
public final class ChannelRegistryFactory implements Provider {
    public final Provider schedulersProvider;
    public final Provider disposeOnClose;
    public final Provider extensions;

    public ChannelRegistryFactory(Provider schedulersProvider, Provider disposeOnClose, Provider extensions) {
        this.schedulersProvider = schedulersProvider;
        this.disposeOnClose = disposeOnClose;
        this.extensions = extensions;
    }

    @Override
    public Object get() {
        // A provider that yields a value of another type fails here with ClassCastException.
        return SessionModule.createProfiler((DisposableWrapper) this.schedulersProvider.get(), (CompositeDisposable) this.disposeOnClose.get(), (Extension.Registry) this.extensions.get());
    }
}
