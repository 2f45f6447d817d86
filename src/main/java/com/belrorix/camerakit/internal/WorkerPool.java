/*
 * Holds a fixed array of size workers, each a new PoolWorker built from the same thread factory in
 * the constructor. nextIndex starts at 0. A size of 0 gives an empty array, and a negative size
 * throws NegativeArraySizeException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {
    public final int size;
    public final PoolWorker[] workers;
    public long nextIndex;

    public WorkerPool(final int size, final ThreadFactory threadFactory) {
        this.size = size;
        this.workers = new PoolWorker[size];
        for (int i = 0; i < size; ++i) {
            this.workers[i] = new PoolWorker(threadFactory);
        }
    }

}
