package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * A stream ({@link AbstractStream}) under the name its users give a task that only completes or fails.
 */
public abstract class CompletableTask extends CachedStream {

    /** Runs all the tasks at once; completes when every one has completed. */
    public static Completable mergeAll(List tasks) {
        return AbstractStream.merge(tasks).ignoreElements();
    }
}
