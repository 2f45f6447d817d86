/*
 * Holds an initializer thunk, a concurrent map of entries and a dispatcher. The dispatcher is
 * given this registry before entries is assigned, so entries is still null during the dispatcher's
 * constructor.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.Thunk;

public final class ComponentRegistry {
    public final Thunk initializer;
    public final EventDispatcher eventDispatcher;
    public final ConcurrentHashMap entries;

    public ComponentRegistry(Thunk initializer) {
        this.initializer = initializer;
        this.eventDispatcher = new EventDispatcher(this);
        this.entries = new ConcurrentHashMap<>();
    }
}
