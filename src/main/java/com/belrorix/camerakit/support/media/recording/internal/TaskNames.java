package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Names the trace section of a task: its resource path, and its priority policy when it has one.
 */
public final class TaskNames {
    private TaskNames() {
    }

    public static String describe(NamePath resource, PriorityPolicy policy) {
        return policy == null ? resource.toString() : resource + "#" + policy;
    }
}
