package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.NativeLog;

/**
 * The lens engine's log monitor handed to extensions that watch it: the stream of log entries and
 * the session scope whose end stops the watching.
 */
public final class LensMonitor implements NativeLog.Monitor {
    public final Observable source;
    public final DisposableBag scope;

    public LensMonitor(Observable source, DisposableBag scope) {
        this.source = source;
        this.scope = scope;
    }

    /** The engine's log entries. */
    public final Observable entries() {
        return this.source;
    }
}
