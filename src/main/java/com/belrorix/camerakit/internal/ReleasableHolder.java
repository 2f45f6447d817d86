package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * Holds a releasable delegate and releases it on the given executor ({@link ReleaseRunnable2}).
 */
public final class ReleasableHolder {
    public interface Releasable {
        void release();
    }

    public final Releasable delegate;
    public final Executor executor;

    public ReleasableHolder(Releasable delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    public final void release() {
        this.executor.execute(new ReleaseRunnable2(this));
    }
}
