package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps what its users hand it until they take it back: the statistics entries it tracks and the
 * handles of its subscriptions.
 */
public final class CacheOwner {
    public final List entries = new CopyOnWriteArrayList();
    public final List handles = new CopyOnWriteArrayList();
}
