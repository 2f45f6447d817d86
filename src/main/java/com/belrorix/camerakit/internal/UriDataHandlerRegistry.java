/*
 * Lets callers register lens URI data handlers: take wraps the handler in an IndexedCallback
 * factory, adds it to the shared factory set and returns a Closeable whose close removes that same
 * factory. createHandler builds a RepositoryUriDataHandler from the registry's lens repository and
 * a handler; the lens context is only null-checked.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensUriDataHandler;

import java.io.Closeable;
import java.util.Set;

import unnamed.IndexedCallback;

public final class UriDataHandlerRegistry implements LensUriDataHandler.Container {
    private final QueryEngine lensRepository;
    /**
     * Stored without copying, so additions and removals here are visible to whoever supplied the
     * set.
     */
    private final Set<ResultCallback3> uriDataHandlerFactories;

    public UriDataHandlerRegistry(QueryEngine lensRepository, Set<ResultCallback3> uriDataHandlerFactories) {
        Checks.checkNotNullParameter(lensRepository, "lensRepository");
        Checks.checkNotNullParameter(uriDataHandlerFactories, "uriDataHandlerFactories");
        this.lensRepository = lensRepository;
        this.uriDataHandlerFactories = uriDataHandlerFactories;
    }

    // Entry points used by the lambda classes that remove a factory and create a handler.
    public static void removeFactory(
            UriDataHandlerRegistry uriDataHandlerRegistry,
            IndexedCallback uriDataHandlerFactory) {
        // Passes an IndexedCallback where a ResultCallback3 is expected, so IndexedCallback must
        // be a ResultCallback3 subtype.
        take$removeFactory(uriDataHandlerRegistry, uriDataHandlerFactory);
    }

    public static RepositoryUriDataHandler createHandler(
            UriDataHandlerRegistry uriDataHandlerRegistry,
            LensUriDataHandler lensUriDataHandler,
            LensContext2 lensContext2) {
        return take$createHandler(uriDataHandlerRegistry, lensUriDataHandler, lensContext2);
    }

    private static final void take$removeFactory(
            UriDataHandlerRegistry uriDataHandlerRegistry,
            ResultCallback3 uriDataHandlerFactory) {
        // Set.remove on an absent element changes nothing, so closing a registration a second time
        // leaves the set as it was.
        uriDataHandlerRegistry.uriDataHandlerFactories.remove(uriDataHandlerFactory);
    }

    private static final RepositoryUriDataHandler take$createHandler(
            UriDataHandlerRegistry uriDataHandlerRegistry,
            LensUriDataHandler lensUriDataHandler,
            LensContext2 lensContext2) {
        Checks.checkNotNullParameter(lensContext2, "<unused var>");
        return new RepositoryUriDataHandler(uriDataHandlerRegistry.lensRepository, lensUriDataHandler);
    }

    @Override // com.belrorix.camerakit.lenses.LensUriDataHandler.Container
    public Closeable take(final LensUriDataHandler lensUriDataHandler) {
        Checks.checkNotNullParameter(lensUriDataHandler, "lensUriDataHandler");
        final IndexedCallback uriDataHandlerFactory =
                new IndexedCallback(0, this, lensUriDataHandler);
        uriDataHandlerFactories.add(uriDataHandlerFactory);
        // The Closeable captures the factory instance created by this call and removes that
        // instance when closed.
        return new Closeable() {
            @Override // java.io.Closeable, java.lang.AutoCloseable
            public final void close() {
                UriDataHandlerRegistry.take$removeFactory(UriDataHandlerRegistry.this,
                        uriDataHandlerFactory);
            }
        };
    }
}
