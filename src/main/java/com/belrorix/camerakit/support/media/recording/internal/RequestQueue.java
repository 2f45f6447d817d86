package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * An executor with one thread that runs requests in order; its thread starts with start().
 */
public final class RequestQueue implements Executor {
    public final long timeoutMs;
    public final LinkedBlockingQueue<Runnable> requests = new LinkedBlockingQueue<>();
    private final Thread thread;

    public RequestQueue(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        this.thread = new Thread(this::loop, "deferred");
        this.thread.setDaemon(true);
    }

    public final void start() {
        thread.start();
    }

    @Override
    public void execute(Runnable request) {
        requests.add(request);
    }

    private void loop() {
        try {
            while (true) {
                Runnable request = requests.take();
                try {
                    request.run();
                } catch (RuntimeException e) {
                    // A failing request must not stop the requests queued after it.
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
