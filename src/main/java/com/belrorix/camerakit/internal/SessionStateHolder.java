package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** The session counts the tracker last knew (null until they are read). */
public final class SessionStateHolder {
    public final AtomicReference state = new AtomicReference();
}
