package com.belrorix.camerakit.internal;

/**
 * Settings of a call: whether it waits for a ready transport instead of failing fast. The static
 * flag tells executors whether a task handed to them after shutdown is rejected.
 */
public final class CallSettings {
    /** When set, a task given to a shut-down executor throws RejectedExecutionException. */
    public static volatile boolean rejectRunnableAfterShutdown;

    /** TRUE to wait for a ready transport; null or FALSE to fail fast. */
    public Boolean waitForReady;
}
