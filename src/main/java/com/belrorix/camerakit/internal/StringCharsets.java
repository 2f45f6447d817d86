package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;

/**
 * The charset String.getBytes uses in Kotlin's default (Charsets.UTF_8).
 */
public final class StringCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private StringCharsets() {
    }
}
