package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensUriDataHandler;

/**
 * The handler a lens's URI data requests go to: the app's handler, together with the lens
 * repository the requesting lens is looked up in.
 */
public final class RepositoryUriDataHandler {
    public final QueryEngine lensRepository;
    public final LensUriDataHandler handler;

    public RepositoryUriDataHandler(QueryEngine lensRepository, LensUriDataHandler handler) {
        Preconditions.checkNotNullParameter(lensRepository, "lensRepository");
        Preconditions.checkNotNullParameter(handler, "handler");
        this.lensRepository = lensRepository;
        this.handler = handler;
    }
}
