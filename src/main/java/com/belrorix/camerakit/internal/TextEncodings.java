package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the metadata keys encode their values in. */
public final class TextEncodings {
    public static final Charset ASCII = StandardCharsets.US_ASCII;

    private TextEncodings() {
    }
}
