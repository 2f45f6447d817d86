package com.belrorix.camerakit.internal;

/** An MP4 box that holds data rather than other boxes: its type and its bytes. */
public final class LeafBox {
    public final int type;
    public final ScratchBuffer data;

    public LeafBox(int type, ScratchBuffer data) {
        this.type = type;
        this.data = data;
    }
}
