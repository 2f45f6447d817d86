package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;

/** Constants of the wire format: strings are UTF-8. */
public final class ProtoConstants {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ProtoConstants() {
    }
}
