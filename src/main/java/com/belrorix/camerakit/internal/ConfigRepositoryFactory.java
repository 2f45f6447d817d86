package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.extension.Extension;

/**
 * The extension registry the session's parts extend through: the application's registry scoped to this session, closed with it (null without a registry).
 */
public final class ConfigRepositoryFactory implements Provider {
    public final Provider registry;
    public final Provider session;
    public final Provider disposeOnClose;

    public ConfigRepositoryFactory(Provider registry, Provider session, Provider disposeOnClose) {
        this.registry = registry;
        this.session = session;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public Object get() {
        Extension.Registry registry = (Extension.Registry) this.registry.get();
        if (registry == null) {
            return null;
        }
        Extension.ScopedRegistry scoped = Extension.Registry.Companion.with(registry, "DefaultSession", this.session.get());
        ((CompositeDisposable) this.disposeOnClose.get()).add(DisposableAdapters.fromCloseable(scoped));
        return scoped;
    }
}
