package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * Hands each metadata value to its handler on the executor (one {@link ShellRunTaskAlt} per value).
 */
public final class ShellHostAlt {
    public interface Handler {
        void handle(Metadata value);
    }

    public final Handler handler;
    public final Executor executor;

    public ShellHostAlt(Handler handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
    }

    public final void post(Metadata value) {
        this.executor.execute(new ShellRunTaskAlt(this, value));
    }
}
