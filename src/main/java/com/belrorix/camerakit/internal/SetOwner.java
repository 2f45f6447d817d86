package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owns the pending tasks; a task leaves the set when it is removed.
 */
public final class SetOwner {
    public final Set<Task> tasks = ConcurrentHashMap.newKeySet();
}
