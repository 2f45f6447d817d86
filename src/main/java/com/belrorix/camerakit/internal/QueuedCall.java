package com.belrorix.camerakit.internal;

/** A call waiting on the dispatcher, with the callback that hears how it went. */
public final class QueuedCall {
    public final HttpCall call;
    public final UpgradeCallback callback;

    public QueuedCall(HttpCall call, UpgradeCallback callback) {
        this.call = call;
        this.callback = callback;
    }
}
