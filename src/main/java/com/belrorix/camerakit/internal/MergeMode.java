package com.belrorix.camerakit.internal;

/** How flatMap merges its inner streams; DEFAULT buffers er3.BUFFER_SIZE items of each. */
public final class MergeMode {
    public static final int DEFAULT = er3.BUFFER_SIZE;

    private MergeMode() {
    }
}
