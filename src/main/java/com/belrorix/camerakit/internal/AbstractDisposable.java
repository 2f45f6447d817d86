package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A disposable whose subclass releases what it holds in dispose(); the disposed flag tells its
 * callbacks to stop.
 */
public abstract class AbstractDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public boolean isDisposed() {
        return this.disposed.get();
    }
}
