package com.belrorix.camerakit.internal;

/** A refresh asked for; consumed once it has been acted on. */
public final class PendingRefreshEvent {
    public boolean consumed;
}
