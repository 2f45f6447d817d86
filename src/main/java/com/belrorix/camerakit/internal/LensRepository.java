package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.util.List;

/**
 * A store of lenses: find answers a query with the matching lenses while the repository is
 * connected; close disconnects it.
 */
public interface LensRepository extends Closeable {
    List find(RepositoryQuery query);

    boolean isConnected();

    @Override
    void close();
}
