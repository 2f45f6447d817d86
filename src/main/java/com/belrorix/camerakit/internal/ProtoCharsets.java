package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;

/** The charset of string fields. */
public final class ProtoCharsets {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private ProtoCharsets() {
    }
}
