package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The name paths that components registered, so each name is known once.
 */
public final class NameRegistry {
    public static final Set<NamePath> registered = ConcurrentHashMap.newKeySet();

    private NameRegistry() {
    }

    public static void register(NamePath path) {
        registered.add(path);
    }
}
