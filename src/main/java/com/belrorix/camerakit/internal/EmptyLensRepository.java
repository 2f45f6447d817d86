/*
 * Lens repository that holds nothing. find returns the shared empty lens list for any query, close
 * does nothing, and isConnected reports false.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class EmptyLensRepository implements LensRepository {

    @Override
    public final List find(RepositoryQuery parameters) {
        return EmptyLensValue.INSTANCE;
    }

    public static final EmptyLensRepository INSTANCE = new EmptyLensRepository();

    @Override
    public final void close() {
    }

    @Override
    public final boolean isConnected() {
        return false;
    }
}
