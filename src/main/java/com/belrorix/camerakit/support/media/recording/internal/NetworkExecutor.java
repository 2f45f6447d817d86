package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Threads for network work: up to four, kept for a minute when idle.
 */
public final class NetworkExecutor extends ThreadPoolExecutor {
    public NetworkExecutor(ThreadConfig threadConfig) {
        super(4, 4, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadConfig);
        allowCoreThreadTimeOut(true);
    }
}
