package com.belrorix.camerakit.internal;

/** Constants of the wire format shared by the ProtoMessage readers. */
public final class WireFormat {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private WireFormat() {
    }
}
