package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Setup steps and, for each, the steps it waits for.
 */
public final class StepGraph {
    public final LinkedHashMap<Vertex, Set<Vertex>> dependencies = new LinkedHashMap<>();

    /**
     * True when making vertex wait for dependency would close a loop: the dependency is the
     * vertex itself or already waits for it.
     */
    public final boolean createsCycle(Vertex vertex, Vertex dependency) {
        ArrayDeque<Vertex> pending = new ArrayDeque<>();
        Set<Vertex> seen = new HashSet<>();
        pending.add(dependency);
        while (!pending.isEmpty()) {
            Vertex next = pending.poll();
            if (next.equals(vertex)) {
                return true;
            }
            Set<Vertex> waits = dependencies.get(next);
            if (waits != null && seen.add(next)) {
                pending.addAll(waits);
            }
        }
        return false;
    }
}
