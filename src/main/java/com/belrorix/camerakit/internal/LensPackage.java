package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A lens's unpacked content at path (an archive or a directory), held while the lens is applied;
 * disposing it runs its release once.
 */
public final class LensPackage implements ResourceHandle {
    public final String path;
    public final boolean archived;
    private final AtomicReference release;

    public LensPackage(String path, boolean archived, Action release) {
        Preconditions.checkNotNullParameter(path, "path");
        Preconditions.checkNotNullParameter(release, "release");
        this.path = path;
        this.archived = archived;
        this.release = new AtomicReference(release);
    }

    @Override
    public void dispose() {
        Action action = (Action) release.getAndSet(null);
        if (action != null) {
            action.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return release.get() == null;
    }

    @Override
    public String toString() {
        return "LensPackage(path=" + path + ", archived=" + archived + ')';
    }
}
