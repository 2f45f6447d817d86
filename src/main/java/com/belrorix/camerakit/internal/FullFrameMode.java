/*
 * FrameMode singleton whose string form is FullFrame.
 */
package com.belrorix.camerakit.internal;

public final class FullFrameMode extends FrameMode {
    public static final FullFrameMode INSTANCE;

    @Override
    public final String toString() {
        return "FullFrame";
    }

    static {
        INSTANCE = new FullFrameMode();
    }
}
