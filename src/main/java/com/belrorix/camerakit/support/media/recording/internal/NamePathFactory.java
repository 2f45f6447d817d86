package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Arrays;
import java.util.Collections;

/**
 * Builds name paths under one root; a dotted name becomes one segment per part.
 */
public final class NamePathFactory {
    public static final NamePathFactory ROOT = new NamePathFactory(new PathRoot("camerakit"));

    public final PathRoot root;

    public NamePathFactory(PathRoot root) {
        this.root = root;
    }

    public final NamePath resolve(String name) {
        return new NamePath(root, Arrays.asList(name.split("\\.")), Collections.emptySet());
    }

    public final NamePath createPath(String name) {
        return resolve(name);
    }
}
