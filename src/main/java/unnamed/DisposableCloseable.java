/*
 * Ties a subscription handle to the Closeable contract so that closing it ends a lens repository
 * query through LensRepositoryImpl2.disposeQuery.
 */
package unnamed;

import com.belrorix.camerakit.internal.DisposeHandle;
import com.belrorix.camerakit.internal.LensRepositoryImpl2;

import java.io.Closeable;

/** A Closeable that disposes a subscription; kind 1 is a lens repository query. */
public final class DisposableCloseable implements Closeable {
    public final DisposeHandle handle;
    public final int kind;

    public DisposableCloseable(DisposeHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void close() {
        // An unknown kind is accepted by the constructor and only fails here, with an
        // IllegalStateException when close is called.
        switch (kind) {
            case 1:
                LensRepositoryImpl2.disposeQuery(handle);
                return;
            default:
                throw new IllegalStateException("Unknown close action " + kind);
        }
    }
}
