package com.belrorix.camerakit.internal;

/** How flatMap merges its inner streams; DEFAULT buffers AbstractStream.BUFFER_SIZE items of each. */
public final class MergeMode {
    public static final int DEFAULT = AbstractStream.BUFFER_SIZE;

    private MergeMode() {
    }
}
